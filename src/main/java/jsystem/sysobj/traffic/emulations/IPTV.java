/*
 * IPTV emulation settings. Instance fields hold the delay between starts, a throw flag, and the
 * channel-viewing and viewing-behavior profiles. Static fields hold test-wide values: duration,
 * test type (default DURATION), join-fail percentage threshold, start delay and a test-environment
 * flag.
 */
package jsystem.sysobj.traffic.emulations;

public class IPTV extends TrafficEmulation {
	public enum TestType { DURATION, CONTINUOUS }
	public int interStartDelay;
	public boolean throwException;
	public IptvChannelViewing channelViewing;
	public IptvViewingBehavior viewingBehavior;
	/**
	 * Static, so every IPTV instance shares this value; setting it once changes it for all of
	 * them.
	 */
	public static int testDuration;
	public static TestType testType = TestType.DURATION;
	public static int joinFailPercentageThreshold, startDelay;
	public static boolean testEnviroment;
	public int getInterStartDelay() { return interStartDelay; }
	public boolean isThrowException() { return throwException; }
	public IptvChannelViewing getChannelViewing() { return channelViewing; }
	public IptvViewingBehavior getViewingBehavior() { return viewingBehavior; }
	public static int getTestDuration() { return testDuration; }
	public static TestType getTestType() { return testType; }
	public static int getJoinFailPercentageThreshold() { return joinFailPercentageThreshold; }
	public static int getStartDelay() { return startDelay; }
	public static boolean isTestEnviroment() { return testEnviroment; }
}
