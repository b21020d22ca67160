/*
 * Prints each report line to standard output.
 */
package jsystem.sysobj.testcenter;

public class Report {
	public void report(String line) {
		System.out.println(line);
	}
}
