/*
 * Holds a DSCP value as a public int with a getter.
 */
package jsystem.sysobj.traffic;

public class Dscp {
	public int dscpValue;
	public int getDscpValue() { return dscpValue; }
}
