/*
 * IGMP config of a device; sessionControl 0 joins its groups and 1 leaves them, and the results
 * are join and leave counts.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcIgmpDevice extends StcObject {
	static final String[] COUNTERS = { "JoinCount", "LeaveCount" };

	public StcIgmpDevice(String type, StcDevice device) throws TrafficException {
		super(type, device, null);
		commands = new String[] { "IgmpMldJoinGroups", "IgmpMldLeaveGroups" };
		resultType = "IgmpResults";
		counters = COUNTERS;
	}
}
