package jsystem.sysobj.testcenter.objects;

import java.util.ArrayList;

import jsystem.sysobj.traffic.TrafficException;

public class StcProject extends StcObject {
	public StcProject() throws TrafficException {
		super("project", null, stc("get", "system1", "-children-project"));
	}

	public void startGenerators(ArrayList<StcPort> ports) throws TrafficException {
		stc("perform", "GeneratorStart", "-HandleList", handles(ports));
	}

	public void stopGenerators(ArrayList<StcPort> ports) throws TrafficException {
		stc("perform", "GeneratorStop", "-HandleList", handles(ports));
	}

	private static String[] handles(ArrayList<StcPort> ports) {
		String[] handles = new String[ports.size()];
		for (int i = 0; i < handles.length; i++)
			handles[i] = ports.get(i).getHandler();
		return handles;
	}
}
