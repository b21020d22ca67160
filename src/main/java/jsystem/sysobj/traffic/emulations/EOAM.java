/*
 * Ties an endpoint id (epId) to an EoamMA, a next-hop device and a device; all references start
 * null.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficDevice;

public class EOAM {
	public TrafficDeviceEmulations nextHop;
	public EoamMA ma;
	public int epId;
	public TrafficDevice dev;
	public TrafficDeviceEmulations getNextHop() { return nextHop; }
	public EoamMA getMa() { return ma; }
	public int getEpId() { return epId; }
	public TrafficDevice getDev() { return dev; }
}
