/*
 * Base for IGMP emulations; version is one of V1, V2 or V3 and defaults to V2.
 */
package jsystem.sysobj.traffic.emulations;

public class IGMP extends TrafficEmulation {
	public enum Version { V1, V2, V3 }
	public Version version = Version.V2;
	public Version getVersion() { return version; }
}
