package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

// The LACP configuration of a port; its state is 1 when a partner answers, 0 otherwise.
public class StcLacpDevice extends StcObject {
	public StcLacpDevice(StcPort port) throws TrafficException {
		super("LacpPortConfig", port, null);
		commands = new String[] { "LacpStart", "LacpStop" };
		resultType = "LacpPortResults";
		counters = new String[] { "LacpState", "PartnerSystemId" };
	}

	public void configProperties(String mac, int actorPort, int actorPortPriority, int actorKey, int timeout, int activity, StcLacpGroup group) throws TrafficException {
		config("MacAddress", mac, "ActorPort", actorPort, "ActorPortPriority", actorPortPriority, "ActorKey", actorKey,
				"LacpTimeout", timeout, "LacpActivity", activity, "LacpGroup-targets", group.getHandler());
	}

	public int status() throws TrafficException {
		return Integer.parseInt(readCounters(this, resultType, counters)[0]);
	}

	public Object getResult(int counter) {
		return results[counter];
	}
}
