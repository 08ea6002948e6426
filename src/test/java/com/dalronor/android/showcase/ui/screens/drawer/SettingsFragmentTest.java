/*
 * Drives the navigation drawer under Robolectric to check that settings reach the status screen.
 * It shows the status screen, switches to the settings screen (drawer item 1), enters the
 * registered key and turns the SDK switch off, then returns to the status screen (item 0) and
 * checks its rows. show() clicks a drawer row, runs the main looper and returns whatever fragment
 * then fills the container.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import static com.dalronor.android.showcase.BackendRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;

import com.dalronor.android.showcase.BackendRule;
import com.dalronor.android.showcase.R;
import com.dalronor.android.showcase.ui.ShowcaseFragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void statusChecksTheEnteredKeyAndShowsTheSdkSwitchedOff() throws Exception {
        ShowcaseFragmentActivity activity = Robolectric.buildActivity(ShowcaseFragmentActivity.class).setup().get();
        final StatusFragment before = (StatusFragment) show(activity, 0);
        // Waits for the first answer, No, so the Yes awaited later can only come from the key
        // entered below.
        idleUntil(() -> "No".equals(before.apiKeyStatusTextView.getText().toString()));

        show(activity, 1);
        ((EditText) activity.findViewById(R.id.settings_apiKey_editText)).setText(BackendRule.REGISTERED_KEY);
        ((Switch) activity.findViewById(R.id.settings_sdkEnabled_switch)).setChecked(false);

        final StatusFragment status = (StatusFragment) show(activity, 0);
        idleUntil(() -> "Yes".equals(status.apiKeyStatusTextView.getText().toString()));
        assertEquals("Disabled", status.sdkEnabledTextView.getText().toString());
    }

    /**
     * Position and id passed to performItemClick are both drawerItem; getChildAt matches that
     * position only while the list is not scrolled.
     */
    private static Fragment show(ShowcaseFragmentActivity activity, int drawerItem) {
        ListView drawer = (ListView) activity.getFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        drawer.performItemClick(drawer.getChildAt(drawerItem), drawerItem, drawerItem);
        // Runs the fragment change that the click posted, so the container already holds the new
        // screen when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }
}
