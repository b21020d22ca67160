/*
 * A traffic port that also lists the devices and packet streams configured on it.
 */
package jsystem.sysobj.traffic;

import java.util.ArrayList;

public class L23TrafficPort extends TrafficPort {
	public ArrayList<TrafficDevice> devices = new ArrayList<TrafficDevice>();
	public ArrayList<PacketStream> streams = new ArrayList<PacketStream>();
}
