/*
 * A MEG configuration under the shared project, with a setter for its remote MEP ID and MAC.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcEoamMA extends StcObject {
	public StcEoamMA() throws TrafficException {
		super("EoamMegConfig", StcProjectEmulations.getProject(), null);
	}

	public void configRemote(int remoteMepId, String remoteMac) throws TrafficException {
		config("RemoteMepId RemoteMac", remoteMepId, remoteMac);
	}
}
