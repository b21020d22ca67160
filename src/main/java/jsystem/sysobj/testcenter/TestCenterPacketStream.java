/*
 * A packet stream that also carries a stream-only-generation flag, which is on by default.
 */
package jsystem.sysobj.testcenter;

import jsystem.sysobj.traffic.emulations.PacketStreamEmulations;

public class TestCenterPacketStream extends PacketStreamEmulations {
	public boolean streamsOnlyGen = true;
	public boolean isStreamsOnlyGen() { return streamsOnlyGen; }
}
