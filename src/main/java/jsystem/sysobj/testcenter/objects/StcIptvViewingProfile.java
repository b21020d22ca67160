package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcIptvViewingProfile extends StcObject {
	public StcIptvViewingProfile() throws TrafficException {
		this(null);
	}

	public StcIptvViewingProfile(String handle) throws TrafficException {
		super("IptvViewingProfileConfig", StcProjectEmulations.getProject(), handle);
		resultType = "IptvViewingProfileResults";
		counters = new String[] { "ChannelJoinCount" };
	}

	public void configProfile(boolean zapAndView, int zapDirection, int zapIntervalType, int interval, int changesBeforeView, int viewDuration,
			int leaveJoinDelay, int joinLatencyThreshold, int leaveLatencyThreshold) throws TrafficException {
		config("ZapAndView", zapAndView, "ZapDirection", zapDirection, "ZapIntervalType", zapIntervalType, "ZapInterval", interval,
				"ChannelChangesBeforeView", changesBeforeView, "ViewDuration", viewDuration, "LeaveJoinDelay", leaveJoinDelay,
				"JoinLatencyThreshold", joinLatencyThreshold, "LeaveLatencyThreshold", leaveLatencyThreshold);
	}
}
