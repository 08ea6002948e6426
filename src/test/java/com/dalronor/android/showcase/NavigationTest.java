/*
 * Checks under Robolectric that the main activity opens on Status and requests coarse location
 * permission. It then checks that clicking the fourth drawer item puts About in the container, and
 * that a freshly built activity reopens on About.
 */
package com.dalronor.android.showcase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.ListView;

import com.dalronor.android.showcase.ui.ShowcaseFragmentActivity;
import com.dalronor.android.showcase.ui.screens.drawer.AboutFragment;
import com.dalronor.android.showcase.ui.screens.drawer.StatusFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void startsOnTheStoredScreenAndShowsTheChosenOne() {
        ActivityController<ShowcaseFragmentActivity> controller = Robolectric.buildActivity(ShowcaseFragmentActivity.class).setup();
        ShowcaseFragmentActivity activity = controller.get();
        assertEquals(StatusFragment.class, activity.getFragmentManager().findFragmentById(R.id.container).getClass());
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        ListView drawer = (ListView) activity.getFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        // Position 3 is About. The click's fragment transaction runs only once the main looper is
        // idled.
        drawer.performItemClick(drawer.getChildAt(3), 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AboutFragment.class, activity.getFragmentManager().findFragmentById(R.id.container).getClass());

        // A new activity is built instead of recreating this one, so About can only come back from
        // the stored navigation position, not from saved instance state.
        controller.pause().stop().destroy();
        ShowcaseFragmentActivity restarted = Robolectric.buildActivity(ShowcaseFragmentActivity.class).setup().get();
        assertEquals(AboutFragment.class, restarted.getFragmentManager().findFragmentById(R.id.container).getClass());
    }
}
