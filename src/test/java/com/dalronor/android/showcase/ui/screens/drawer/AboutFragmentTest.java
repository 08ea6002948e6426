/*
 * Tests the About screen under Robolectric. showAbout clicks drawer item 0 and then item 3, so
 * About is reached from Status and gets a newly created view, and each round of seven taps starts
 * on a new view. One test checks that seven taps on the version text turn on developer mode and
 * SDK logging and show a toast, and that seven more on a new About turn both off. The other test
 * checks that the SDK button starts a view intent for its link.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.dalronor.DalronorSdk;
import com.dalronor.android.showcase.R;
import com.dalronor.android.showcase.ShowcaseApplication;
import com.dalronor.android.showcase.ui.ShowcaseFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ShowcaseFragmentActivity activity;

    /**
     * Shows Status, then About, so that About's view is new.
     */
    private AboutFragment showAbout() {
        ListView drawer = (ListView) activity.getFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        // Each click's transaction runs before the next one. Going to item 0 first makes About's
        // view get recreated even when About is already the shown screen.
        for (int item : new int[]{0, 3}) {
            drawer.performItemClick(drawer.getChildAt(item), item, item);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (AboutFragment) activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private static void tapVersionSevenTimes(AboutFragment about) {
        // Exactly seven taps on one view. Both rounds of the developer-mode test rely on the
        // seventh tap being the one that switches.
        for (int i = 0; i < 7; i++) {
            about.versionTextView.performClick();
        }
    }

    @Test
    public void sevenTapsOnTheVersionSwitchDeveloperModeAndLogging() {
        activity = Robolectric.buildActivity(ShowcaseFragmentActivity.class).setup().get();
        tapVersionSevenTimes(showAbout());
        assertTrue(ShowcaseApplication.getInstance().helper.isDeveloperModeEnabled());
        // DalronorSdk.logging is a static flag, and it is expected to follow developer mode.
        assertTrue(DalronorSdk.logging);
        assertEquals("You are now a developer.", ShadowToast.getTextOfLatestToast());

        // A second round on a new view turns both flags back off, which shows the taps toggle
        // rather than only enable.
        tapVersionSevenTimes(showAbout());
        assertFalse(ShowcaseApplication.getInstance().helper.isDeveloperModeEnabled());
        assertFalse(DalronorSdk.logging);
    }

    @Test
    public void buttonOpensItsLink() {
        activity = Robolectric.buildActivity(ShowcaseFragmentActivity.class).setup().get();
        showAbout().getView().findViewById(R.id.about_androidSdkButton).performClick();
        // The click starts its activity through the application, so the intent is read from the
        // application's queue. Its data must equal the link string resource.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(app.getString(R.string.android_sdk_link), intent.getDataString());
    }
}
