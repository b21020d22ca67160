/*
 * An EOAM node under a device. sessionControl 0 runs EoamStartCcm and 1 runs EoamStopCcm, and the
 * results are the transmit and receive CCM counts.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcEoamDevice extends StcObject {
	static final String[] COUNTERS = { "TxCcmCount", "RxCcmCount" };

	public StcEoamDevice(StcDevice device) throws TrafficException {
		super("EoamNodeConfig", device, null);
		commands = new String[] { "EoamStartCcm", "EoamStopCcm" };
		resultType = "EoamResults";
		counters = COUNTERS;
	}

	public void configNextHop(StcDevice nextHop) throws TrafficException {
		// The device reaches Tcl as its handle.
		configProperty("NextHop-targets", nextHop);
	}

	public void configMa(StcEoamMA ma, int mepId) throws TrafficException {
		config("MegAssociation-targets MepId", ma, mepId);
	}

	public void configCC(String[] destinationMacs) throws TrafficException {
		// A null list is sent as an empty Tcl list, {}.
		config("EnableCcm CcmDestMacList", true, destinationMacs == null ? new String[0] : destinationMacs);
	}
}
