/*
 * An IPTV set-top block under a device, plus static control of the project's single IPTV test,
 * whose config object is looked up again on every call.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcIptvDevice extends StcObject {
	static final String[] COUNTERS = { "ChannelJoinCount" };

	public StcIptvDevice(StcDevice device) throws TrafficException {
		super("IptvStbBlockConfig", device, null);
		resultType = "IptvStbBlockResults";
		counters = COUNTERS;
	}

	public void configIptv(Object... values) throws TrafficException {
		config("InterStartDelay StopOnError IgmpHost-targets ViewedChannels-targets ViewingProfile-targets", values);
	}

	private static StcObject getTest() throws TrafficException {
		StcProjectEmulations project = StcProjectEmulations.getProject();
		// An empty answer means there is no test config yet, so one is created under the project.
		String test = project.getChild("IptvTestConfig");
		return new StcObject("IptvTestConfig", project, test.isEmpty() ? null : test);
	}

	public static void configTest(Object... values) throws TrafficException {
		getTest().config("TestDuration TestType JoinFailThreshold StartDelay TestEnvironment ResultsFile", values);
	}

	public static void testSessionControl(int command) throws TrafficException {
		// Command 0 starts the test; any other value stops it.
		stc("perform", command == 0 ? "IptvStartTest" : "IptvStopTest", "-HandleList", getTest().handle);
	}

	/**
	 * True only while TestState is RUNNING.
	 */
	public static boolean testStatus() throws TrafficException {
		return getTest().getProperty("TestState").equals("RUNNING");
	}

	// The test's start time, as M/D/YYYY HH:MM:SS.
	public static String getStartTime() throws TrafficException {
		return getTest().getProperty("StartTime");
	}
}
