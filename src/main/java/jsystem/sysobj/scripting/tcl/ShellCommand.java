/*
 * Turns a command and its parameters into one line of Tcl, quoting each parameter so that it
 * reaches the command as exactly one word.
 */
package jsystem.sysobj.scripting.tcl;

import java.lang.reflect.Array;

// One Tcl command line: the command, then each parameter as one Tcl word.
public class ShellCommand {
	private String command;
	private Object[] params;

	public ShellCommand(String command, Object[] params) {
		this.command = command;
		this.params = params;
	}

	public String getCommandLine() {
		StringBuilder line = new StringBuilder(command);
		for (Object param : params)
			line.append(' ').append(word(param));
		return line.toString();
	}

	private static String word(Object param) {
		// An array becomes its elements' words joined by spaces and is then quoted again as one
		// word, so {1, 6} gives 1\ 6, which Tcl reads as the list 1 6.
		if (param != null && param.getClass().isArray()) {
			StringBuilder list = new StringBuilder();
			for (int i = 0; i < Array.getLength(param); i++)
				list.append(i == 0 ? "" : " ").append(word(Array.get(param, i)));
			param = list;
		}
		String text = String.valueOf(param);
		// Empty text, an empty array included, needs {} to stay a word at all.
		if (text.isEmpty())
			return "{}";
		StringBuilder word = new StringBuilder();
		for (char c : text.toCharArray())
			word.append("\\\"$[]{};# \t\n".indexOf(c) < 0 ? "" : "\\").append(c == '\n' ? 'n' : c);
		return word.toString();
	}
}
