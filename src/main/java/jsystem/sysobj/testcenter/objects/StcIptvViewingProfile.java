/*
 * A viewing profile under the project, created when no handle is given and wrapped otherwise, with
 * one setter for its zap and view timing.
 */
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

	/**
	 * The values follow the nine names in order.
	 */
	public void configProfile(Object... values) throws TrafficException {
		config("ZapAndView ZapDirection ZapIntervalType ZapInterval ChannelChangesBeforeView ViewDuration LeaveJoinDelay JoinLatencyThreshold LeaveLatencyThreshold", values);
	}
}
