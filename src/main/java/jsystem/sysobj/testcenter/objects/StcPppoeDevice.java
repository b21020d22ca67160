/*
 * Shared base for the PPPoE client and server blocks. It sets the connect and disconnect commands,
 * the block result type and three counters, and adds an authentication setter and a session-state
 * check.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcPppoeDevice extends StcObject {
	static final String[] COUNTERS = { "ConnectAttemptCount", "ConnectedCount", "DisconnectedCount" };

	public StcPppoeDevice(String type, StcDevice device) throws TrafficException {
		super(type, device, null);
		commands = new String[] { "PppoxConnect", "PppoxDisconnect" };
		resultType = "PppoeBlockResults";
		counters = COUNTERS;
	}

	public void configAuthentication(int authentication) throws TrafficException {
		configProperty("Authentication", authentication);
	}

	public boolean status() throws TrafficException {
		// True only for the exact state text CONNECTED.
		return getProperty("SessionState").equals("CONNECTED");
	}
}
