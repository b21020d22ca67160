/*
 * A port that adds per-port emulation options, created empty up front, and an LACP setting that
 * starts null.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.L23TrafficPort;

public class L23TrafficPortEmulations extends L23TrafficPort {
	public EmulationOptions emulationOptions = new EmulationOptions();
	public LACP lacp;
	public EmulationOptions getEmulationOptions() { return emulationOptions; }
	public LACP getLacp() { return lacp; }
}
