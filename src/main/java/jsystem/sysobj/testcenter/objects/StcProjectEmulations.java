package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcProjectEmulations extends StcProject {
	private static StcProjectEmulations project;

	public StcProjectEmulations() throws TrafficException {
		project = this;
	}

	public static StcProjectEmulations getProject() {
		return project;
	}

	// Registers the loaded ports, their devices and their streams by name.
	public void readObjects() throws TrafficException {
		for (String port : getChildren("port")) {
			StcPortEmulations stcPort = new StcPortEmulations(this, port);
			getName2object().put(stcPort.getName(), stcPort);
			for (String device : stcPort.getChildren("EmulatedDevice")) {
				StcDevice stcDevice = new StcDevice(stcPort, device);
				getName2object().put(stcDevice.getName(), stcDevice);
			}
			for (String stream : stcPort.getChildren("StreamBlock")) {
				StcStreamEmulations stcStream = new StcStreamEmulations(stcPort, stream);
				getName2object().put(stcStream.getName(), stcStream);
			}
		}
	}

	public void saveDhcpSessionInfo(String file) throws TrafficException {
		stc("perform", "Dhcpv4SessionInfo", "-FileName", file);
	}

	public void savePppoeSessionInfo(String file) throws TrafficException {
		stc("perform", "PppoxSessionInfo", "-FileName", file);
	}
}
