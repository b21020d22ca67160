package jsystem.sysobj.traffic;

public class PppoeHeader {
	// Marks a PPPoE header in a frame.
}
