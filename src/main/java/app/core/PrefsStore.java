package app.core;

import android.preference.PreferenceManager;

import com.cloudinject.feature.App;

/**
 * Keeps the accepted activation key in the application's SharedPreferences.
 */
final class PrefsStore {

	static final String KEY = "activation_key";

	private PrefsStore() {
	}

	static void save(String key) {
		PreferenceManager.getDefaultSharedPreferences(App.getContext()).edit().putString(KEY, key).apply();
	}
}
