/*
 * Groups the PPPoE, IPv4 and UDP header settings of a frame; all three start null.
 */
package jsystem.sysobj.traffic;

import jsystem.sysobj.traffic.emulations.PPPoE;

public class Frame {
	public PPPoE pppoe;
	public IPv4 ipv4;
	public Udp udp;
	public PPPoE getPppoe() { return pppoe; }
}
