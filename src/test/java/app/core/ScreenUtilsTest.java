/*
 * Checks ScreenUtils' conversions on a 320x480 dp screen at xxhdpi, where one dp is three pixels,
 * and its comparison of the real screen size in pixels.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-xxhdpi")
public class ScreenUtilsTest {

    @Test
    public void convertsMetricsAtTheScreenDensity() {
        Context context = RuntimeEnvironment.getApplication();
        // 10 dp at density 3 gives 30 px; the float forms return exact results, with zero
        // tolerance.
        assertEquals(30f, ScreenUtils.dpToPx(10f, context), 0f);
        assertEquals(10f, ScreenUtils.pxToDp(30f, context), 0f);
        assertEquals(9, ScreenUtils.dpToPx(context, 3));
        // 31 / 3 is about 10.33, which comes out as 10.
        assertEquals(10, ScreenUtils.pxToDp(context, 31f));
        // With the default font scale, sp converts like dp: 2 sp gives 6 px.
        assertEquals(6, ScreenUtils.spToPx(context, 2f));
        assertEquals(3f, ScreenUtils.getDensity(context), 0f);
        // A null context gives density 0 rather than throwing.
        assertEquals(0f, ScreenUtils.getDensity(null), 0f);
    }

    @Test
    public void isScreenSizeComparesTheRealSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 320 dp and 480 dp at density 3 give 960 x 1440 px, and a height one pixel more does not
        // match.
        assertTrue(ScreenUtils.isScreenSize(activity, 960, 1440));
        assertFalse(ScreenUtils.isScreenSize(activity, 960, 1441));
    }
}
