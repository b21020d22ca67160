/*
 * Holds UDP source and destination port numbers, both zero by default.
 */
package jsystem.sysobj.traffic;

public class Udp {
	public int sourcePort, destPort;
}
