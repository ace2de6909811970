package app.core;

import android.view.View;

/**
 * Shows the soft input for its view when run; ScreenUtils.postDelayed posts it.
 */
final class ViewRunnable implements Runnable {

	final View view;

	ViewRunnable(View view) {
		this.view = view;
	}

	@Override
	public void run() {
		ScreenUtils.showSoftInput(view);
	}
}
