/*
 * Names a viewing pattern: a zap-and-view flag, zap direction (default UP) and interval type
 * (default FIXED), plus the interval, changes before viewing, view duration, leave-join delay, and
 * join and leave latency thresholds, all starting at zero.
 */
package jsystem.sysobj.traffic.emulations;

public class IptvViewingBehavior {
	public enum ZapDirection { UP, DOWN, RANDOM }
	/**
	 * This RANDOM is a separate constant from ZapDirection.RANDOM, and the two enums cannot be
	 * swapped for each other.
	 */
	public enum ZapIntervalType { FIXED, RANDOM }
	public String name;
	public boolean zapAndView;
	public ZapDirection zapDirection = ZapDirection.UP;
	public ZapIntervalType zapIntervalType = ZapIntervalType.FIXED;
	public int interval, changesBeforeView, viewDuration, leaveJoinDelay, joinLatencyThreshold, leaveLatencyThreshold;
	public String getName() { return name; }
	public boolean isZapAndView() { return zapAndView; }
	public ZapDirection getZapDirection() { return zapDirection; }
	public ZapIntervalType getZapIntervalType() { return zapIntervalType; }
	public int getInterval() { return interval; }
	public int getChangesBeforeView() { return changesBeforeView; }
	public int getViewDuration() { return viewDuration; }
	public int getLeaveJoinDelay() { return leaveJoinDelay; }
	public int getJoinLatencyThreshold() { return joinLatencyThreshold; }
	public int getLeaveLatencyThreshold() { return leaveLatencyThreshold; }
}
