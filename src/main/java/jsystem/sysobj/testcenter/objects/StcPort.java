/*
 * Wraps a port object under a project; arpStart runs ARP/ND resolution on this port and reports
 * whether ArpNdState then reads exactly RESOLVE_DONE.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcPort extends StcObject {
	public StcPort(StcObject project, String handle) throws TrafficException {
		super("port", project, handle);
	}

	public boolean arpStart() throws TrafficException {
		stc("perform", "ArpNdStart", "-HandleList", handle);
		return getProperty("ArpNdState").equals("RESOLVE_DONE");
	}
}
