package app.core;

import android.app.Activity;

/**
 * What ActivationDialog.show is given: the Activity to show the key dialog on.
 */
public class ActionInfo {

	public final Activity activity;

	public ActionInfo(Activity activity) {
		this.activity = activity;
	}
}
