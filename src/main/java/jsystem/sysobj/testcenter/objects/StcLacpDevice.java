/*
 * LACP config of a port; sessionControl 0 starts it and 1 stops it.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

// LACP of a port; its state is 1 when a partner answers.
public class StcLacpDevice extends StcObject {
	public StcLacpDevice(StcPort port) throws TrafficException {
		super("LacpPortConfig", port, null);
		commands = new String[] { "LacpStart", "LacpStop" };
		resultType = "LacpPortResults";
		counters = new String[] { "LacpState", "PartnerSystemId" };
	}

	public void configProperties(Object... values) throws TrafficException {
		config("MacAddress ActorPort ActorPortPriority ActorKey LacpTimeout LacpActivity LacpGroup-targets", values);
	}

	/**
	 * Reads the counters afresh on each call but keeps none of them.
	 */
	public int status() throws TrafficException {
		return Integer.parseInt(readCounters(this, resultType, counters)[0]);
	}

	/**
	 * Indexes results, which only readResults fills, so it is null before that call; index 0 is
	 * the state and 1 the partner system ID.
	 */
	public Object getResult(int counter) {
		return results[counter];
	}
}
