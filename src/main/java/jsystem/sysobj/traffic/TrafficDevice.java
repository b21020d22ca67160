/*
 * Describes an emulated device: id, number of copies (default 1), role (default HOST), owning
 * port, its own MAC and gateway MAC, optional VLAN tags, IP and gateway addresses, subnet length
 * (default 24), and whether the gateway MAC is resolved (default true).
 */
package jsystem.sysobj.traffic;

import java.util.ArrayList;
import jsystem.sysobj.traffic.headers.l2.VlanTag;

public class TrafficDevice {
	public enum DeviceRole { HOST, ROUTER }
	public int id, count = 1;
	public String name;
	public DeviceRole role = DeviceRole.HOST;
	public TrafficPort port;
	public Mac mac = new Mac(), gatewayMac = new Mac();
	/**
	 * Null until assigned; callers must treat null as no VLAN tags.
	 */
	public ArrayList<VlanTag> vlans;
	/**
	 * ip starts null while gateway gets an object, so code that reads ip must handle its absence.
	 */
	public IPv4 ip, gateway = new IPv4();
	public int subnet = 24;
	public boolean resolveGatewayMac = true;
	public int getId() { return id; }
	public int getCount() { return count; }
	public String getName() { return name; }
	public DeviceRole getRole() { return role; }
	public TrafficPort getPort() { return port; }
	public Mac getMac() { return mac; }
	public Mac getGatewayMac() { return gatewayMac; }
	public ArrayList<VlanTag> getVlans() { return vlans; }
	public IPv4 getIp() { return ip; }
	public IPv4 getGateway() { return gateway; }
	public int getSubnet() { return subnet; }
	public boolean isResolveGatewayMac() { return resolveGatewayMac; }
}
