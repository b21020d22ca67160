/*
 * Names an EoamMA and records a remote endpoint id and a remote MAC.
 */
package jsystem.sysobj.traffic.emulations;

public class EoamMA {
	public String name;
	public int remoteEpId;
	public String remoteMac;
	public String getName() { return name; }
	public int getRemoteEpId() { return remoteEpId; }
	public String getRemoteMac() { return remoteMac; }
}
