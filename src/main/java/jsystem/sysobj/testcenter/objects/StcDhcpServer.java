package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcDhcpServer extends StcDhcpDevice {
	public StcDhcpServer(StcDevice device) throws TrafficException {
		super("Dhcpv4ServerConfig", device, null);
	}

	public void configDefaultPool(String start, int prefixLength, int count, String step, boolean limit, String router, String dns) throws TrafficException {
		new StcObject("Dhcpv4ServerDefaultPoolConfig", this, null).config("StartIpList", start, "PrefixLength", prefixLength,
				"HostAddrCount", count, "HostAddrStep", step, "LimitHostAddrCount", limit, "RouterList", router, "DnsList", dns);
	}

	public void configTimers(int lease, int renew, int rebind, int minLease, int decline, int offer) throws TrafficException {
		config("LeaseTime", lease, "RenewalTimePercent", renew, "RebindingTimePercent", rebind, "MinAllowedLeaseTime", minLease,
				"DeclineReserveTime", decline, "OfferReserveTime", offer);
	}
}
