import jsystem.sysobj.testcenter.TestCenterPacketStream;
import jsystem.sysobj.testcenter.emulations.TestCenterEmulations;
import jsystem.sysobj.testcenter.emulations.TestCenterPortEmulations;
import jsystem.sysobj.testcenter.emulations.TestCenterTrafficEmulations;
import jsystem.sysobj.traffic.IPv4;
import jsystem.sysobj.traffic.emulations.DHCP;
import jsystem.sysobj.traffic.emulations.DhcpClient;
import jsystem.sysobj.traffic.emulations.DhcpServer;
import jsystem.sysobj.traffic.emulations.TrafficDeviceEmulations;

/**
 * Does the test runner's part: fills the system object as a setup file would, then runs DHCP.
 * Run with TCLLIBPATH=stubs: java -cp target/classes example/Example.java
 */
public class Example {
	static TrafficDeviceEmulations device(TestCenterPortEmulations port, int id, int count, String name, String mac, String ip) {
		TrafficDeviceEmulations device = new TrafficDeviceEmulations();
		device.id = id;
		device.count = count;
		device.name = name;
		device.port = port;
		device.mac.sa = mac;
		device.ip = new IPv4();
		device.ip.source = ip;
		port.devices.add(device);
		return device;
	}

	public static void main(String[] args) throws Exception {
		TestCenterEmulations testCenter = new TestCenterEmulations();
		testCenter.chassis = "127.0.0.1";
		TestCenterPortEmulations server = new TestCenterPortEmulations();
		TestCenterPortEmulations clients = new TestCenterPortEmulations();
		server.slot = 1;
		server.port = 1;
		clients.slot = 1;
		clients.port = 2;
		testCenter.ports = new TestCenterPortEmulations[] { server, clients };
		device(server, 1, 1, "server", "00:10:94:00:00:01", "192.168.1.1").dhcp = new DhcpServer();
		TrafficDeviceEmulations client = device(clients, 1, 3, "clients", "00:10:94:00:01:01", "192.168.1.100");
		client.dhcp = new DhcpClient();
		TestCenterPacketStream stream = new TestCenterPacketStream();
		stream.name = "to server";
		stream.paths.sourceDevices.add(client);
		stream.paths.destinationDevices.add(server.devices.get(0));
		clients.streams.add(stream);

		testCenter.init();
		testCenter.loadGenerator();
		TestCenterTrafficEmulations traffic = testCenter.getTraffic();
		System.out.println("bound before: " + traffic.dhcpGetStatus(0, 1, 2, 1));
		traffic.dhcpSessionControl(client, DHCP.DhcpControl.BIND);
		traffic.dhcpGetCounters(0, 1, 2, 1);
		System.out.println("bound after: " + traffic.dhcpGetStatus(0, 1, 2, 1) + ", bound count " + traffic.dhcpGetCounter(0, 1, 2, 1, 1));
		System.out.println("chassis holds: " + traffic.getObject("clients").getProperty("DeviceCount") + " clients, stream "
				+ traffic.getObject("to server").getProperty("SrcBinding-targets") + " -> " + traffic.getObject("to server").getProperty("DstBinding-targets"));
		traffic.dhcpSaveResults();
	}
}
