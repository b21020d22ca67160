/*
 * An IPv4 multicast group under the project, which can carry its own network block and feed an
 * IPTV channel block. The channel block is created under the project and points back at this group
 * by handle. Its sources are either a subscribed device or a user-defined network block, which is
 * created once and then reused.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcMcastGroup extends StcObject {
	private StcObject iptvChannelBlock;
	private StcObject ipv4NetworkBlockSource;

	public StcMcastGroup() throws TrafficException {
		this(null);
	}

	public StcMcastGroup(String handle) throws TrafficException {
		super("Ipv4Group", StcProjectEmulations.getProject(), handle);
	}

	private static void configBlock(StcObject block, String start, int prefixLength, int count, int step) throws TrafficException {
		block.config("StartIpList PrefixLength NetworkCount AddrIncrement", start, prefixLength, count, step);
	}

	public void configIpv4NetworkBlock(String start, int prefixLength, int count, int step) throws TrafficException {
		// Each call adds another network block to the group.
		configBlock(new StcObject("Ipv4NetworkBlock", this, null), start, prefixLength, count, step);
	}

	public void configIptvChannelBlock(String name, int channelStart, boolean include) throws TrafficException {
		iptvChannelBlock = new StcObject("IptvChannelBlock", StcProjectEmulations.getProject(), null);
		// The channel block starts with user-defined sources off.
		iptvChannelBlock.config("Name ChannelStart Include MulticastParam-targets UserDefinedSources", name, channelStart, include, handle, false);
	}

	public StcObject getIptvChannelBlock() {
		return iptvChannelBlock;
	}

	public void setIptvChannelBlock(StcObject iptvChannelBlock) {
		this.iptvChannelBlock = iptvChannelBlock;
	}

	public void setIpv4NetworkBlockSource(StcObject ipv4NetworkBlockSource) {
		this.ipv4NetworkBlockSource = ipv4NetworkBlockSource;
	}

	/**
	 * Needs the channel block from configIptvChannelBlock or setIptvChannelBlock first.
	 */
	public void configIptvChannelSubscribedSource(StcDevice source) throws TrafficException {
		iptvChannelBlock.config("UserDefinedSources SubscribedSource-targets", false, source);
	}

	public void configIptvChannelUserDefinedSource(String start, int prefixLength, int count, int step) throws TrafficException {
		// Switches to user-defined sources before the block's addresses are set.
		iptvChannelBlock.configProperty("UserDefinedSources", true);
		if (ipv4NetworkBlockSource == null)
			ipv4NetworkBlockSource = new StcObject("Ipv4NetworkBlock", iptvChannelBlock, null);
		configBlock(ipv4NetworkBlockSource, start, prefixLength, count, step);
	}
}
