package jsystem.sysobj.testcenter.emulations;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import jsystem.sysobj.testcenter.TestCenterPacketStream;
import jsystem.sysobj.testcenter.objects.*;
import jsystem.sysobj.traffic.*;
import jsystem.sysobj.traffic.emulations.*;

public class TestCenterEmulationsTest {
	TestCenterEmulations testCenter = new TestCenterEmulations();
	TestCenterPortEmulations port0 = new TestCenterPortEmulations(), port1 = new TestCenterPortEmulations();
	TestCenterTrafficEmulations traffic;
	McastGroupIptv group = new McastGroupIptv();
	{
		// JUnit creates a new instance for each test method, so this setup and the shared group
		// are rebuilt every time. port0 keeps its default port number, which the names such as d01
		// expect to be 0.
		port1.port = 1;
		group.name = "tv";
		group.group.daModifier.count = 4;
		testCenter.mcastGroups.put("tv", group);
		testCenter.chassis = "127.0.0.1";
		testCenter.ports = new TestCenterPortEmulations[] { port0, port1 };
	}

	TrafficDeviceEmulations device(TestCenterPortEmulations port, int id, int count) {
		TrafficDeviceEmulations device = new TrafficDeviceEmulations();
		device.id = id;
		device.count = count;
		device.name = "d" + port.port + id;
		device.port = port;
		device.mac.sa = "00:10:94:00:0" + port.port + ":0" + id;
		device.ip = new IPv4();
		device.ip.source = "10.0." + port.port + "." + id * 10;
		port.devices.add(device);
		return device;
	}

	/**
	 * traffic is null until this runs, so every helper and test goes through it before touching
	 * traffic.
	 */
	void init() throws Exception {
		testCenter.init();
		traffic = testCenter.getTraffic();
	}

	void load() throws Exception {
		init();
		testCenter.loadGenerator();
	}

	/**
	 * configFile must be set before init so that init loads it, and readObjectNames is what lets
	 * getObject find saved names such as west, flow and host.
	 */
	void loadSaved() throws Exception {
		testCenter.configFile = "src/test/resources/saved.tcl";
		init();
		traffic.readObjectNames();
	}

	/**
	 * Wraps the handle of a named object's child and reads one attribute from it, for example
	 * SrcMacList of d01's EthIIIf.
	 */
	String chassis(String name, String child, String attribute) throws Exception {
		return new StcObject(null, null, traffic.getObject(name).getChild(child)).getProperty(attribute);
	}

	@Test
	public void loadReservesThePorts() throws Exception {
		load();
		assertEquals("2//127.0.0.1/0/1", testCenter.getPorts().length + traffic.getStcPort(port1).getProperty("Location"));
	}

	@Test
	public void devicesTakeStepsOrLists() throws Exception {
		TrafficDeviceEmulations stepped = device(port0, 1, 4), listed = device(port0, 2, 3);
		// The chained assignment sets INCREMENT on three modifiers at once: stepped's MAC,
		// listed's IP and stepped's gateway.
		stepped.mac.saModifier.type = listed.ip.saModifier.type = stepped.gateway.saModifier.type = TrafficFrameModifier.TrafficModifierType.INCREMENT;
		stepped.mac.saModifier.step = listed.ip.saModifier.step = 3;
		// listed now shares the same gateway modifier object as stepped, so both gateways
		// increment.
		listed.gateway.saModifier = stepped.gateway.saModifier;
		// Brackets and a dollar sign are special in Tcl, so this name checks that such names still
		// work as lookup keys.
		listed.name = "a [b] $c";
		load();
		// Stepping by 3 from 01 over a count of 4 gives hex 01, 04, 07 and 0a.
		assertEquals("00:10:94:00:00:01 00:10:94:00:00:04 00:10:94:00:00:07 00:10:94:00:00:0a", chassis("d01", "EthIIIf", "SrcMacList"));
		assertEquals("0.0.0.1", chassis("d01", "Ipv4If", "GatewayStep"));
		assertEquals("0.0.0.0 0.0.0.1 0.0.0.2", chassis(listed.name, "Ipv4If", "GatewayList"));
		// The index arguments here select d01, as the next assert shows.
		traffic.deviceSetGatewayList(new String[] { "10.0.0.1" }, 0, 0, 0, 1);
		assertEquals("10.0.0.1", chassis("d01", "Ipv4If", "GatewayList"));
		traffic.deviceDelete(0, 0, 0, 2);
		// After deviceDelete, removing d01's handle leaves the port's EmulatedDevice list empty,
		// so only the second device was deleted.
		assertEquals("", traffic.getStcPort(port0).getChild("EmulatedDevice").replace(traffic.getObject("d01").getHandler(), ""));
	}

