/*
 * Checks through the real Resources that each public int id in the fixed-id holders names a
 * resource of the expected type whose entry name equals the field name, and that a few of them
 * give their known values.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * Every public field is read as a static int, so each holder may hold only int id constants.
     */
    private void assertIds(Class<?> holder, String type) throws Exception {
        for (Field field : holder.getFields()) {
            int id = field.getInt(null);
            assertEquals(type, resources.getResourceTypeName(id));
            assertEquals(field.getName(), resources.getResourceEntryName(id));
        }
    }

    @Test
    public void everyFixedIdResolvesToItsResource() throws Exception {
        assertIds(BooleanResources.class, "bool");
        assertIds(ColorResources2.class, "color");
        // FontResources' ids are checked as attr resources.
        assertIds(FontResources.class, "attr");
        assertTrue(resources.getBoolean(BooleanResources.abc_action_bar_embed_tabs));
        // Colors come back as ARGB ints, so 0x1f000000 is black at alpha 0x1f.
        assertEquals(0x1f000000, resources.getColor(ColorResources2.ripple_material_light, null));
        assertEquals(0xff9e9e9e, resources.getColor(ColorResources2.notification_icon_bg_color, null));
    }
}
