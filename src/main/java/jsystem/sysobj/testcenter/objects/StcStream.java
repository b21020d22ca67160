/*
 * Stream block under a port with start and stop commands. The PacketStreamControl overload passes
 * the enum's ordinal, so START sends 0 and STOP sends 1, matching the positions of the start and
 * stop entries in commands.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.PacketStream;
import jsystem.sysobj.traffic.TrafficException;

public class StcStream extends StcObject {
	public StcStream(StcObject port, String handle) throws TrafficException {
		super("StreamBlock", port, handle);
		commands = new String[] { "StreamBlockStart", "StreamBlockStop" };
	}

	public void sessionControl(PacketStream.PacketStreamControl command) throws TrafficException {
		sessionControl(command.ordinal());
	}
}
