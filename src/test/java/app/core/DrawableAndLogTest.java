/*
 * Checks that DrawableLoader decodes an image stream into a BitmapDrawable and that LogUtils.d
 * writes its tagged and untagged messages to the log.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DrawableAndLogTest {

    @Test
    public void createsADrawableFromAnImageStream() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x2 bitmap is compressed to PNG bytes so the loader gets a real encoded image.
        Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Drawable drawable = DrawableLoader.createDrawable(new ByteArrayInputStream(png.toByteArray()));
        assertTrue(drawable instanceof BitmapDrawable);
        // A width of 4 shows the bitmap came from the stream and was not made up.
        assertEquals(4, ((BitmapDrawable) drawable).getBitmap().getWidth());
    }

    @Test
    public void logsDebugMessages() {
        LogUtils.d("tag", "tagged message");
        LogUtils.d("plain message");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // The one-argument call logged last, so the tagged entry is second from the end.
        ShadowLog.LogItem tagged = logs.get(logs.size() - 2);
        assertEquals("tag", tagged.tag);
        assertEquals("tagged message", tagged.msg);
        assertEquals("plain message", logs.get(logs.size() - 1).msg);
    }
}
