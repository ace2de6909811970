/*
 * Checks ExpiringPreferences on the test application: per-key lifetimes, a default for expired or
 * absent keys, and removal.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpiringPreferencesTest {

    @Test
    public void keepsValuesUntilTheyExpireOrAreRemoved() {
        ExpiringPreferences prefs = ExpiringPreferences.getInstance();
        prefs.init(RuntimeEnvironment.getApplication());

        // A lifetime of 0 keeps the value with no expiry, and 60 keeps it for the length of the
        // test.
        prefs.put("forever", "a", 0);
        prefs.put("minute", "b", 60);
        // A negative lifetime is already expired, so the read gives the default, as for a key
        // never stored.
        prefs.put("expired", "c", -1);
        assertEquals("a", prefs.getString("forever", "none"));
        assertEquals("b", prefs.getString("minute", "none"));
        assertEquals("none", prefs.getString("expired", "none"));
        assertEquals("none", prefs.getString("absent", "none"));

        prefs.remove("forever");
        assertEquals("none", prefs.getString("forever", "none"));
    }
}
