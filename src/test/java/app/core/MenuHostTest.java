/*
 * Checks that a visibility refresh on the ActionProvider reaches the presenter, carrying the very
 * MenuHost that registered its listener.
 */
package app.core;

import static org.junit.Assert.assertSame;

import android.support.v4.view.ActionProvider;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuHostTest {

    private MenuHost notified;

    @Test
    public void aVisibilityRefreshReachesThePresenterWithItsHost() {
        ActionProvider provider = new ActionProvider(RuntimeEnvironment.getApplication()) {
            @Override
            public View onCreateActionView() {
                return null;
            }

            @Override
            public boolean overridesItemVisibility() {
                return true;
            }
        };
        MenuHost host = new MenuHost(provider, new MenuHost.Presenter() {
            @Override
            public void notifyVisibilityChanged(MenuHost h) {
                notified = h;
            }
        });
        provider.refreshVisibility();
        // The presenter must get the same host object, not merely an equal one.
        assertSame(host, notified);
    }
}
