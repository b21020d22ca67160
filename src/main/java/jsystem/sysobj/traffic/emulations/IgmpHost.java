/*
 * IGMP host settings: flags that force leave and join, report packing, the unsolicited report
 * interval, a multicast group and a latency flag. All of them start false, zero or null.
 */
package jsystem.sysobj.traffic.emulations;

public class IgmpHost extends IGMP {
	public boolean forceLeave, forceRobustJoin, forceSimpleJoin, packReports;
	public int unsolicitedReportInterval;
	public McastGroup mcastGroup;
	public boolean calcLatency;
	public boolean isForceLeave() { return forceLeave; }
	public boolean isForceRobustJoin() { return forceRobustJoin; }
	public boolean isForceSimpleJoin() { return forceSimpleJoin; }
	public boolean isPackReports() { return packReports; }
	public int getUnsolicitedReportInterval() { return unsolicitedReportInterval; }
	public McastGroup getMcastGroup() { return mcastGroup; }
	public boolean isCalcLatency() { return calcLatency; }
}
