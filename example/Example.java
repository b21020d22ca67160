/*
 * Sets up, as a test runner's setup would, a DHCP server device on port 1 and a block of three
 * DHCP clients on port 2 of one chassis, plus a stream from the clients to the server. It then
 * connects, loads all of it onto the chassis, binds the clients and prints their status and
 * counters.
 */
import jsystem.sysobj.testcenter.TestCenterPacketStream;
import jsystem.sysobj.testcenter.emulations.*;
import jsystem.sysobj.traffic.emulations.*;

// Does the test runner's part, as a setup file would, then binds DHCP.
public class Example {
	public static void main(String[] args) throws Exception {
		TestCenterEmulations testCenter = new TestCenterEmulations();
		testCenter.chassis = "127.0.0.1";
		TestCenterPortEmulations west = new TestCenterPortEmulations(), east = new TestCenterPortEmulations();
		west.port = 1;
		east.port = 2;
		testCenter.ports = new TestCenterPortEmulations[] { west, east };
		TrafficDeviceEmulations server = new TrafficDeviceEmulations(), clients = new TrafficDeviceEmulations();
		server.name = "server";
		server.dhcp = new DhcpServer();
		server.port = west;
		west.devices.add(server);
		clients.name = "clients";
		clients.count = 3;
		clients.dhcp = new DhcpClient();
		clients.port = east;
		east.devices.add(clients);
		TestCenterPacketStream stream = new TestCenterPacketStream();
		stream.name = "to server";
		stream.paths.sourceDevices.add(clients);
		stream.paths.destinationDevices.add(server);
		// loadGenerator numbers streams by their position in a port's list, so this is the east
		// port's stream 0.
		east.streams.add(stream);

		// init must come first, since it starts the Tcl shell and the chassis connection that
		// loadGenerator sends everything through.
		testCenter.init();
		testCenter.loadGenerator();
		TestCenterTrafficEmulations traffic = testCenter.getTraffic();
		traffic.dhcpSessionControl(clients, DHCP.DhcpControl.BIND);
		traffic.dhcpGetCounters(0, 0, 2, 0);
		System.out.println("bound: " + traffic.dhcpGetStatus(0, 0, 2, 0) + ", sessions " + traffic.dhcpGetCounter(0, 0, 2, 0, 1)
				+ ", devices on the chassis " + traffic.getObject("clients").getProperty("DeviceCount"));
		traffic.dhcpSaveResults();
	}
}
