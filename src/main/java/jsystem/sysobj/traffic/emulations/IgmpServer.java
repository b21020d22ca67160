/*
 * IGMP server settings: the robustness variable, query intervals and counts, and last-member query
 * interval and count, all starting at zero. An instance block sets the inherited role to SERVER.
 */
package jsystem.sysobj.traffic.emulations;

public class IgmpServer extends IGMP {
	{ role = EmulationRole.SERVER; }
	public int robustnessVariable, queryInterval, queryResponseInterval, startupQueryCount, lastMemberQueryInterval, lastMemberQueryCount;
	public int getRobustnessVariable() { return robustnessVariable; }
	public int getQueryInterval() { return queryInterval; }
	public int getQueryResponseInterval() { return queryResponseInterval; }
	public int getStartupQueryCount() { return startupQueryCount; }
	public int getLastMemberQueryInterval() { return lastMemberQueryInterval; }
	public int getLastMemberQueryCount() { return lastMemberQueryCount; }
}