	@Test
	public void streamsBindToDevicesAndGroups() throws Exception {
		TestCenterPacketStream stream = new TestCenterPacketStream();
		stream.name = "s";
		stream.paths.sourceDevices.add(device(port0, 1, 1));
		stream.paths.destinationMcasts.add(group);
		stream.addHeadersToEncap = true;
		stream.frame.pppoe = new PppoeClient();
		stream.frame.udp = new Udp();
		port0.streams.add(stream);
		load();
		// Stripping digits removes the numeric suffixes from child names and turns the IP header
		// name into ipv.
		assertEquals("ethernetii pppoesession ppp ipv udp", traffic.getObject("s").getProperty("children").replaceAll("\\d", ""));
		assertEquals(traffic.getObject("d01").getChild("EthIIIf"), traffic.getObject("s").getProperty("SrcBinding-targets"));
		assertEquals(traffic.getObject("tv").getChild("Ipv4NetworkBlock"), traffic.getObject("s").getProperty("DstBinding-targets"));
	}

	@Test
	public void dhcpClientsBindAndSaveTheirSessions() throws Exception {
		// One DHCP server on port0 and three clients on port1.
		device(port0, 1, 1).dhcp = new DhcpServer();
		TrafficDeviceEmulations clients = device(port1, 1, 3);
		clients.dhcp = new DhcpClient();
		load();
		assertFalse(traffic.dhcpGetStatus(0, 0, 1, 1));
		traffic.dhcpSessionControl(clients, DHCP.DhcpControl.BIND);
		assertTrue(traffic.dhcpGetStatus(0, 0, 1, 1));
		traffic.dhcpGetCounters(0, 0, 1, 1);
		// The third argument makes this the floating-point assertEquals with zero tolerance.
		// Counter 1 is expected to equal the client count of 3.
		assertEquals(3, traffic.dhcpGetCounter(0, 0, 1, 1, 1), 0);
		traffic.dhcpSaveResults();
		// The CSV has one line more than there are clients: 4 here for 3 clients, and 3 for 2
		// clients in the PPPoE test.
		assertEquals(4, Files.readAllLines(new File(traffic.getRunFiles() + "DHCP.csv").toPath()).size());
	}

	@Test
	public void pppoeClientsConnectAndSaveTheirSessions() throws Exception {
		TrafficDeviceEmulations clients = device(port1, 1, 2);
		clients.pppoe = new PppoeClient();
		load();
		assertFalse(traffic.pppoeGetStatus(0, 0, 1, 1));
		traffic.pppoeSessionControl(clients, PPPoE.PPPoEControl.CONNECT);
		assertTrue(traffic.pppoeGetStatus(0, 0, 1, 1));
		traffic.pppoeSaveResults();
		assertEquals(3, Files.readAllLines(new File(traffic.getRunFiles() + "PPPoE.csv").toPath()).size());
	}

	@Test
	public void igmpHostsJoinTheirGroup() throws Exception {
		IgmpHost host = new IgmpHost();
		host.mcastGroup = group;
		device(port1, 1, 2).igmp = host;
		device(port0, 1, 1).igmp = new IgmpServer();
		port1.emulationOptions.igmpConfig = new EmulationOptions.PortIgmpConfiguration();
		load();
		traffic.igmpSessionControl(0, 0, 0, 1, 1);
		traffic.igmpGetCounters(0, 0, 1, -1);
		assertEquals(8, traffic.igmpGetCounter(0, 0, 1, -1, 0), 0);
	}

	@Test
	public void iptvTestViewsTheChannels() throws Exception {
		TrafficDeviceEmulations stb = device(port1, 1, 2);
		stb.igmp = new IgmpHost();
		IPTV iptv = stb.iptv = new IPTV();
		iptv.channelViewing = new IptvChannelViewing();
		iptv.channelViewing.name = "all";
		iptv.channelViewing.channelEnd = 3;
		iptv.channelViewing.mcastGroup = group;
		iptv.viewingBehavior = new IptvViewingBehavior();
		// The group's traffic comes from a device on port0, while the set-top device sits on
		// port1.
		group.subscribedSource = device(port0, 1, 1);
		load();
		traffic.iptvSessionControl(0);
		assertTrue(traffic.iptvGetStatus());
		// The results file name swaps slashes and colons for dashes and spaces for underscores, so
		// a start time x/y z:w gives IPTV_x-y_z-w.db.
		assertTrue(new File(traffic.getRunFiles() + "IPTV_" + StcIptvDevice.getStartTime().replaceAll("[/:]", "-").replace(' ', '_') + ".db").exists());
		traffic.iptvGetCounters(0, 0, 1, -1);
		traffic.iptvChannelViewingGetCounters("all");
		assertEquals(16, traffic.iptvGetCounter(0, 0, 1, -1, 0) + traffic.iptvChannelViewingGetCounter("all", 0), 0);
	}

