package jsystem.sysobj.testcenter.emulations;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import jsystem.sysobj.testcenter.TestCenterPacketStream;
import jsystem.sysobj.testcenter.objects.StcObject;
import jsystem.sysobj.traffic.*;
import jsystem.sysobj.traffic.emulations.*;
import jsystem.sysobj.traffic.headers.l2.VlanTag;

// Each test loads its setup onto a fresh stand-in chassis (stubs/) through the system object.
public class TestCenterEmulationsTest {
	TestCenterEmulations testCenter = new TestCenterEmulations();
	TestCenterPortEmulations port1 = port(1), port2 = port(2);
	TestCenterTrafficEmulations traffic;

	TestCenterPortEmulations port(int number) {
		TestCenterPortEmulations port = new TestCenterPortEmulations();
		port.slot = 1;
		port.port = number;
		return port;
	}

	TrafficDeviceEmulations device(TestCenterPortEmulations port, int id, int count, TrafficEmulation emulation) {
		TrafficDeviceEmulations device = new TrafficDeviceEmulations();
		device.id = id;
		device.count = count;
		device.name = "d" + port.port + id;
		device.port = port;
		device.mac.sa = "00:10:94:00:0" + port.port + ":0" + id;
		device.ip = new IPv4();
		device.ip.source = "10.0." + port.port + "." + id * 10;
		device.dhcp = emulation instanceof DHCP ? (DHCP) emulation : null;
		device.pppoe = emulation instanceof PPPoE ? (PPPoE) emulation : null;
		device.igmp = emulation instanceof IGMP ? (IGMP) emulation : null;
		port.devices.add(device);
		return device;
	}

	void init() throws Exception {
		testCenter.chassis = "127.0.0.1";
		testCenter.runFiles = "target/runFiles";
		testCenter.ports = new TestCenterPortEmulations[] { port1, port2 };
		testCenter.init();
		traffic = testCenter.getTraffic();
	}

	void load() throws Exception {
		init();
		testCenter.loadGenerator();
	}

	// A chassis attribute of a named object, or of its child of the given type.
	String chassis(String name, String child, String attribute) throws Exception {
		StcObject object = traffic.getObject(name);
		return child == null ? object.getProperty(attribute) : new StcObject(child, null, object.getChild(child)).getProperty(attribute);
	}

	@Test
	public void initLoadsPortsOnTheChassis() throws Exception {
		load();
		assertSame(port2, testCenter.getPorts()[1]);
		assertEquals("//127.0.0.1/1/2", traffic.getStcPort(0, 1, 2).getProperty("Location"));
	}

	@Test
	public void portOptionsReachThePort() throws Exception {
		port2.emulationOptions.dhcpConfig = new EmulationOptions.PortDhcpConfiguration();
		port2.emulationOptions.pppoeConfig = new EmulationOptions.PortPppoeConfiguration();
		port2.emulationOptions.igmpConfig = new EmulationOptions.PortIgmpConfiguration();
		port2.lacp = new LACP();
		port2.lacp.group = new LacpGroup();
		port2.lacp.group.name = "lag";
		init();
		traffic.setLacpGroup(port2.lacp.group);
		testCenter.loadGenerator();
		StcObject stcPort = traffic.getStcPort(0, 1, 2);
		assertEquals("576", new StcObject("", null, stcPort.getChild("Dhcpv4PortConfig")).getProperty("MaxMsgSize"));
		assertEquals("1000", new StcObject("", null, stcPort.getChild("PppoxPortConfig")).getProperty("MaxOutstanding"));
		assertEquals("10", new StcObject("", null, stcPort.getChild("IgmpPortConfig")).getProperty("CalcLatencyDelay"));
		assertEquals(traffic.stcLacpGroups.get("lag").getHandler(), traffic.getStcPort(0, 1, 2).getLacp().getProperty("LacpGroup-targets"));
		assertNull(traffic.getStcPort(0, 1, 1).getLacp());
	}

	@Test
	public void deviceModifiersGoAsStepOrList() throws Exception {
		TrafficDeviceEmulations stepped = device(port1, 1, 4, null), listed = device(port1, 2, 3, null);
		stepped.mac.saModifier.type = TrafficFrameModifier.TrafficModifierType.INCREMENT;
		stepped.mac.saModifier.step = 2;
		stepped.gateway.saModifier.type = TrafficFrameModifier.TrafficModifierType.INCREMENT;
		stepped.ip.dscpField = new Dscp();
		stepped.ip.dscpField.dscpValue = 46;
		listed.gateway.saModifier = stepped.gateway.saModifier;
		listed.mac.saModifier = listed.ip.saModifier;
		listed.ip.saModifier.type = TrafficFrameModifier.TrafficModifierType.INCREMENT;
		listed.ip.saModifier.step = 3;
		VlanTag vlan = new VlanTag();
		vlan.modifier.type = TrafficFrameModifier.TrafficModifierType.DATA;
		vlan.modifier.data = new String[] { "7", "9", "11" };
		listed.vlans = new java.util.ArrayList<VlanTag>();
		listed.vlans.add(vlan);
		listed.name = "a [b] $c {d}";
		load();
		assertEquals("00:00:00:00:00:02", chassis("d11", "EthIIIf", "SrcMacStep"));
		assertEquals("0.0.0.1", chassis("d11", "Ipv4If", "GatewayStep"));
		assertEquals("DIFFSERV 46", chassis("d11", "Ipv4If", "TosType") + " " + chassis("d11", "Ipv4If", "Tos"));
		String name = listed.name;
		assertEquals(name, traffic.getObject(name).getName());
		assertEquals("00:10:94:00:01:02 00:10:94:00:01:05 00:10:94:00:01:08", chassis(name, "EthIIIf", "SrcMacList"));
		assertEquals("7 9 11", chassis(name, "VlanIf", "IdList"));
		assertEquals("10.0.1.20 10.0.1.23 10.0.1.26", chassis(name, "Ipv4If", "AddrList"));
		// The IP step is no power of two, so the gateway goes as a list too.
		assertEquals("0.0.0.0 0.0.0.1 0.0.0.2", chassis(name, "Ipv4If", "GatewayList"));
		assertEquals("TOS", chassis(name, "Ipv4If", "TosType"));
		traffic.deviceSetGatewayList(new String[] { "10.0.1.1" }, 0, 1, 1, 1);
		assertEquals("10.0.1.1", chassis("d11", "Ipv4If", "GatewayList"));
		StcObject deleted = traffic.getObject("d11");
		traffic.deviceDelete(0, 1, 1, 1);
		assertEquals(1, traffic.getStcPort(0, 1, 1).getChildren("EmulatedDevice").length);
		try {
			deleted.getName();
			fail();
		} catch (TrafficException e) {
			assertTrue(e.getMessage().contains(deleted.getHandler()));
		}
	}
}
