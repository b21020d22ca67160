/*
 * Base emulation settings: a role that starts as CLIENT and an enable flag that starts true.
 */
package jsystem.sysobj.traffic.emulations;

public class TrafficEmulation {
	public enum EmulationRole { SERVER, CLIENT }
	public EmulationRole role = EmulationRole.CLIENT;
	public boolean enable = true;
	public EmulationRole getRole() { return role; }
	public boolean isEnable() { return enable; }
}
