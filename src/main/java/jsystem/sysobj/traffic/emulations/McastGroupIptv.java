/*
 * IPTV multicast group that adds a channel name, a start channel (default 1), an include flag
 * (default true), the subscribed source device and a source IPv4 object.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.IPv4;

public class McastGroupIptv extends McastGroup {
	public String channelName;
	public int channelStart = 1;
	public boolean include = true;
	public TrafficDeviceEmulations subscribedSource;
	public IPv4 source = new IPv4();
	public String getChannelName() { return channelName; }
	public int getChannelStart() { return channelStart; }
	public boolean isInclude() { return include; }
	public TrafficDeviceEmulations getSubscribedSource() { return subscribedSource; }
	public IPv4 getSource() { return source; }
}
