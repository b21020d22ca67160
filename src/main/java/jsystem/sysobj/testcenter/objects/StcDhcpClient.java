/*
 * A DHCP client block under a device, with setters that fill its option list, general attributes
 * and relay attributes.
 */
package jsystem.sysobj.testcenter.objects;

import java.util.ArrayList;

import jsystem.sysobj.traffic.TrafficException;

public class StcDhcpClient extends StcDhcpDevice {
	// The option codes of configureOptionList's flags.
	private static final int[] OPTIONS = { 1, 6, 15, 33, 44, 46, 47, 51, 54, 58, 59 };

	public StcDhcpClient(StcDevice device) throws TrafficException {
		super("Dhcpv4BlockConfig", device, null);
	}

	/**
	 * Flags pair with OPTIONS by position, so at least 11 are needed; true, true and the rest
	 * false give the list 1 6.
	 */
	public void configureOptionList(boolean... enabled) throws TrafficException {
		ArrayList<Integer> options = new ArrayList<Integer>();
		for (int i = 0; i < OPTIONS.length; i++)
			if (enabled[i])
				options.add(OPTIONS[i]);
		configProperty("OptionList", options.toArray());
	}

	/**
	 * Values follow the names in order, so they must number at least as many as the names.
	 */
	public void configGeneral(Object... values) throws TrafficException {
		config("HostName EnableRouterOption EnableArpServerId EnableAutoRetry RetryAttempts UseBroadcastFlag", values);
	}

	public void configRelay(Object... values) throws TrafficException {
		config("EnableCircuitId CircuitId EnableRemoteId RemoteId", values);
	}
}
