/*
 * A source MAC string with a default value and a modifier for varying it.
 */
package jsystem.sysobj.traffic;

public class Mac {
	public String sa = "00:00:00:00:00:00";
	public TrafficFrameModifier saModifier = new TrafficFrameModifier();
	public String getSa() { return sa; }
	public TrafficFrameModifier getSaModifier() { return saModifier; }
}
