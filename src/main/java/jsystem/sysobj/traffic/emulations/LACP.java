/*
 * LACP settings for a port: MAC address, actor port, priority and key (each default 1), timeout
 * (default LONG), activity (default ACTIVE), and the LacpGroup it belongs to, which starts null.
 */
package jsystem.sysobj.traffic.emulations;

public class LACP {
	public enum Timeout { SHORT, LONG }
	public enum Activity { PASSIVE, ACTIVE }
	public String macAddress;
	public int actorPort = 1, actorPortPriority = 1, actorKey = 1;
	public Timeout timeout = Timeout.LONG;
	public Activity activity = Activity.ACTIVE;
	public LacpGroup group;
	public String getMacAddress() { return macAddress; }
	public int getActorPort() { return actorPort; }
	public int getActorPortPriority() { return actorPortPriority; }
	public int getActorKey() { return actorKey; }
	public Timeout getTimeout() { return timeout; }
	public Activity getActivity() { return activity; }
	public LacpGroup getGroup() { return group; }
}
