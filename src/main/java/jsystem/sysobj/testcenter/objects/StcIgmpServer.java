package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcIgmpServer extends StcIgmpDevice {
	public StcIgmpServer(StcDevice device) throws TrafficException {
		super("IgmpRouterConfig", device);
	}

	public void configIgmp(int version, int robustness, int queryInterval, int queryResponseInterval, int startupQueryCount,
			int lastMemberQueryInterval, int lastMemberQueryCount) throws TrafficException {
		config("Version", version, "RobustnessVariable", robustness, "QueryInterval", queryInterval, "QueryResponseInterval", queryResponseInterval,
				"StartupQueryCount", startupQueryCount, "LastMemberQueryInterval", lastMemberQueryInterval, "LastMemberQueryCount", lastMemberQueryCount);
	}
}
