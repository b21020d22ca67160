/*
 * Holds a type-of-service byte as an int with a getter.
 */
package jsystem.sysobj.traffic;

public class Tos {
	public int tosByte;
	public int getTosByte() { return tosByte; }
}
