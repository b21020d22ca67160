/*
 * Drives the chassis through one Tcl shell shared by the whole program. initAndLoad starts tclsh,
 * loads the stc package and the bundled TestCenter.tcl script, connects to the chassis and
 * optionally loads a saved XML configuration, and resetSw then clears the per-session maps.
 * setPort must run for each port before streams are added, as setPacketStream finds the port
 * object by its hub/slot/port key. Subclasses supply device, multicast, IPTV and bound-stream
 * setup. The name map is StcObject's static map, so names registered by any object show up here.
 */
package jsystem.sysobj.testcenter;

import java.io.File;
import java.util.HashMap;
import java.util.Scanner;

import jsystem.sysobj.scripting.tcl.ShellCommand;
import jsystem.sysobj.scripting.tcl.TclShell;
import jsystem.sysobj.testcenter.objects.StcDevice;
import jsystem.sysobj.testcenter.objects.StcObject;
import jsystem.sysobj.testcenter.objects.StcPort;
import jsystem.sysobj.testcenter.objects.StcPortEmulations;
import jsystem.sysobj.testcenter.objects.StcProject;
import jsystem.sysobj.traffic.IPv4;
import jsystem.sysobj.traffic.L23TrafficPort;
import jsystem.sysobj.traffic.PacketStream;
import jsystem.sysobj.traffic.TrafficDevice;
import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.TrafficPort;
import jsystem.sysobj.traffic.Udp;
import jsystem.sysobj.traffic.emulations.IptvChannelViewing;
import jsystem.sysobj.traffic.emulations.IptvViewingBehavior;
import jsystem.sysobj.traffic.emulations.McastGroup;
import jsystem.sysobj.traffic.phy.PhyInterface;

public abstract class TestCenterTraffic {
	/**
	 * Static, so StcObject's commands reach it too; each initAndLoad replaces it with a new tclsh.
	 */
	private static TclShell shell;
	TestCenter testCenter;
	protected StcProject stcProject;
	protected Report report = new Report();
	protected HashMap<TrafficDevice, StcDevice> phyDevices = new HashMap<TrafficDevice, StcDevice>();
	protected HashMap<String, StcObject> name2object = StcObject.getName2object();
	/**
	 * Keyed as hub/slot/port, so hub 0, slot 1, port 2 is stored under 0/1/2.
	 */
	private HashMap<String, StcPortEmulations> stcPorts = new HashMap<String, StcPortEmulations>();
	private HashMap<String, PhyInterface> mcastGroups = new HashMap<String, PhyInterface>(), iptvChannelList = new HashMap<String, PhyInterface>(),
			iptvViewingProfiles = new HashMap<String, PhyInterface>();

	public void init() throws Exception {
		initAndLoad();
		// Clearing the name map also empties StcObject's shared map; the shell and the project
		// stay.
		resetSw();
	}

	public void initAndLoad() throws Exception {
		shell = new TclShell();
		tcl("package", "require", "stc");
		// The \A delimiter matches only at the start of input, so next() returns the whole
		// resource, which is passed to eval as a single word.
		tcl("eval", new Scanner(TestCenterTraffic.class.getResourceAsStream("TestCenter.tcl"), "UTF-8").useDelimiter("\\A").next());
		tcl("stc::connect", testCenter.chassis);
		if (testCenter.configFile != null)
			tcl("stc::perform", "LoadFromXml", "-FileName", testCenter.configFile);
		stcProject = new StcProject();
	}

	public void resetSw() {
		stcPorts.clear();
		phyDevices.clear();
		name2object.clear();
		mcastGroups.clear();
		iptvChannelList.clear();
		iptvViewingProfiles.clear();
	}

	public void setPort(L23TrafficPort port) throws TrafficException {
		StcPortEmulations stcPort = new StcPortEmulations(stcProject, null);
		stcPort.configProperty("Location", "//" + testCenter.chassis + "/" + port.getSlot() + "/" + port.getPort());
		stcPorts.put(port.getHub() + "/" + port.getSlot() + "/" + port.getPort(), stcPort);
	}

	public abstract void deviceSet(TrafficDevice deviceData, int hub, int slot, int port) throws TrafficException;

	public abstract void setMcastGroup(McastGroup group) throws TrafficException;

	public abstract void setIptvChannelViewing(IptvChannelViewing view) throws TrafficException;

