/*
 * PPPoE client settings: discovery timeouts and attempts, auto-retry, echo requests and
 * relay-agent options. Numbers start at zero and flags at false, the relay agent type defaults to
 * RFC_2516, and the circuit and remote ids start empty.
 */
package jsystem.sysobj.traffic.emulations;

public class PppoeClient extends PPPoE {
	public enum RelayAgentType { RFC_2516, DSL_FORUM }
	/**
	 * Same order as the four timer names in StcPppoeClient.configTimers.
	 */
	public int padiTimeout, padiAttempts, padrTimeout, padrAttempts;
	public boolean enableAutoRetry;
	public int autoRetryCount;
	public boolean enableEchoRequest;
	/**
	 * The matching attempt count lives in the PPPoE base as echoRerquestAttempts.
	 */
	public int echoRerquestFreq;
	/**
	 * Together with relayAgentType, circuitId and remoteOrSessionId, these follow the six names in
	 * configRelayAgent, in order.
	 */
	public boolean enableRelayAgent, usePadi, usePadr;
	public RelayAgentType relayAgentType = RelayAgentType.RFC_2516;
	public String circuitId = "", remoteOrSessionId = "";
	public int getPadiTimeout() { return padiTimeout; }
	public int getPadiAttempts() { return padiAttempts; }
	public int getPadrTimeout() { return padrTimeout; }
	public int getPadrAttempts() { return padrAttempts; }
	public boolean isEnableAutoRetry() { return enableAutoRetry; }
	public int getAutoRetryCount() { return autoRetryCount; }
	public boolean isEnableEchoRequest() { return enableEchoRequest; }
	public int getEchoRerquestFreq() { return echoRerquestFreq; }
	public boolean isEnableRelayAgent() { return enableRelayAgent; }
	public boolean isUsePadi() { return usePadi; }
	public boolean isUsePadr() { return usePadr; }
	public RelayAgentType getRelayAgentType() { return relayAgentType; }
	public String getCircuitId() { return circuitId; }
	public String getRemoteOrSessionId() { return remoteOrSessionId; }
}
