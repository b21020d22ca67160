/*
 * Generic stream settings: name, load (default 10), encapsulation (default EthernetII), whether
 * headers are added to the encapsulation, and the frame's header objects.
 */
package jsystem.sysobj.traffic;

public class PacketStream {
	public enum EncapsulationType { EthernetII, VLAN, PPP, IPv4, MPLS }
	public enum PacketStreamControl { START, STOP }
	public String name;
	public int load = 10;
	public EncapsulationType encapsulationType = EncapsulationType.EthernetII;
	public boolean addHeadersToEncap;
	public Frame frame = new Frame();
	public EncapsulationType getEncapsulationType() { return encapsulationType; }
	public boolean isAddHeadersToEncap() { return addHeadersToEncap; }
}
