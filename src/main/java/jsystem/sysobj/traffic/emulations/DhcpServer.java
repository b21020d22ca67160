package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.TrafficFrameModifier;

public class DhcpServer extends DHCP {
	{ role = EmulationRole.SERVER; }
	public String addrPoolStart = "192.168.1.10";
	public int addrPoolSubnet = 24;
	public TrafficFrameModifier addrPoolModifier = new TrafficFrameModifier();
	public boolean addrPoolLimit;
	public String router = "192.168.1.1", dns = "0.0.0.0";
	public int lease = 3600, renew = 50, rebind = 88, minLease = 10, decline = 10, offer = 10;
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
