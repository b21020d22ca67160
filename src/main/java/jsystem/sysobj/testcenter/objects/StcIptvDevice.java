package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcIptvDevice extends StcObject {
	static final String[] COUNTERS = { "ChannelJoinCount", "ChannelLeaveCount" };

	public StcIptvDevice(StcDevice device) throws TrafficException {
		super("IptvStbBlockConfig", device, null);
		resultType = "IptvStbBlockResults";
		counters = COUNTERS;
	}

	public void configIptv(int interStartDelay, boolean stopOnError, String igmpHost, String viewedChannels, String viewingProfile) throws TrafficException {
		config("InterStartDelay", interStartDelay, "StopOnError", stopOnError, "IgmpHost-targets", igmpHost,
				"ViewedChannels-targets", viewedChannels, "ViewingProfile-targets", viewingProfile);
	}

	private static StcObject getTest() throws TrafficException {
		StcProjectEmulations project = StcProjectEmulations.getProject();
		String test = project.getChild("IptvTestConfig");
		return new StcObject("IptvTestConfig", project, test.isEmpty() ? null : test);
	}

	public static void configTest(int duration, int type, int joinFailThreshold, int startDelay, boolean testEnvironment, String resultsFile) throws TrafficException {
		getTest().config("TestDuration", duration, "TestType", type, "JoinFailThreshold", joinFailThreshold, "StartDelay", startDelay,
				"TestEnvironment", testEnvironment, "ResultsFile", resultsFile);
	}

	public static void testSessionControl(int command) throws TrafficException {
		stc("perform", command == 0 ? "IptvStartTest" : "IptvStopTest", "-HandleList", getTest().handle);
	}

	public static boolean testStatus() throws TrafficException {
		return getTest().getProperty("TestState").equals("RUNNING");
	}

	// The test's start time, as M/D/YYYY HH:MM:SS.
	public static String getStartTime() throws TrafficException {
		return getTest().getProperty("StartTime");
	}
}
