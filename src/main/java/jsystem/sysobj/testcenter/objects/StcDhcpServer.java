/*
 * A DHCP server config under a device, with setters for its default address pool and its lease
 * timers.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcDhcpServer extends StcDhcpDevice {
	public StcDhcpServer(StcDevice device) throws TrafficException {
		super("Dhcpv4ServerConfig", device, null);
	}

	/**
	 * Each call creates another default pool under the server, with values following the names in
	 * order.
	 */
	public void configDefaultPool(Object... values) throws TrafficException {
		new StcObject("Dhcpv4ServerDefaultPoolConfig", this, null).config("StartIpList PrefixLength HostAddrCount HostAddrStep LimitHostAddrCount RouterList DnsList", values);
	}

	public void configTimers(Object... values) throws TrafficException {
		config("LeaseTime RenewalTimePercent RebindingTimePercent MinAllowedLeaseTime DeclineReserveTime OfferReserveTime", values);
	}
}
