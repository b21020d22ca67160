/*
 * Holds the chassis address, an optional configuration file, the ports with their devices and
 * streams, and the multicast groups. It loads them onto the chassis through the traffic object set
 * by setTraffic. init must run before any load method, and every method here needs that traffic
 * object set first.
 */
package jsystem.sysobj.testcenter;

import java.util.HashMap;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.emulations.IPTV;
import jsystem.sysobj.traffic.emulations.McastGroup;
import jsystem.sysobj.traffic.emulations.TrafficDeviceEmulations;

public class TestCenter {
	public String chassis;
	public String configFile;
	public TestCenterPort[] ports;
	public HashMap<String, McastGroup> mcastGroups = new HashMap<String, McastGroup>();
	private TestCenterTraffic traffic;

	public void init() throws Exception {
		traffic.testCenter = this;
		traffic.init();
	}

	public void loadGenerator() throws Exception {
		// All ports go in before any device or stream, since setPacketStream finds its port by the
		// hub/slot/port key that setPort stores.
		for (TestCenterPort port : ports)
			traffic.setPort(port);
		for (TestCenterPort port : ports)
			for (TrafficDevice device : port.devices)
				traffic.deviceSet(device, port.getHub(), port.getSlot(), port.getPort());
		for (TestCenterPort port : ports)
			for (int stream = 0; stream < port.streams.size(); stream++)
				traffic.setPacketStream(port.streams.get(stream), port.getHub(), port.getSlot(), port.getPort(), stream);
	}

	public void loadMcastGroups() throws TrafficException {
		for (McastGroup group : mcastGroups.values())
			traffic.setMcastGroup(group);
	}

	public void loadIptvView() throws TrafficException {
		for (TestCenterPort port : ports)
			for (TrafficDevice device : port.devices) {
				// Each device must be a TrafficDeviceEmulations; devices without IPTV are skipped.
				IPTV iptv = ((TrafficDeviceEmulations) device).getIptv();
				if (iptv != null) {
					traffic.setIptvChannelViewing(iptv.getChannelViewing());
					traffic.setIptvViewingBehavior(iptv.getViewingBehavior());
				}
			}
	}

	public TestCenterPort[] getPorts() {
		return ports;
	}

	public TestCenterTraffic getTraffic() {
		return traffic;
	}

	public void setTraffic(TestCenterTraffic traffic) {
		this.traffic = traffic;
	}
}
