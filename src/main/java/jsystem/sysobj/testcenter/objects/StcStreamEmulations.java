/*
 * Stream block that carries an IPv4 header object and an optional PPPoE header. Its source and
 * destination are bound to interfaces of emulated devices, and multicast group blocks can also be
 * destinations. The stream's encapsulation decides which interface child of each device is used.
 */
package jsystem.sysobj.testcenter.objects;

import java.util.ArrayList;

import jsystem.sysobj.traffic.PacketStream;
import jsystem.sysobj.traffic.TrafficException;

public class StcStreamEmulations extends StcStream {
	private StcIPv4 ipv4;
	private StcPppoe pppoe;

	public StcStreamEmulations(StcObject port, String handle) throws TrafficException {
		super(port, handle);
		// Every stream starts with an IPv4 header; removeIpHeader deletes it and leaves the field
		// null.
		ipv4 = new StcIPv4(this, false);
	}

	private static ArrayList<String> bindings(ArrayList<StcDevice> devices, PacketStream.EncapsulationType encap) throws TrafficException {
		// EthernetII picks EthIIIf, VLAN picks VlanIf, and every other type (PPP, IPv4, MPLS)
		// falls back to Ipv4If.
		String type = encap == PacketStream.EncapsulationType.EthernetII ? "EthIIIf" : encap == PacketStream.EncapsulationType.VLAN ? "VlanIf" : "Ipv4If";
		ArrayList<String> handles = new ArrayList<String>();
		// One handle per device in list order; an empty list gives an empty result.
		for (StcDevice device : devices)
			handles.add(device.getChild(type));
		return handles;
	}

	public void configBindSa(ArrayList<StcDevice> devices, PacketStream.EncapsulationType encap) throws TrafficException {
		configProperty("SrcBinding-targets", bindings(devices, encap).toArray());
	}

	public void configBindDa(ArrayList<StcDevice> devices, ArrayList<StcMcastGroup> groups, PacketStream.EncapsulationType encap) throws TrafficException {
		ArrayList<String> handles = bindings(devices, encap);
		for (StcMcastGroup group : groups)
			handles.add(group.getChild("Ipv4NetworkBlock"));
		configProperty("DstBinding-targets", handles.toArray());
	}

	public StcIPv4 getIpv4() {
		return ipv4;
	}

	public void setIpv4(StcIPv4 ipv4) {
		this.ipv4 = ipv4;
	}

	public void removeIpHeader() throws TrafficException {
		stc("delete", ipv4.handle);
		// Cleared after the delete, so getIpv4 then returns null until setIpv4 is called.
		ipv4 = null;
	}

	public void setPppoe(StcPppoe pppoe) {
		this.pppoe = pppoe;
	}
}
