package jsystem.sysobj.traffic.emulations;

public class IgmpServer extends IGMP {
	{ role = EmulationRole.SERVER; }
	public int robustnessVariable = 2, queryInterval = 125, queryResponseInterval = 10000, startupQueryCount = 2, lastMemberQueryInterval = 1000, lastMemberQueryCount = 2;
	public int getRobustnessVariable() { return robustnessVariable; }
	public int getQueryInterval() { return queryInterval; }
	public int getQueryResponseInterval() { return queryResponseInterval; }
	public int getStartupQueryCount() { return startupQueryCount; }
	public int getLastMemberQueryInterval() { return lastMemberQueryInterval; }
	public int getLastMemberQueryCount() { return lastMemberQueryCount; }
}
