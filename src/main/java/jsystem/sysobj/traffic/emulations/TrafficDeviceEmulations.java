/*
 * Traffic device that adds PPPoE, DHCP, IGMP, IPTV and EOAM emulation slots to TrafficDevice, each
 * null until assigned and each with a getter.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficDevice;

public class TrafficDeviceEmulations extends TrafficDevice {
	public PPPoE pppoe;
	public DHCP dhcp;
	public IGMP igmp;
	public IPTV iptv;
	public EOAM eoam;
	public PPPoE getPppoe() { return pppoe; }
	public DHCP getDhcp() { return dhcp; }
	public IGMP getIgmp() { return igmp; }
	public IPTV getIptv() { return iptv; }
	public EOAM getEoam() { return eoam; }
}
