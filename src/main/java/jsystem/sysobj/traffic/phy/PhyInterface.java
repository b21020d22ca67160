/*
 * Contract for a physical interface that reports its handler as a string.
 */
package jsystem.sysobj.traffic.phy;

public interface PhyInterface {
	String getHandler();
}
