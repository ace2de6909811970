/*
 * Thin wrappers around android.util.Log.d: one logs under a fixed tag, the other under the
 * caller's tag.
 */
package app.core;

import android.util.Log;

import rxc.internal.operators.CryptoBox;

/**
 * Log辅助类
 * 
 * 
 */
public class LogUtils {

	public static final String TAG = "LogUtils";

	/**
	 * 使用android.util.Log.d来打印Log
	 */
	public static void d(final String logMsg) {
		Log.d(CryptoBox.decrypt("69E5E65D1CD9BDD128978965CB7F00A5"), logMsg);
	}

	/**
	 * 使用android.util.Log.d(tag, logMsg);来打印Log
	 */
	public static void d(final String tag, final String logMsg) {
		Log.d(tag, logMsg);
	}

}
