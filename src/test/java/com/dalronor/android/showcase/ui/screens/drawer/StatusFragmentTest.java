/*
 * Robolectric tests of the status screen and of the networking and Bluetooth helpers it reads.
 * They cover the API key row for an unregistered key and then a registered one, and the
 * three-valued totalStatus and canAdvertise. They also cover the error path when the backend's
 * port is closed, and how the settings button and location row follow permission and location
 * changes. launch() builds the activity and keeps its controller for later lifecycle and window
 * steps. Shadow state set on the shared Application decides what each check sees.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import static com.dalronor.android.showcase.BackendRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.dalronor.android.showcase.BackendRule;
import com.dalronor.android.showcase.R;
import com.dalronor.android.showcase.ShowcaseApplication;
import com.dalronor.android.showcase.networking.NetworkingManager;
import com.dalronor.android.showcase.ui.ShowcaseFragmentActivity;
import com.dalronor.android.showcase.utils.BluetoothHelper;
import com.dalronor.di.ProvidersModule;

import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StatusFragmentTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * This is the application under test, so the permissions and features the shadows set on it
     * are what the screen and helpers see.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Set only by launch(), so tests that never call launch() must not use it.
     */
    private ActivityController<ShowcaseFragmentActivity> controller;

    /**
     * setup() runs the activity through create, start and resume; the fragment in the container is
     * expected to be the status screen shown first.
     */
    private StatusFragment launch() {
        controller = Robolectric.buildActivity(ShowcaseFragmentActivity.class).setup();
        return (StatusFragment) controller.get().getFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Throws ClassCastException for a view that is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void apiKeyRowShowsTheBackendsAnswer() throws Exception {
        // Set before launch() so the screen's first check uses the unregistered key.
        ShowcaseApplication.getInstance().helper.setApiKey("unregistered-key");
        final StatusFragment status = launch();
        // Waits for any answer rather than for No, so a wrong Yes fails at the assertion below
        // instead of stalling the wait.
        idleUntil(() -> !text(status.apiKeyStatusTextView).equals("Not determined"));
        assertEquals("No", text(status.apiKeyStatusTextView));

        ShowcaseApplication.getInstance().helper.setApiKey(BackendRule.REGISTERED_KEY);
        // Puts the flag back to null, the unchecked state, so the Yes awaited below has to come
        // from a new check of the registered key.
        status.mNetworkingManager.account.apiTokenCheckedAndVerified = null;
        controller.pause().resume();
        idleUntil(() -> text(status.apiKeyStatusTextView).equals("Yes"));
    }

    @Test
    public void totalStatusIsUnknownUntilTheKeyIsCheckedThenNeedsEverything() {
        StatusFragment status = new StatusFragment();
        ShowcaseApplication.getComponent().inject(status);
        NetworkingManager networkingManager = status.mNetworkingManager;
        // Bluetooth LE present, adapter on and location permission granted: with these set, the
        // unchecked key is what makes the first result null.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertNull(networkingManager.totalStatus(true, app));

        // Once the key is verified, a first argument of true gives true and false gives false.
        networkingManager.account.apiTokenCheckedAndVerified = true;
        assertTrue(networkingManager.totalStatus(true, app));
        assertFalse(networkingManager.totalStatus(false, app));

        // Taking the permission away turns the result false although the key is still verified.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertFalse(networkingManager.totalStatus(true, app));
    }

    @Test
    public void unreachableBackendGivesAnInvalidKeyWithTheError() throws Exception {
        int closedPort;
        // Port 0 makes the system pick a free port; closing the socket when try ends leaves
        // nothing listening there, so requests to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The stub ProvidersModule's transport reads this setting on every check, so the check
        // below goes to the closed port; the value ends with a slash as the setting requires.
        app.getSharedPreferences(ProvidersModule.SETTINGS_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(ProvidersModule.BACKEND_URL, "http://localhost:" + closedPort + "/").commit();
        StatusFragment status = new StatusFragment();
        ShowcaseApplication.getComponent().inject(status);
        // One-element array, because the lambda can only capture effectively final locals and must
        // still hand the message out.
        final String[] error = new String[1];
        status.mNetworkingManager.checkIfApiTokenIsValid((isValid, errorMessage) -> {
            assertFalse(isValid);
            error[0] = errorMessage;
        });
        // A null error message leaves this condition false.
        idleUntil(() -> error[0] != null);
        // Expects false, not null, so a failed request still counts as checked; assertFalse
        // unboxes the Boolean, so a null here would throw.
        assertFalse(status.mNetworkingManager.account.apiTokenCheckedAndVerified);
    }

    @Test
    public void canAdvertiseIsUnknownWhileBluetoothIsOff() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // With the adapter off the answer is null, not false.
        assertNull(new BluetoothHelper(app).canAdvertise());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Both the enabled state and multiple-advertisement support are set before the next helper
        // is asked, which should then give true.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setIsMultipleAdvertisementSupported(true);
        assertTrue(new BluetoothHelper(app).canAdvertise());
    }

    @Test
    public void settingsButtonOpensAppSettingsWithoutPermissionElseLocationSettings() {
        StatusFragment status = launch();
        // Location permission is never granted before this point, so the click should open this
        // app's details page, addressed as a package: URI.
        assertEquals(View.VISIBLE, status.goToSystemSettingsButton.getVisibility());
        status.goToSystemSettingsButton.performClick();
        // getNextStartedActivity removes the intent it returns, so the call further down sees only
        // the second click's intent.
        Intent appSettings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.getAction());
        assertEquals("package:" + app.getPackageName(), appSettings.getDataString());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        setLocationEnabled(false);
        // Runs the queued main-thread work so the screen handles the permission and provider
        // change before the click.
        shadowOf(Looper.getMainLooper()).idle();
        status.goToSystemSettingsButton.performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void locationTurningOffUpdatesTheScreenAndWarns() {
        StatusFragment status = launch();
        // Location is expected on at launch.
        assertEquals("Yes", text(status.locationStatusView));
        setLocationEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No", text(status.locationStatusView));
        // Searches the whole window, not only the fragment, for the warning text.
        assertTrue(windowShows(controller.get().getWindow().getDecorView(), app.getString(R.string.location_disabled_status)));
    }

    /**
     * Switches GPS and network together so neither is left reporting location on.
     */
    private void setLocationEnabled(boolean enabled) {
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, enabled);
    }

    /**
     * Depth-first search for a view showing exactly this text; Button and EditText match as well,
     * since they extend TextView. It stops at the first match, and a view that is neither a
     * TextView nor a ViewGroup gives false.
     */
    private static boolean windowShows(View view, String text) {
        if (view instanceof TextView && text.equals(text(view))) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (windowShows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