	public abstract void setIptvViewingBehavior(IptvViewingBehavior view) throws TrafficException;

	protected abstract void setPacketStreamBound(PacketStream ps, int hub, int slot, int port, int stream) throws TrafficException;

	public void setPacketStream(PacketStream ps, int hub, int slot, int port, int stream) throws TrafficException {
		// With no port set for this hub/slot/port, the lookup gives null and this line throws a
		// NullPointerException.
		StcObject stcStream = getStcPort(hub, slot, port).addStream(stream);
		stcStream.configName(ps.name);
		stcStream.configProperty("Load", ps.load);
		// The subclass step runs after the stream is named and its load is set.
		setPacketStreamBound(ps, hub, slot, port, stream);
	}

	protected StcPortEmulations getStcPort(int hub, int slot, int port) {
		return stcPorts.get(hub + "/" + slot + "/" + port);
	}

	protected StcPortEmulations getStcPort(TrafficPort port) {
		return getStcPort(port.getHub(), port.getSlot(), port.getPort());
	}

	public void streamSetStreamOnlyGen(boolean streamOnlyGen, int hub, int slot, int port, int stream) throws TrafficException {
		getStcPort(hub, slot, port).getStream(stream).configProperty("StreamOnlyGeneration", streamOnlyGen);
	}

	public void setPacketStreamL3(PacketStream ps, int hub, int slot, int port, int stream) throws TrafficException {
		IPv4 ip = ps.frame.ipv4;
		// Only streams whose frame has an IPv4 header get addresses.
		if (ip != null)
			getStcPort(hub, slot, port).getStream(stream).getIpv4().config("sourceAddr destAddr", ip.getSource(), ip.getDest());
	}

	public void setPacketStreamL4(PacketStream ps, int hub, int slot, int port, int stream) throws TrafficException {
		Udp udp = ps.frame.udp;
		if (udp != null)
			new StcObject("udp:Udp", getStcPort(hub, slot, port).getStream(stream), null).config("sourcePort destPort", udp.sourcePort, udp.destPort);
	}

	public HashMap<String, PhyInterface> getMcastGroups() {
		return mcastGroups;
	}

	public HashMap<String, PhyInterface> getIptvChannelList() {
		return iptvChannelList;
	}

	public HashMap<String, PhyInterface> getIptvViewingProfiles() {
		return iptvViewingProfiles;
	}

	/**
	 * Creates runFiles under the working directory when it is missing, and ends the path with a
	 * separator, ready for a file name.
	 */
	public String getRunFiles() {
		File folder = new File("runFiles");
		folder.mkdirs();
		return folder.getAbsolutePath() + File.separator;
	}

	/**
	 * Only reports the file name; it writes no file.
	 */
	public void saveFile(String title, String fileBase, String ext) {
		report.report(title + ": " + fileBase + "." + ext);
	}

	public void apply() throws TrafficException {
		tcl("stc::apply");
	}

	public HashMap<String, StcObject> getName2object() {
		return name2object;
	}

	/**
	 * Gives null for a name never registered through configName.
	 */
	public Object getObject(String name) throws TrafficException {
		return name2object.get(name);
	}

	/**
	 * Scans only named objects, comparing handles, and gives null when none match.
	 */
	public StcObject getObjectByHandle(String handle) {
		for (StcObject object : name2object.values())
			if (object.getHandler().equals(handle))
				return object;
		return null;
	}

	public String[] arpGetCache(StcPort port) throws TrafficException {
		// ArpCacheData holds one entry per line.
		return port.getProperty("ArpCacheData").split("\n");
	}

	/**
	 * Any failure, a Tcl error or an I/O error, becomes a TrafficException prefixed with the
	 * command line; the shell must have been started by initAndLoad.
	 */
	public static String handelShellCommand(ShellCommand command) throws TrafficException {
		try {
			return shell.run(command);
		} catch (Exception e) {
			throw new TrafficException(command.getCommandLine() + ": " + e.getMessage());
		}
	}

	private static String tcl(String command, Object... params) throws TrafficException {
		return handelShellCommand(new ShellCommand(command, params));
	}

	/**
	 * Clearing the lowest set bit leaves zero only for a single bit: 8 & 7 is 0, giving true, and
	 * 6 & 5 is 4, giving false; zero and negatives give false.
	 */
	public static boolean isPowerOf2(long value) {
		return value > 0 && (value & value - 1) == 0;
	}
}
