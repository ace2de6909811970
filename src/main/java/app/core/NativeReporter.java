package app.core;

/**
 * Reports a tagged message through LogUtils.
 */
final class NativeReporter {

	private NativeReporter() {
	}

	static void report(String tag, String message) {
		LogUtils.d(tag, message);
	}
}
