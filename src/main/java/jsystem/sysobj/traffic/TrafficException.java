/*
 * Checked exception carrying a message, thrown by the traffic-control calls here.
 */
package jsystem.sysobj.traffic;

public class TrafficException extends Exception {
	public TrafficException(String message) { super(message); }
}
