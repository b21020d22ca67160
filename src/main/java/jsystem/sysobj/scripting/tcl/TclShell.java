/*
 * Runs tclsh as a child process and talks to it over its standard input and output. Each command
 * goes in as one line, and each answer comes back as a header line with the catch code and the
 * result length, followed by exactly that many characters of result.
 */
package jsystem.sysobj.scripting.tcl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

// A tclsh child process: a command a line, each result framed by its error code and length.
public class TclShell {
	private static final String LOOP = "fconfigure stdin -encoding utf-8; fconfigure stdout -encoding utf-8; "
			+ "while {[gets stdin line] >= 0} {set code [catch {uplevel #0 $line} result]; "
			+ "puts \"$code [string length $result]\"; puts -nonewline $result; flush stdout}";
	private Writer in;
	private BufferedReader out;

	public TclShell() throws IOException {
		Process process = new ProcessBuilder("tclsh").redirectError(ProcessBuilder.Redirect.INHERIT).start();
		in = new OutputStreamWriter(process.getOutputStream(), "UTF-8");
		out = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
		// The loop line is only buffered here; it reaches tclsh with the flush in the first run.
		in.write(LOOP + "\n");
	}

	public String run(ShellCommand command) throws Exception {
		in.write(command.getCommandLine() + "\n");
		in.flush();
		String[] head = out.readLine().split(" ");
		char[] result = new char[Integer.parseInt(head[1])];
		// read can return fewer characters than asked, so this repeats until the whole result is
		// in; the length framing lets results span lines.
		for (int read = 0; read < result.length;)
			read += out.read(result, read, result.length - read);
		// Any catch code but 0, an error included, turns the result text into the exception
		// message.
		if (!head[0].equals("0"))
			throw new Exception(new String(result));
		return new String(result);
	}
}
