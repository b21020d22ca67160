/*
 * Names a channel range from channelStart to channelEnd with a step, an initial start and step,
 * and the multicast group used; both steps default to one.
 */
package jsystem.sysobj.traffic.emulations;

public class IptvChannelViewing {
	public String name;
	public int channelStart, channelEnd, channelStep = 1, initialStart, initialStep = 1;
	public McastGroup mcastGroup;
	public String getName() { return name; }
	public int getChannelStart() { return channelStart; }
	public int getChannelEnd() { return channelEnd; }
	public int getChannelStep() { return channelStep; }
	public int getInitialStart() { return initialStart; }
	public int getInitialStep() { return initialStep; }
	public McastGroup getMcastGroup() { return mcastGroup; }
}
