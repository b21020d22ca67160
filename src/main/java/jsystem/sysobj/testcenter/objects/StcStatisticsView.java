package jsystem.sysobj.testcenter.objects;

import java.util.HashMap;

// A view as the helper library gives it: a line an object, its name then counter and value pairs.
public class StcStatisticsView {
	private HashMap<String, String> counters = new HashMap<String, String>();

	public StcStatisticsView(String view, String tclStats) {
		for (String line : tclStats.split("\n")) {
			String[] fields = line.split("\t");
			for (int i = 1; i + 1 < fields.length; i += 2)
				counters.put(fields[0] + "\t" + fields[i], fields[i + 1]);
		}
	}

	public String getCounter(String object, String counter) {
		return counters.get(object + "\t" + counter);
	}
}
