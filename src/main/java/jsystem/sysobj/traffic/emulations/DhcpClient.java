/*
 * Settings for a DHCP client emulation: which options to request, host name, auto-retry, broadcast
 * flag, and the circuit and remote ids. Only the subnet-mask option starts enabled; every other
 * boolean starts false, autoRetryCount starts at zero, and each string starts empty rather than
 * null. Every field has a matching getter.
 */
package jsystem.sysobj.traffic.emulations;

public class DhcpClient extends DHCP {
	public boolean enableSubnetMaskOption = true, enableDomainNameServersOption, enableDomainNameOption, enableStaticRoutersOption, enableNetBIOSNameServersOptions, enableNetBIOSNodeTypeOption, enableNetBIOSScopeOption, enableIpAddressLeaseTimeOption, enableServerIdentifierOption, enableRenewalTimeOption, enableRebindingTimeOption;
	/**
	 * Starts empty rather than null, so string operations work without a null check until someone
	 * assigns null.
	 */
	public String hostName = "";
	public boolean enableRoutersOptions, enableArpServerId, enableAutoRetry;
	/**
	 * Read together with enableAutoRetry; zero is only the starting value.
	 */
	public int autoRetryCount;
	public boolean enableBroadcastFlag, enableCircuitId;
	/**
	 * circuitId pairs with enableCircuitId, and remoteId below pairs with enableRemoteId; each
	 * string starts empty.
	 */
	public String circuitId = "";
	public boolean enableRemoteId;
	public String remoteId = "";
	public boolean isEnableSubnetMaskOption() { return enableSubnetMaskOption; }
	public boolean isEnableDomainNameServersOption() { return enableDomainNameServersOption; }
	public boolean isEnableDomainNameOption() { return enableDomainNameOption; }
	public boolean isEnableStaticRoutersOption() { return enableStaticRoutersOption; }
	public boolean isEnableNetBIOSNameServersOptions() { return enableNetBIOSNameServersOptions; }
	public boolean isEnableNetBIOSNodeTypeOption() { return enableNetBIOSNodeTypeOption; }
	public boolean isEnableNetBIOSScopeOption() { return enableNetBIOSScopeOption; }
	public boolean isEnableIpAddressLeaseTimeOption() { return enableIpAddressLeaseTimeOption; }
	public boolean isEnableServerIdentifierOption() { return enableServerIdentifierOption; }
	public boolean isEnableRenewalTimeOption() { return enableRenewalTimeOption; }
	public boolean isEnableRebindingTimeOption() { return enableRebindingTimeOption; }
	public String getHostName() { return hostName; }
	public boolean isEnableRoutersOptions() { return enableRoutersOptions; }
	public boolean isEnableArpServerId() { return enableArpServerId; }
	public boolean isEnableAutoRetry() { return enableAutoRetry; }
	public int getAutoRetryCount() { return autoRetryCount; }
	public boolean isEnableBroadcastFlag() { return enableBroadcastFlag; }
	public boolean isEnableCircuitId() { return enableCircuitId; }
	public String getCircuitId() { return circuitId; }
	public boolean isEnableRemoteId() { return enableRemoteId; }
	public String getRemoteId() { return remoteId; }
}
