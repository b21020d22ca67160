package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcPppoe extends StcObject {
	public StcPppoe(StcStreamEmulations stream) throws TrafficException {
		super("pppoe:PPPoESession", stream, null);
	}

	// Adds the PPP header that follows the PPPoE session header.
	public void configPPP() throws TrafficException {
		new StcObject("ppp:PPP", parent, null);
	}
}
