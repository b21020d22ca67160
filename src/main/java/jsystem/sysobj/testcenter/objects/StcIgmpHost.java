/*
 * An IGMP host config under a device, with setters for its protocol options and its group
 * memberships.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcIgmpHost extends StcIgmpDevice {
	public StcIgmpHost(StcDevice device) throws TrafficException {
		super("IgmpHostConfig", device);
	}

	public void configIgmp(Object... values) throws TrafficException {
		config("Version ForceLeave ForceRobustJoin ForceSimpleJoin PackReports UnsolicitedReportInterval", values);
	}

	public void configGroupMembership(StcMcastGroup group, boolean calcLatency) throws TrafficException {
		// Each call adds another membership, targeting the group by its handle.
		new StcObject("IgmpGroupMembership", this, null).config("SubscribedGroups-targets CalculateLatency", group, calcLatency);
	}
}
