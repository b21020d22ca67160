/*
 * Names a multicast group and holds its IPv4 address settings, created with defaults.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.IPv4;

public class McastGroup {
	public String name;
	public IPv4 group = new IPv4();
	public String getName() { return name; }
	public IPv4 getGroup() { return group; }
}
