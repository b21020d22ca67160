/*
 * Describes how a field varies across packets: type NONE by default, INCREMENT using step and
 * count, or DATA using a list of values.
 */
package jsystem.sysobj.traffic;

public class TrafficFrameModifier {
	public enum TrafficModifierType { NONE, INCREMENT, DATA }
	public TrafficModifierType type = TrafficModifierType.NONE;
	public long step = 1;
	public int count = 1;
	/**
	 * Null until set; only meaningful with type DATA.
	 */
	public String[] data;
	public TrafficModifierType getType() { return type; }
	public long getStep() { return step; }
	public int getCount() { return count; }
	public String[] getData() { return data; }
}
