/*
 * File helper whose exists reports whether a file or directory is at the path.
 */
package jsystem.utils;

import java.io.File;

public class FileUtils {
	public static boolean exists(String fileName) {
		return new File(fileName).exists();
	}
}
