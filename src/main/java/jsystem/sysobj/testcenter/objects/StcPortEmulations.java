/*
 * Extends a port with its emulation children. Devices and stream blocks sit in maps keyed by ids
 * the caller chooses. The port also keeps DHCP, PPPoE and IGMP configuration objects, an LACP
 * device and cached port-level result counters. Each configuration field starts null, so its
 * create method must run before its config method. Results are read in two steps: a read method
 * fetches one result type's counters into portResults, and the matching getter parses one of them
 * by index.
 */
package jsystem.sysobj.testcenter.objects;

import java.util.HashMap;

import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.TrafficException;

public class StcPortEmulations extends StcPort {
	/**
	 * Adding under an id already in use replaces the map entry, and the earlier device can no
	 * longer be reached from here.
	 */
	private HashMap<Integer, StcDevice> devices = new HashMap<Integer, StcDevice>();
	private HashMap<Integer, StcStreamEmulations> streams = new HashMap<Integer, StcStreamEmulations>();
	/**
	 * Keyed by result type name; each array holds values in the order of the counter names given
	 * to readPortResults.
	 */
	private HashMap<String, String[]> portResults = new HashMap<String, String[]>();
	/**
	 * Both stay null until createDhcpConfig or createPppoeConfig runs, and the matching configure
	 * methods call through them.
	 */
	private StcObject dhcpConfig, pppoeConfig;
	/**
	 * Null until createIgmpConfig; getIgmpConfig returns null before that.
	 */
	private StcIgmpPortConfig igmpConfig;
	/**
	 * Null until configLacp; each call to configLacp replaces it.
	 */
	private StcLacpDevice lacp;

	public StcPortEmulations(StcObject project, String handle) throws TrafficException {
		super(project, handle);
	}

	public void addDevice(int id, int count, TrafficDevice.DeviceRole role) throws TrafficException {
		StcDevice device = new StcDevice(this, null);
		// The two names pair in order with the two values: DeviceCount gets count and Role gets
		// role.
		device.config("DeviceCount Role", count, role);
		devices.put(id, device);
	}

	public StcDevice getDevice(int id) {
		return devices.get(id);
	}

	public void deleteDevice(int id) throws TrafficException {
		// The entry leaves the map before the delete command is sent, so if the command fails the
		// device is no longer tracked here.
		stc("delete", devices.remove(id).handle);
	}

	/**
	 * Unlike addDevice, this returns the new stream so the caller can configure it right away.
	 */
	public StcStreamEmulations addStream(int id) throws TrafficException {
		StcStreamEmulations stream = new StcStreamEmulations(this, null);
		streams.put(id, stream);
		return stream;
	}

	public StcStreamEmulations getStream(int id) {
		return streams.get(id);
	}

	public void createDhcpConfig() throws TrafficException {
		dhcpConfig = new StcObject("Dhcpv4PortConfig", this, null);
	}

	public void configDhcpConfiguration(Object... values) throws TrafficException {
		// Values match the nine names by position, so callers pass them in this order.
		dhcpConfig.config("RequestRate ReleaseRate MaxOutstandingSessions LeaseTime RetryCount MsgTimeout MaxMsgSize StartingXid Sequential", values);
	}

	public void createPppoeConfig() throws TrafficException {
		pppoeConfig = new StcObject("PppoxPortConfig", this, null);
	}

	public void configPppoeConfiguration(Object... values) throws TrafficException {
		pppoeConfig.config("EmulationType ConnectRate DisconnectRate MaxOutstanding Sequential", values);
	}

	public void createIgmpConfig() throws TrafficException {
		igmpConfig = new StcIgmpPortConfig(this);
	}

	public StcIgmpPortConfig getIgmpConfig() {
		return igmpConfig;
	}

	public StcLacpDevice configLacp() throws TrafficException {
		lacp = new StcLacpDevice(this);
		return lacp;
	}

	public StcLacpDevice getLacp() {
		return lacp;
	}

	public void readDhcpResults() throws TrafficException {
		readPortResults("Dhcpv4PortResults", StcDhcpDevice.COUNTERS);
	}

	public double getDhcpCounter(int counter) {
		return getPortCounter("Dhcpv4PortResults", counter);
	}

	public void readPppoeResults() throws TrafficException {
		readPortResults("PppoePortResults", StcPppoeDevice.COUNTERS);
	}

	public double getPppoeCounter(int counter) {
		return getPortCounter("PppoePortResults", counter);
	}

	public void readIptvResults() throws TrafficException {
		readPortResults("IptvPortResults", StcIptvDevice.COUNTERS);
	}

	public double getIptvCounter(int counter) {
		return getPortCounter("IptvPortResults", counter);
	}

	public void readEoamResults() throws TrafficException {
		readPortResults("EoamPortResults", StcEoamDevice.COUNTERS);
	}

	public double getEoamCounter(int counter) {
		return getPortCounter("EoamPortResults", counter);
	}

	private void readPortResults(String resultType, String[] counters) throws TrafficException {
		// A later read of the same result type overwrites the earlier array.
		portResults.put(resultType, readCounters(this, resultType, counters));
	}

	private double getPortCounter(String resultType, int counter) {
		// The index picks a position in the array stored by the matching read method; for example,
		// getDhcpCounter(1) parses the second value read for StcDhcpDevice.COUNTERS. If that read
		// has not run, there is no array for this type.
		return Double.parseDouble(portResults.get(resultType)[counter]);
	}
}
