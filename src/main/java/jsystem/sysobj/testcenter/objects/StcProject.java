/*
 * Wraps the project whose handle is the project child of system1, and starts or stops traffic
 * generators on a list of ports with one command per call.
 */
package jsystem.sysobj.testcenter.objects;

import java.util.ArrayList;

import jsystem.sysobj.traffic.TrafficException;

public class StcProject extends StcObject {
	public StcProject() throws TrafficException {
		super("project", null, stc("get", "system1", "-children-project"));
	}

	public void startGenerators(ArrayList<StcPort> ports) throws TrafficException {
		// The whole port list goes in as a single array for -HandleList.
		stc("perform", "GeneratorStart", "-HandleList", ports.toArray());
	}

	public void stopGenerators(ArrayList<StcPort> ports) throws TrafficException {
		stc("perform", "GeneratorStop", "-HandleList", ports.toArray());
	}
}
