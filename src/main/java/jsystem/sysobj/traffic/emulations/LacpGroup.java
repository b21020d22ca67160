/*
 * Names an LACP group and gives its actor system id and priority, each with a default value.
 */
package jsystem.sysobj.traffic.emulations;

public class LacpGroup {
	public String name, actorSystemId = "00:00:00:00:00:01";
	public int actorSystemPriority = 1;
	public String getName() { return name; }
	public String getActorSystemId() { return actorSystemId; }
	public int getActorSystemPriority() { return actorSystemPriority; }
}
