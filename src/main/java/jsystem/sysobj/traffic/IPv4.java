/*
 * IPv4 header settings. Source has a default value and dest has none, length defaults to 24, and
 * each address has its own modifier.
 */
package jsystem.sysobj.traffic;

public class IPv4 {
	public String source = "0.0.0.0", dest;
	public int length = 24;
	public TrafficFrameModifier saModifier = new TrafficFrameModifier(), daModifier = new TrafficFrameModifier();
	/**
	 * dscpField starts null while tosField gets an object, so readers must check dscpField before
	 * using it.
	 */
	public Dscp dscpField;
	public Tos tosField = new Tos();
	public String getSource() { return source; }
	public String getDest() { return dest; }
	public int getLength() { return length; }
	public TrafficFrameModifier getSaModifier() { return saModifier; }
	public TrafficFrameModifier getDaModifier() { return daModifier; }
	public Dscp getDscpField() { return dscpField; }
	public Tos getTosField() { return tosField; }
}
