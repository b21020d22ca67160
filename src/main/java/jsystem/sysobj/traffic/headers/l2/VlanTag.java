/*
 * VLAN tag settings that default to priority 0, VLAN id 1 and the 802.1Q tag protocol id 0x8100,
 * with a modifier created for each tag.
 */
package jsystem.sysobj.traffic.headers.l2;

import jsystem.sysobj.traffic.TrafficFrameModifier;

public class VlanTag {
	public int priority, vlanId = 1, tagProtocolId = 0x8100;
	public TrafficFrameModifier modifier = new TrafficFrameModifier();
	public int getPriority() { return priority; }
	public int getVlanId() { return vlanId; }
	public int getTagProtocolId() { return tagProtocolId; }
	public TrafficFrameModifier getModifier() { return modifier; }
}
