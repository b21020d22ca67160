package jsystem.sysobj.traffic;

public class Frame {
	public PppoeHeader pppoe;
	public IPv4 ipv4;
	public Udp udp;
	public PppoeHeader getPppoe() { return pppoe; }
}
