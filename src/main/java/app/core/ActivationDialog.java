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
    public Map<Activity, AlertDialog> dialogs = new Hashtable<>();
    public volatile boolean activated = false;
    AtomicBoolean busy = new AtomicBoolean(false);
    private native AlertDialog buildDialog(ActionInfo listener);
    private native AlertDialog createDialog();
    private native View createView(ActionInfo info);
    public native static ActivationDialog getInstance();
    public native void show(ActionInfo info);

    private native void sendKey(String i);

    private ActivationDialog () {

    }

    private void onSubmit (EditText et,Context ctx, View v) {
        String key = et.getText().toString();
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
        if (!activated) {
            System.exit(Integer.parseInt(CryptoBox.decrypt("3996248F1B7DB6D6")));
        }
        complete();
    }

    final native void reset();
    final native void complete();

}
