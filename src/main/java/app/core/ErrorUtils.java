/*
 * Turns a throwable into a one-line text: its simple class name, then ": " and its message if it
 * has one.
 */
package app.core;

import android.content.Context;

/**
 * Short texts of errors.
 */
final class ErrorUtils {

	private ErrorUtils() {
	}

	static String describe(Context context, Throwable t) {
		String message = t.getMessage();
		return message == null ? t.getClass().getSimpleName() : t.getClass().getSimpleName() + ": " + message;
	}
}
