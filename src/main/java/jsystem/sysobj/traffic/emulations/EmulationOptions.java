package jsystem.sysobj.traffic.emulations;

public class EmulationOptions {
	public PortDhcpConfiguration dhcpConfig;
	public PortPppoeConfiguration pppoeConfig;
	public PortIgmpConfiguration igmpConfig;
	public PortDhcpConfiguration getDhcpConfig() { return dhcpConfig; }
	public PortPppoeConfiguration getPppoeConfig() { return pppoeConfig; }
	public PortIgmpConfiguration getIgmpConfig() { return igmpConfig; }
	public static class PortDhcpConfiguration {
		public int requestRate = 100, releaseRate = 100, outstandingSessions = 1000, leaseTime = 60, retryCount = 4, messageTimeput = 5, maxMessageSize = 576, startingTransactionId = 1;
		public boolean sequencial;
	}
	public static class PortPppoeConfiguration {
		public enum Type { PPPOE, PPPOA }
		public Type type = Type.PPPOE;
		public int connectRate = 100, disconnectRate = 100, outstandingSessions = 1000;
		public boolean sequencial;
	}
	public static class PortIgmpConfiguration {
		public int maxOutputRate = 100, maxSustainedBurst = 100, calcLatencyDelay = 10;
	}
}
