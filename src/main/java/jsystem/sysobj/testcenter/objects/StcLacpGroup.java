/*
 * An LACP group under the given project, whose name, actor system ID and priority are set in one
 * call.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcLacpGroup extends StcObject {
	public StcLacpGroup(StcProjectEmulations project) throws TrafficException {
		super("LacpGroupConfig", project, null);
	}

	public void configProperties(String name, String actorSystemId, int actorSystemPriority) throws TrafficException {
		config("Name ActorSystemId ActorSystemPriority", name, actorSystemId, actorSystemPriority);
	}
}
