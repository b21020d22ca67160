package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcPort extends StcObject {
	public StcPort(StcObject project, String handle) throws TrafficException {
		super("port", project, handle);
	}

	// True only when ARP resolved every gateway of the port's devices.
	public boolean arpStart() throws TrafficException {
		stc("perform", "ArpNdStart", "-HandleList", handle);
		return getProperty("ArpNdState").equals("RESOLVE_DONE");
	}
}
