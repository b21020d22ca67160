/*
 * Server-side PPPoE block configuration. It sets the access name and vendor-tag echo flags, and
 * adds an IPv4 peer address pool.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcPppoeServer extends StcPppoeDevice {
	public StcPppoeServer(StcDevice device) throws TrafficException {
		super("PppoeServerBlockConfig", device);
	}

	public void config(String acName, boolean echoTagInPado, boolean echoTagInPads) throws TrafficException {
		config("AcName EchoVendorSpecificTagInPado EchoVendorSpecificTagInPads", acName, echoTagInPado, echoTagInPads);
	}

	public void configAddrPool(String start, long step, int count) throws TrafficException {
		// Each call creates a new pool child, so a second call adds another pool instead of
		// changing the first.
		new StcObject("PppoeServerIpv4PeerPool", this, null).config("StartIpList AddrIncrement NetworkCount", start, step, count);
	}
}
