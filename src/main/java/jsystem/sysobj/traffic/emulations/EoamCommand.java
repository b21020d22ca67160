/*
 * A command of type CC (the default), LB or LT, aimed at an array of destination endpoints.
 */
package jsystem.sysobj.traffic.emulations;

public class EoamCommand {
	public enum Type { CC, LB, LT }
	public EOAM[] destMep;
	public Type type = Type.CC;
	public EOAM[] getDestMep() { return destMep; }
	public Type getType() { return type; }
}
