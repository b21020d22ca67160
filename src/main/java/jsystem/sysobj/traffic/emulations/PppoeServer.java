/*
 * PPPoE server settings: acName (default empty), flags for echoing vendor-specific tags in PADO
 * and PADS, and an address pool start with a modifier. The three name and flag fields follow the
 * order of StcPppoeServer.config. An instance block sets the role to SERVER.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficFrameModifier;

public class PppoeServer extends PPPoE {
	{ role = EmulationRole.SERVER; }
	public String acName = "";
	public boolean echoVendorSpecificTagInPado, echoVendorSpecificTagInPads;
	public String addrPoolStart = "192.168.2.10";
	public TrafficFrameModifier addrPoolModifier = new TrafficFrameModifier();
	public String getAcName() { return acName; }
	public boolean isEchoVendorSpecificTagInPado() { return echoVendorSpecificTagInPado; }
	public boolean isEchoVendorSpecificTagInPads() { return echoVendorSpecificTagInPads; }
	public String getAddrPoolStart() { return addrPoolStart; }
	public TrafficFrameModifier getAddrPoolModifier() { return addrPoolModifier; }
}
