/*
 * Locates a port by hub, slot and port numbers, all starting at zero.
 */
package jsystem.sysobj.traffic;

public class TrafficPort {
	public int hub, slot, port;
	public int getHub() { return hub; }
	public int getSlot() { return slot; }
	public int getPort() { return port; }
}
