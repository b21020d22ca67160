/*
 * Creates or wraps an emulated device under a port and sets up its Ethernet, VLAN and IPv4
 * interfaces and its protocol blocks. The interface setters look up the device's existing
 * interface of that type on every call and create one only when it is missing. The protocol
 * setters always create a new block and keep it for their getters. Ping starts on the chassis and
 * reports whether any reply came back.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.emulations.TrafficEmulation;

public class StcDevice extends StcObject {
	public enum TosType { TOS, DIFFSERV }
	private StcObject vlan;
	private StcDhcpDevice dhcp;
	private StcPppoeDevice pppoe;
	private StcIgmpDevice igmp;
	private StcIptvDevice iptv;
	private StcEoamDevice eoam;

	public StcDevice(StcObject port, String handle) throws TrafficException {
		super("EmulatedDevice", port, handle);
	}

	/**
	 * getChild gives an empty string when there is no such child, and a null handle then creates a
	 * new interface under this device.
	 */
	StcObject getInterface(String type) throws TrafficException {
		String child = getChild(type);
		return new StcObject(type, this, child.isEmpty() ? null : child);
	}

	public void configMac(String mac) throws TrafficException {
		getInterface("EthIIIf").configProperty("SourceMac", mac);
	}

	/**
	 * A step, or a full list such as the one TrafficUtil.getMacAddresses builds, sets how MACs
	 * vary across the device's block; the VLAN, IP and gateway modifiers work the same way.
	 */
	public void configMacModifier(String step) throws TrafficException {
		getInterface("EthIIIf").configProperty("SrcMacStep", step);
	}

	public void configMacModifier(String[] macs) throws TrafficException {
		getInterface("EthIIIf").configProperty("SrcMacList", macs);
	}

	/**
	 * Each call creates another VlanIf and keeps only the newest; the VLAN modifiers need this
	 * call first, as vlan is null until then.
	 */
	public void configVlan(int priority, int id, int tpid) throws TrafficException {
		vlan = new StcObject("VlanIf", this, null);
		vlan.config("Priority VlanId Tpid", priority, id, tpid);
	}

	public void configVlanModifier(int step) throws TrafficException {
		vlan.configProperty("IdStep", step);
	}

	public void configVlanModifier(int[] ids) throws TrafficException {
		vlan.configProperty("IdList", ids);
	}

	public void configIp(String ip, int prefixLength) throws TrafficException {
		getInterface("Ipv4If").config("Address PrefixLength", ip, prefixLength);
	}

	public void configIpModifier(String step) throws TrafficException {
		getInterface("Ipv4If").configProperty("AddrStep", step);
	}

	public void configIpModifier(String[] ips) throws TrafficException {
		getInterface("Ipv4If").configProperty("AddrList", ips);
	}

	public void configGateway(String gateway, boolean resolveGatewayMac, String gatewayMac) throws TrafficException {
		getInterface("Ipv4If").config("Gateway ResolveGatewayMac GatewayMac", gateway, resolveGatewayMac, gatewayMac);
	}

	public void configGatewayModifier(String step) throws TrafficException {
		getInterface("Ipv4If").configProperty("GatewayStep", step);
	}

	public void configGatewayModifier(String[] gateways) throws TrafficException {
		getInterface("Ipv4If").configProperty("GatewayList", gateways);
	}

	/**
	 * The enum reaches Tcl as its name, TOS or DIFFSERV.
	 */
	public void configTos(TosType type, int value) throws TrafficException {
		getInterface("Ipv4If").config("TosType Tos", type, value);
	}

	/**
	 * SERVER gives a server config and any other role gives a client block; the PPPoE and IGMP
	 * setters choose the same way.
	 */
	public StcDhcpDevice configDHCP(TrafficEmulation.EmulationRole role) throws TrafficException {
		dhcp = role == TrafficEmulation.EmulationRole.SERVER ? new StcDhcpServer(this) : new StcDhcpClient(this);
		return dhcp;
	}

	// A device read from a loaded configuration finds its DHCP client block on first use.
	public StcDhcpDevice getDhcp() throws TrafficException {
		if (dhcp == null)
			dhcp = new StcDhcpDevice("Dhcpv4BlockConfig", this, getChild("Dhcpv4BlockConfig"));
		return dhcp;
	}

	public StcPppoeDevice configPppoe(TrafficEmulation.EmulationRole role) throws TrafficException {
		pppoe = role == TrafficEmulation.EmulationRole.SERVER ? new StcPppoeServer(this) : new StcPppoeClient(this);
		return pppoe;
	}

	/**
	 * Null until configPppoe runs; the IGMP, IPTV and EOAM getters behave the same way.
	 */
	public StcPppoeDevice getPppoe() {
		return pppoe;
	}

	public StcIgmpDevice configIGMP(TrafficEmulation.EmulationRole role) throws TrafficException {
		igmp = role == TrafficEmulation.EmulationRole.SERVER ? new StcIgmpServer(this) : new StcIgmpHost(this);
		return igmp;
	}

	public StcIgmpDevice getIgmp() {
		return igmp;
	}

	public StcIptvDevice configIPTV() throws TrafficException {
		iptv = new StcIptvDevice(this);
		return iptv;
	}

	public StcIptvDevice getIptv() {
		return iptv;
	}

	public void configEoam() throws TrafficException {
		eoam = new StcEoamDevice(this);
	}

	public StcEoamDevice getEoam() {
		return eoam;
	}

	public boolean pingStart(String ip, int count, int interval) throws TrafficException {
		// The reply count is read right after PingStart; the result is true when at least one
		// reply came back.
		stc("perform", "PingStart", "-DeviceList", handle, "-PingIpv4DstAddr", ip, "-FrameCount", count, "-TimeInterval", interval);
		return Integer.parseInt(readCounters(this, "PingResults", new String[] { "ReplyCount" })[0]) > 0;
	}

	/**
	 * Returns the raw get output of the ping results object.
	 */
	public String pingGetResults() throws TrafficException {
		return stc("get", getChild("PingResults"));
	}
}
