/*
 * Project that holds emulation objects. Each instance stores itself in a static field, so
 * getProject returns the most recently built project. readObjects walks every port and its
 * emulated devices and stream blocks, wraps each one and registers it by name in the shared
 * name-to-object map. The save methods write DHCP or PPPoE session info to a file.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcProjectEmulations extends StcProject {
	private static StcProjectEmulations project;

	public StcProjectEmulations() throws TrafficException {
		// The superclass constructor runs first, so if looking up the project handle throws, the
		// static field keeps its previous value.
		project = this;
	}

	public static StcProjectEmulations getProject() {
		return project;
	}

	public void readObjects() throws TrafficException {
		for (String port : getChildren("port")) {
			StcPortEmulations stcPort = register(new StcPortEmulations(this, port));
			// Devices and streams are wrapped with stcPort as their parent, so they hang under the
			// emulation port just registered.
			for (String device : stcPort.getChildren("EmulatedDevice"))
				register(new StcDevice(stcPort, device));
			for (String stream : stcPort.getChildren("StreamBlock"))
				register(new StcStreamEmulations(stcPort, stream));
		}
	}

	private static <T extends StcObject> T register(T object) throws TrafficException {
		// A name already in the map is overwritten by the newer object.
		getName2object().put(object.getName(), object);
		return object;
	}

	public void saveDhcpSessionInfo(String file) throws TrafficException {
		stc("perform", "Dhcpv4SessionInfo", "-FileName", file);
	}

	public void savePppoeSessionInfo(String file) throws TrafficException {
		stc("perform", "PppoxSessionInfo", "-FileName", file);
	}
}
