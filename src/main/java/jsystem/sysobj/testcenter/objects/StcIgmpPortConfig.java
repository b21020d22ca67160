/*
 * The IGMP settings of a port, with join and leave counts read from the port's own results.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcIgmpPortConfig extends StcObject {
	public StcIgmpPortConfig(StcPort port) throws TrafficException {
		super("IgmpPortConfig", port, null);
	}

	public void config(int maxOutputRate, int maxSustainedBurst, int calcLatencyDelay) throws TrafficException {
		config("RatePps MaxBurst CalcLatencyDelay", maxOutputRate, maxSustainedBurst, calcLatencyDelay);
	}

	public void readIgmpResults() throws TrafficException {
		// Reads from the port, not from this object; index 0 is the join count and 1 the leave
		// count.
		results = readCounters(parent, "IgmpPortResults", StcIgmpDevice.COUNTERS);
	}

	public double getIgmpCounter(int counter) {
		return getCounter(counter);
	}
}
