package app.core;

import java.io.Closeable;
import java.io.IOException;

/**
 * IO辅助类
 */
public class IoUtils {

	/**
	 * Closes c, if non-null, and ignores any IOException.
	 */
	public static void closeQuietly(Closeable c) {
		if (c == null) {
			return;
		}
		try {
			c.close();
		} catch (IOException e) {
		}
	}
}
