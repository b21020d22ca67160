/*
 * A viewed-channels object under the project, created when no handle is given and wrapped
 * otherwise; its only result counter is ChannelJoinCount.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcIptvChannelViewing extends StcObject {
	public StcIptvChannelViewing() throws TrafficException {
		this(null);
	}

	public StcIptvChannelViewing(String handle) throws TrafficException {
		super("IptvViewedChannels", StcProjectEmulations.getProject(), handle);
		resultType = "IptvViewedChannelsResults";
		counters = new String[] { "ChannelJoinCount" };
	}

	public void configChannels(Object... values) throws TrafficException {
		config("ChannelStart ChannelEnd ChannelStep InitialChannelStart InitialChannelStep", values);
	}
}
