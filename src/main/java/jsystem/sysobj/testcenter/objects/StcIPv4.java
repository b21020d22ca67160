package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

// The IPv4 header of a stream: a new one after the headers there, or the stream's own.
public class StcIPv4 extends StcObject {
	public StcIPv4(StcStream stream, boolean create) throws TrafficException {
		super("ipv4:IPv4", stream, create ? null : stream.getChild("ipv4:IPv4"));
	}
}
