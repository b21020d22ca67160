/*
 * Base for DHCP emulations that adds the BIND, RELEASE and RENEW control values.
 */
package jsystem.sysobj.traffic.emulations;

public class DHCP extends TrafficEmulation {
	public enum DhcpControl { BIND, RELEASE, RENEW }
}
