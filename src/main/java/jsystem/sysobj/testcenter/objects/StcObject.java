/*
 * Wraps one object of the chassis API by its handle and sends every get, config and perform as an
 * stc:: command through the shared Tcl shell. Subclasses fill commands, resultType and counters,
 * so sessionControl picks a command by index, and readResults must run before getCounter. Objects
 * named through configName are kept in a static name map shared with TestCenterTraffic.
 */
package jsystem.sysobj.testcenter.objects;

import java.util.HashMap;

import jsystem.sysobj.scripting.tcl.ShellCommand;
import jsystem.sysobj.testcenter.TestCenterTraffic;
import jsystem.sysobj.traffic.TrafficException;
import jsystem.sysobj.traffic.phy.PhyInterface;

// One object of the chassis API by its handle; created under its parent when no handle is given.
public class StcObject implements PhyInterface {
	private static HashMap<String, StcObject> name2object = new HashMap<String, StcObject>();
	protected StcObject parent;
	protected String handle;
	// Session commands by ordinal; the results object and its counters.
	protected String[] commands, counters, results;
	protected String resultType;

	public StcObject(String type, StcObject parent, String handle) throws TrafficException {
		this.parent = parent;
		// Creating an object needs a parent, whose handle the new object goes under.
		this.handle = handle != null ? handle : stc("create", type, "-under", parent.handle);
	}

	public static HashMap<String, StcObject> getName2object() {
		return name2object;
	}

	protected static String stc(String command, Object... params) throws TrafficException {
		return TestCenterTraffic.handelShellCommand(new ShellCommand("stc::" + command, params));
	}

	public String getHandler() {
		return handle;
	}

	/**
	 * Passing an object as a parameter therefore sends its handle, which the -targets settings
	 * rely on.
	 */
	public String toString() {
		return handle;
	}

	public String getVariable() {
		return handle;
	}

	public String getName() throws TrafficException {
		return getProperty("Name");
	}

	public String getProperty(String property) throws TrafficException {
		return stc("get", handle, "-" + property);
	}

	public String getChild(String type) throws TrafficException {
		// An empty answer splits to one empty string, so the result is empty when there is no such
		// child.
		return stc("get", handle, "-children-" + type).split(" ")[0];
	}

	public String[] getChildren(String type) throws TrafficException {
		String children = stc("get", handle, "-children-" + type);
		return children.isEmpty() ? new String[0] : children.split(" ");
	}

	public void configProperty(String property, Object value) throws TrafficException {
		config(property, value);
	}

	public void config(String attributes, Object... values) throws TrafficException {
		String[] names = attributes.split(" ");
		Object[] params = new Object[names.length * 2 + 1];
		params[0] = handle;
		for (int i = 0; i < names.length; i++) {
			params[2 * i + 1] = "-" + names[i];
			params[2 * i + 2] = values[i];
		}
		stc("config", params);
	}

	public void configName(String name) throws TrafficException {
		configProperty("Name", name);
		// A later object with the same name replaces the earlier one in the map.
		name2object.put(name, this);
	}

	public void configActive(boolean active) throws TrafficException {
		configProperty("Active", active);
	}

	/**
	 * Works only for subclasses that set commands.
	 */
	public void sessionControl(int command) throws TrafficException {
		stc("perform", commands[command], "-HandleList", handle);
	}

	public void readResults() throws TrafficException {
		results = readCounters(this, resultType, counters);
	}

	public double getCounter(int counter) {
		return Double.parseDouble(results[counter]);
	}

	protected static String[] readCounters(StcObject parent, String resultType, String[] counters) throws TrafficException {
		// One get finds the results child, then one get per counter, with the values kept in
		// counter order.
		String result = parent.getChild(resultType);
		String[] values = new String[counters.length];
		for (int i = 0; i < counters.length; i++)
			values[i] = stc("get", result, "-" + counters[i]);
		return values;
	}
}
