package jsystem.sysobj.testcenter.objects;

import java.util.HashMap;

// A view as the helper library gives it: a line an object, its name then counter and value pairs.
public class StcStatisticsView {
	private HashMap<String, HashMap<String, String>> statistics = new HashMap<String, HashMap<String, String>>();

	public StcStatisticsView(String view, String tclStats) {
		for (String line : tclStats.split("\n")) {
			String[] fields = line.split("\t");
			HashMap<String, String> row = new HashMap<String, String>();
			for (int i = 1; i + 1 < fields.length; i += 2)
				row.put(fields[i], fields[i + 1]);
			statistics.put(fields[0], row);
		}
	}

	public String getCounter(String object, String counter) {
		return statistics.get(object).get(counter);
	}
}
