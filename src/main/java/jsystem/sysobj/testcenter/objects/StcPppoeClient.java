package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcPppoeClient extends StcPppoeDevice {
	public StcPppoeClient(StcDevice device) throws TrafficException {
		super("PppoeClientBlockConfig", device);
	}

	public void configTimers(int padiTimeout, int padiAttempts, int padrTimeout, int padrAttempts) throws TrafficException {
		config("PadiTimeout", padiTimeout, "PadiMaxAttempts", padiAttempts, "PadrTimeout", padrTimeout, "PadrMaxAttempts", padrAttempts);
	}

	public void configMessages(boolean autoRetry, int retryCount, boolean echoRequest, int echoFrequency, int echoAttempts) throws TrafficException {
		config("EnableAutoRetry", autoRetry, "AutoRetryCount", retryCount, "EnableEchoRequest", echoRequest,
				"EchoRequestGenFreq", echoFrequency, "MaxEchoRequestAttempts", echoAttempts);
	}

	public void configRelayAgent(boolean enable, boolean inPadi, boolean inPadr, int type, String circuitId, String remoteId) throws TrafficException {
		config("EnableRelayAgent", enable, "IncludeRelayAgentInPadi", inPadi, "IncludeRelayAgentInPadr", inPadr,
				"RelayAgentType", type, "CircuitId", circuitId, "RemoteOrSessionId", remoteId);
	}
}
