package jsystem.sysobj.traffic;

public class PppoeHeader {
	// Marks a PPPoE header in a frame; the PPPoE session itself comes from the emulation.
}
