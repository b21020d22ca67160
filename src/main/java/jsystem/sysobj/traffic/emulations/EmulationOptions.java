/*
 * Groups per-port emulation settings for DHCP, PPPoE and IGMP; each group starts null on the
 * holder until it is assigned. The DHCP and PPPoE groups list their fields in the same order as
 * the names in StcPortEmulations' configure methods.
 */
package jsystem.sysobj.traffic.emulations;

public class EmulationOptions {
	public PortDhcpConfiguration dhcpConfig;
	public PortPppoeConfiguration pppoeConfig;
	public PortIgmpConfiguration igmpConfig;
	public PortDhcpConfiguration getDhcpConfig() { return dhcpConfig; }
	public PortPppoeConfiguration getPppoeConfig() { return pppoeConfig; }
	public PortIgmpConfiguration getIgmpConfig() { return igmpConfig; }
	public static class PortDhcpConfiguration {
		/**
		 * Eight ints plus sequencial give nine values, one for each name in
		 * configDhcpConfiguration, in the same order.
		 */
		public int requestRate, releaseRate, outstandingSessions, leaseTime, retryCount, messageTimeput, maxMessageSize, startingTransactionId;
		public boolean sequencial;
	}
	public static class PortPppoeConfiguration {
		public enum Type { PPPOE, PPPOA }
		public Type type = Type.PPPOE;
		/**
		 * With type and sequencial, these match the five names in configPppoeConfiguration, in
		 * order.
		 */
		public int connectRate, disconnectRate, outstandingSessions;
		public boolean sequencial;
	}
	public static class PortIgmpConfiguration {
		public int maxOutputRate, maxSustainedBurst, calcLatencyDelay;
	}
}
