/*
 * Client-side PPPoE block configuration on an emulated device. Its three methods each set one
 * group of properties: discovery timers, retry and echo behaviour, and relay-agent options.
 */
package jsystem.sysobj.testcenter.objects;

import jsystem.sysobj.traffic.TrafficException;

public class StcPppoeClient extends StcPppoeDevice {
	public StcPppoeClient(StcDevice device) throws TrafficException {
		super("PppoeClientBlockConfig", device);
	}

	public void configTimers(Object... values) throws TrafficException {
		// Values pair with the names in order; this call needs four values.
		config("PadiTimeout PadiMaxAttempts PadrTimeout PadrMaxAttempts", values);
	}

	public void configMessages(Object... values) throws TrafficException {
		config("EnableAutoRetry AutoRetryCount EnableEchoRequest EchoRequestGenFreq MaxEchoRequestAttempts", values);
	}

	public void configRelayAgent(Object... values) throws TrafficException {
		config("EnableRelayAgent IncludeRelayAgentInPadi IncludeRelayAgentInPadr RelayAgentType CircuitId RemoteOrSessionId", values);
	}
}
