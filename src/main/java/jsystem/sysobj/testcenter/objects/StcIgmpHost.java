package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcIgmpHost extends StcIgmpDevice {
	public StcIgmpHost(StcDevice device) throws TrafficException {
		super("IgmpHostConfig", device);
	}

	public void configIgmp(int version, boolean forceLeave, boolean forceRobustJoin, boolean forceSimpleJoin, boolean packReports,
			int unsolicitedReportInterval) throws TrafficException {
		config("Version", version, "ForceLeave", forceLeave, "ForceRobustJoin", forceRobustJoin, "ForceSimpleJoin", forceSimpleJoin,
				"PackReports", packReports, "UnsolicitedReportInterval", unsolicitedReportInterval);
	}

	public void configGroupMembership(StcMcastGroup group, boolean calcLatency) throws TrafficException {
		new StcObject("IgmpGroupMembership", this, null).config("SubscribedGroups-targets", group.getHandler(), "CalculateLatency", calcLatency);
	}
}
