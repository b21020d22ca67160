/*
 * Expands a start MAC, VLAN ID or IPv4 address into a run of values spaced by a step, formatting
 * MACs as colon-separated hex and IPs as dotted quads.
 */
package jsystem.sysobj.protocolAnalyzer.traffic;

public class TrafficUtil {
	public static String convertMacToString(long mac) {
		// Keeps the low 48 bits, pads to 12 hex digits and puts a colon after each pair but the
		// last, so 1 gives 00:00:00:00:00:01.
		return String.format("%012x", mac & 0xffffffffffffL).replaceAll("(..)(?!$)", "$1:");
	}

	public static String[] getMacAddresses(String mac, long step, int count) {
		long base = Long.parseLong(mac.replace(":", ""), 16);
		String[] macs = new String[count];
		for (int i = 0; i < count; i++)
			macs[i] = convertMacToString(base + i * step);
		return macs;
	}

	public static int[] getVlanIds(int vlan, int step, int count) {
		int[] ids = new int[count];
		for (int i = 0; i < count; i++)
			ids[i] = vlan + i * step;
		return ids;
	}

	public static String convertIpToString(long ip) {
		return (ip >> 24 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip & 0xff);
	}

	public static String[] getIpAddresses(String ip, long step, int count) {
		long base = 0;
		for (String part : ip.split("\\."))
			base = base << 8 | Integer.parseInt(part);
		String[] ips = new String[count];
		for (int i = 0; i < count; i++)
			ips[i] = convertIpToString(base + i * step);
		return ips;
	}
}