	@Test
	public void eoamContinuityCheckBetweenRouters() throws Exception {
		EOAM eoam = new EOAM();
		eoam.ma = new EoamMA();
		TrafficDeviceEmulations router = device(port1, 1, 1);
		eoam.dev = device(port0, 1, 1);
		// Both ends are routers and share one EOAM object, which is also the destination MEP of
		// the command.
		eoam.dev.role = router.role = TrafficDevice.DeviceRole.ROUTER;
		((TrafficDeviceEmulations) eoam.dev).eoam = router.eoam = eoam;
		EoamCommand command = new EoamCommand();
		command.destMep = new EOAM[] { eoam };
		init();
		// setMa needs traffic, which exists only after init, and is called before loadGenerator.
		traffic.setMa(eoam.ma);
		testCenter.loadGenerator();
		traffic.setEoamCommand(command, 0, 0, 1, 1);
		// One session control call for each side, differing only in the fourth argument.
		traffic.eoamSessionControl(0, 0, 0, 1, 1);
		traffic.eoamSessionControl(0, 0, 0, 0, 1);
		traffic.eoamGetCounters(0, 0, 1, -1);
		assertEquals(2, traffic.eoamGetCounter(0, 0, 1, -1, 0) + traffic.eoamGetCounter(0, 0, 1, -1, 1), 0);
		// With type LB, setEoamCommand must throw TrafficException; reaching fail() means it did
		// not.
		command.type = EoamCommand.Type.LB;
		try {
			traffic.setEoamCommand(command, 0, 0, 1, 1);
			fail();
		} catch (TrafficException e) {
		}
	}

	@Test
	public void lacpPortsFindTheirPartner() throws Exception {
		init();
		for (TestCenterPortEmulations port : testCenter.getPorts()) {
			port.lacp = new LACP();
			port.lacp.group = new LacpGroup();
			// Each group is named after its port with the same actor system id, giving 00 and 01.
			port.lacp.group.name = port.lacp.group.actorSystemId = "0" + port.port;
			traffic.setLacpGroup(port.lacp.group);
		}
		testCenter.loadGenerator();
		// A final argument of 0 leaves the status at 0; after the call with 1, port0's counter 1
		// reads 01, the id of port1's group.
		traffic.lacpSessionControl(0, 0, 0, 0);
		assertEquals(0, traffic.lacpGetStatus(0, 0, 0));
		traffic.lacpSessionControl(0, 0, 0, 1);
		traffic.lacpGetCounters(0, 0, 0);
		assertEquals("01", traffic.lacpGetCounter(0, 0, 0, 1));
	}

	@Test
	public void pingAnswersOnlyOwnedAddresses() throws Exception {
		device(port0, 1, 1);
		device(port1, 1, 3);
		load();
		assertTrue(traffic.pingSend("10.0.1.12", 2, 1, 0, 0, 0, 1));
		assertTrue(traffic.pingGetResults(0, 0, 0, 1).contains("-replycount 2"));
		assertFalse(traffic.pingSend("10.0.1.13", 2, 1, 0, 0, 0, 1));
	}

	@Test
	public void loadedConfigurationIsReachedByNames() throws Exception {
		loadSaved();
		assertEquals("channels", ((StcMcastGroup) traffic.getObject("tv")).getIptvChannelBlock().getName());
		assertFalse(traffic.arpSend("west", "east"));
		assertArrayEquals(new String[] { "10.0.0.2 00:10:94:00:00:02" }, traffic.arpGetCache("west"));
		traffic.dhcpSessionControl("host", DHCP.DhcpControl.BIND);
		assertTrue(((StcDevice) traffic.getObject("host")).getDhcp().status());
		traffic.portStart("west");
		traffic.portStop("west");
		// Integer division by 100 accepts any total from 200 to 299 frames.
		assertEquals(2, Integer.parseInt(chassis("flow", "StreamBlockResults", "TotalFrameCount")) / 100);
	}

	@Test
	public void statisticsFollowTheStreams() throws Exception {
		loadSaved();
		// The subscription is made before the stream starts so that its results cover the whole
		// run.
		traffic.subscribe("GeneratorPortResults");
		traffic.streamControl("flow", PacketStream.PacketStreamControl.START);
		Thread.sleep(500);
		traffic.streamControl("flow", PacketStream.PacketStreamControl.STOP);
		// Integer division by 10 accepts any total from 50 to 59 frames sent during the 500 ms
		// run.
		assertEquals(5, Integer.parseInt(traffic.readStatistics("GeneratorPortResults").getCounter("west", "totalframecount")) / 10);
	}
}
