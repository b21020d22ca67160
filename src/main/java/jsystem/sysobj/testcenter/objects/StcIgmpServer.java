/*
 * An IGMP router config under a device, with one setter for its query timing attributes.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcIgmpServer extends StcIgmpDevice {
	public StcIgmpServer(StcDevice device) throws TrafficException {
		super("IgmpRouterConfig", device);
	}

	public void configIgmp(Object... values) throws TrafficException {
		config("Version RobustnessVariable QueryInterval QueryResponseInterval StartupQueryCount LastMemberQueryInterval LastMemberQueryCount", values);
	}
}
