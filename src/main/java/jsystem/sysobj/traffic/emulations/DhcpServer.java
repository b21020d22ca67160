/*
 * Settings for a DHCP server emulation: address pool start, subnet, modifier and limit flag,
 * router and DNS addresses, and lease, renew, rebind, minimum lease, decline and offer values.
 * Only the modifier is created up front; the rest start null, false or zero. An instance block
 * sets the inherited role to SERVER.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficFrameModifier;

public class DhcpServer extends DHCP {
	{ role = EmulationRole.SERVER; }
	public String addrPoolStart;
	public int addrPoolSubnet;
	public TrafficFrameModifier addrPoolModifier = new TrafficFrameModifier();
	public boolean addrPoolLimit;
	public String router, dns;
	public int lease, renew, rebind, minLease, decline, offer;
	public String getAddrPoolStart() { return addrPoolStart; }
	public int getAddrPoolSubnet() { return addrPoolSubnet; }
	public TrafficFrameModifier getAddrPoolModifier() { return addrPoolModifier; }
	public boolean isAddrPoolLimit() { return addrPoolLimit; }
	public String getRouter() { return router; }
	public String getDns() { return dns; }
	public int getLease() { return lease; }
	public int getRenew() { return renew; }
	public int getRebind() { return rebind; }
	public int getMinLease() { return minLease; }
	public int getDecline() { return decline; }
	public int getOffer() { return offer; }
}
