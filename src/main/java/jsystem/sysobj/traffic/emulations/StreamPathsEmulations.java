/*
 * Lists a stream's source devices, destination devices and destination multicast groups, all
 * starting empty. The getters return the live lists, so callers add paths to them directly.
 */
package jsystem.sysobj.traffic.emulations;

import java.util.ArrayList;
import jsystem.sysobj.traffic.TrafficDevice;

public class StreamPathsEmulations {
	public ArrayList<TrafficDevice> sourceDevices = new ArrayList<TrafficDevice>(), destinationDevices = new ArrayList<TrafficDevice>();
	public ArrayList<McastGroup> destinationMcasts = new ArrayList<McastGroup>();
	public ArrayList<TrafficDevice> getSourceDevices() { return sourceDevices; }
	public ArrayList<TrafficDevice> getDestinationDevices() { return destinationDevices; }
	public ArrayList<McastGroup> getDestinationMcasts() { return destinationMcasts; }
}
