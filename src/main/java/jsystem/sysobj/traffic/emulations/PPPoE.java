/*
 * Base for PPPoE emulations: CONNECT and DISCONNECT controls, authentication NONE, PAP or CHAP
 * (default NONE), and an echo-request attempt count.
 */
package jsystem.sysobj.traffic.emulations;

public class PPPoE extends TrafficEmulation {
	public enum PPPoEControl { CONNECT, DISCONNECT }
	public enum Authentication { NONE, PAP, CHAP }
	public Authentication authentication = Authentication.NONE;
	public int echoRerquestAttempts;
	public Authentication getAuthentication() { return authentication; }
	public int getEchoRerquestAttempts() { return echoRerquestAttempts; }
}
