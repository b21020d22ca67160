/*
 * A packet stream that also records its source and destination paths, created empty with the
 * stream.
 */
package jsystem.sysobj.traffic.emulations;

import jsystem.sysobj.traffic.PacketStream;

public class PacketStreamEmulations extends PacketStream {
	public StreamPathsEmulations paths = new StreamPathsEmulations();
	public StreamPathsEmulations getPaths() { return paths; }
}
