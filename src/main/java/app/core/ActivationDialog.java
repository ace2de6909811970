/*
 * Shows a key-entry dialog over each given activity until a licence key is accepted, then
 * dismisses them all. show builds an AlertDialog around an EditText and records it per activity.
 * OK hands the typed key to sendKey, which checks it through LicenceServer and passes the answer
 * or exception to a KeyCheckSubscriber. The activated and busy flags are shared with that
 * subscriber: it sets activated on success or clears busy on failure, and cancelling before
 * activation ends the process.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cloudinject.feature.ann.Dex2C;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import rxc.internal.operators.CryptoBox;

@Dex2C
public class ActivationDialog {
    private static ActivationDialog instance;
    private static AtomicBoolean shown = new AtomicBoolean(false);
    /**
     * Keyed by activity, so each activity holds at most one entry; complete dismisses and clears
     * every entry.
     */
    public Map<Activity, AlertDialog> dialogs = new Hashtable<>();
    /**
     * Volatile because the subscriber writes it while show and onCancel read it; once true, show
     * builds nothing.
     */
    public volatile boolean activated = false;
    /**
     * Blocks a second key check while one is pending; set in sendKey and cleared only through
     * reset.
     */
    AtomicBoolean busy = new AtomicBoolean(false);

    private AlertDialog buildDialog(ActionInfo listener) {
        final EditText et = (EditText) createView(listener);
        final Context ctx = listener.activity;
        final AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setView(et)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        cancelListener(ActivationDialog.this, d);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        cancelListener(ActivationDialog.this, d);
                    }
                })
                .create();
        // OK is rebound once shown, so that the dialog stays open while the key is checked.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitListener(ActivationDialog.this, et, ctx, v);
                    }
                });
            }
        });
        return dialog;
    }

    private native AlertDialog createDialog();

    private View createView(ActionInfo info) {
        return new EditText(info.activity);
    }

    public static ActivationDialog getInstance() {
        if (instance == null) {
            instance = new ActivationDialog();
        }
        return instance;
    }

    public void show(ActionInfo info) {
        if (activated) {
            return;
        }
        AlertDialog dialog = buildDialog(info);
        dialogs.put(info.activity, dialog);
        dialog.show();
    }

    private void sendKey(String i) {
        // Only one check runs at a time, so pressing OK again while busy is true is ignored. On
        // success busy stays set, so no further keys are sent.
        if (!busy.compareAndSet(false, true)) {
            return;
        }
        KeyCheckSubscriber subscriber = new KeyCheckSubscriber(this, i);
        String answer;
        try {
            // Runs on the calling thread, here the OK click handler; an exception goes to onError
            // and skips onNext.
            answer = LicenceServer.check(i);
        } catch (Exception e) {
            subscriber.onError(e);
            return;
        }
        subscriber.onNext(answer);
    }

    private ActivationDialog () {

    }

    private void onSubmit (EditText et,Context ctx, View v) {
        String key = et.getText().toString();
        // A blank key returns before sendKey, so busy is untouched and the user can retry at once.
        if (CollectionUtils.isBlank(key)) {
            Toast.makeText(ctx, CryptoBox.decrypt("50FD1D84C447912A1ADC14C15FB56994"), Toast.LENGTH_SHORT).show();
            return;
        }
        sendKey(key);
    }

    private static void submitListener(ActivationDialog b, EditText i,Context ctx, View v) {
        b.onSubmit(i, ctx, v);
    }


    private static void cancelListener(ActivationDialog b, DialogInterface i) {
        b.onCancel(i);
    }

    private void onCancel(DialogInterface i) {
        // The cancel button and dialog cancellation both land here; before activation this ends
        // the whole process.
        if (!activated) {
            System.exit(Integer.parseInt(CryptoBox.decrypt("3996248F1B7DB6D6")));
        }
        complete();
    }

    final void reset() {
        busy.set(false);
    }

    final void complete() {
        for (AlertDialog dialog : dialogs.values()) {
            dialog.dismiss();
        }
        dialogs.clear();
    }

}
