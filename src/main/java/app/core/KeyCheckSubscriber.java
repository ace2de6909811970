/*
 * Receives the result of one key check for an ActivationDialog. A string answer is parsed into a
 * StatusResponse: success marks the dialog activated, stores the key and dismisses every dialog,
 * while failure or an exception clears busy so another key can be sent.
 */
package app.core;

import android.widget.Toast;

import com.cloudinject.feature.App;

import rxc.internal.operators.CryptoBox;

class KeyCheckSubscriber extends SimpleObserver {

	final ActivationDialog dialog;
	final String           key;

	KeyCheckSubscriber(ActivationDialog dialog, String key) {
		super();
		this.dialog = dialog;
		this.key = key;
	}

	@Override
	public void onNext(Object data) {
		handleResponse((String) data);
	}

	@Override
	public void onError(Throwable t) {
		NativeReporter.report(CryptoBox.decrypt("805A980004A00CAD21E07C9FCCC62F896256420CAD72102C"), ErrorUtils.describe(App.getContext(), t));
		Toast.makeText(App.getContext(), CryptoBox.decrypt("4F80A23F73A8074A5B2DDB8468A8947B9BFBDB6DE651A666EE6BEA864CDCBF0352ECE5842984AD86"), Toast.LENGTH_SHORT).show();
		if (dialog.busy.get()) {
			dialog.reset();
		}
	}

	public void handleResponse(String data) {
		StatusResponse res = StatusResponse.parse(data);
		if (res.isSuccess()) {
			dialog.activated = true;
			PrefsStore.save(key);
			dialog.complete();
		} else {
			dialog.reset();
		}
		// The response message is shown whether the check passed or failed.
		Toast.makeText(App.getContext(), res.getMessage().getText(), Toast.LENGTH_LONG).show();
	}

}
