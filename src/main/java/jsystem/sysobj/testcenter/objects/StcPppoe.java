/*
 * Creates a PPPoE session header under a stream block; configPPP then adds a PPP header under this
 * object's parent.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcPppoe extends StcObject {
	public StcPppoe(StcStreamEmulations stream) throws TrafficException {
		super("pppoe:PPPoESession", stream, null);
	}

	public void configPPP() throws TrafficException {
		new StcObject("ppp:PPP", parent, null);
	}
}
