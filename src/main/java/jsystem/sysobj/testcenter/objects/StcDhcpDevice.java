/*
 * A DHCP block under a device. sessionControl 0, 1 and 2 bind, release and renew it, results come
 * from its block results object, and status is true only when BlockState is BOUND.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcDhcpDevice extends StcObject {
	static final String[] COUNTERS = { "AttemptCount", "BoundCount", "IdleCount" };

	public StcDhcpDevice(String type, StcObject device, String handle) throws TrafficException {
		super(type, device, handle);
		commands = new String[] { "Dhcpv4Bind", "Dhcpv4Release", "Dhcpv4Renew" };
		resultType = "Dhcpv4BlockResults";
		counters = COUNTERS;
	}

	public boolean status() throws TrafficException {
		return getProperty("BlockState").equals("BOUND");
	}
}
