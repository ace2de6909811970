/*
 * Drives ActivationDialog under Robolectric. Each test shows the dialog on a fresh Activity, types
 * a key into the dialog's EditText and clicks the positive button. It then idles the main looper
 * so that posted work finishes before the test checks toasts, whether the dialog is showing, and
 * the busy and activated flags.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivationDialogTest {

    /**
     * LicenceServer.check answers every key with the same refusal, parsed here as the dialog
     * parses it, so tests can match the toast text.
     */
    private final String refusal = StatusResponse.parse(LicenceServer.check("any")).getMessage().getText();
    private ActivationDialog activation;
    private AlertDialog dialog;

    @Before
    public void showDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activation = ActivationDialog.getInstance();
        activation.show(new ActionInfo(activity));
        // The dialog may be shown through posted work, so the looper is idled before it is looked
        // up by its Activity.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = activation.dialogs.get(activity);
    }

    private void submit(String key) {
        ((EditText) shadowOf(dialog).getView()).setText(key);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBlankKeyIsToastedAndNotSent() {
        // A whitespace-only key is turned away before any check: one toast that is not the
        // server's refusal, and the dialog stays open.
        submit("   ");
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(ShadowToast.showedToast(refusal));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aRefusedKeyIsToastedAndAnotherCanBeSent() {
        submit("KEY-1");
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(activation.activated);
        // busy must be false again after an answer, or the second submit below would not produce a
        // second toast.
        assertFalse(activation.busy.get());

        submit("KEY-2");
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aFailedCheckIsReportedToastedAndResets() {
        // busy is set first, as if a check were running, so the test shows that onError clears it.
        activation.busy.set(true);
        new KeyCheckSubscriber(activation, "KEY").onError(new IOException("offline"));
        // The last log line is ErrorUtils.describe's form, class name and message.
        assertEquals("IOException: offline", ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg);
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activation.busy.get());
    }
}
