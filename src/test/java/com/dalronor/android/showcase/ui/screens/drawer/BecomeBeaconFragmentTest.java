/*
 * Tests the Become a beacon screen under Robolectric with Bluetooth LE present, enabled and able
 * to advertise. Before each test the stored navigation position is set to 2, so the activity opens
 * on that screen, and launch fills in the UUID, major and minor fields. With valid input, turning
 * the switch on must save the three values, start the transmitter, advertise the values and post a
 * notification. With invalid input, only the bad field may be marked, the switch must fall back
 * off but stay usable, and nothing may be advertised.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.dalronor.android.showcase.R;
import com.dalronor.android.showcase.ShowcaseApplication;
import com.dalronor.android.showcase.ui.ShowcaseFragmentActivity;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothLeAdvertiser;

@RunWith(RobolectricTestRunner.class)
public class BecomeBeaconFragmentTest {

    private static final String UUID_TEXT = "a3c62ee9-c18f-43ce-873d-c81df27fcc86";

    private final Application app = RuntimeEnvironment.getApplication();

    private final SharedPreferencesHelper helper = ShowcaseApplication.getInstance().helper;

    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void bluetoothCanAdvertise() {
        // These three shadow settings make BluetoothHelper's feature, enabled and
        // multiple-advertisement checks all answer yes.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setIsMultipleAdvertisementSupported(true);
        // The activity reads this stored position at start, which is why launch can cast the
        // container's fragment to BecomeBeaconFragment.
        helper.setLastShownNavigationItem(2);
    }

    private static BecomeBeaconFragment launch(String uuid, String major, String minor) {
        ShowcaseFragmentActivity activity = Robolectric.buildActivity(ShowcaseFragmentActivity.class).setup().get();
        BecomeBeaconFragment fragment = (BecomeBeaconFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        fragment.proximityUUIDTextView.setText(uuid);
        fragment.majorTextView.setText(major);
        fragment.minorTextView.setText(minor);
        return fragment;
    }

    private static ShadowBluetoothLeAdvertiser advertiser() {
        return shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeAdvertiser());
    }

    @Test
    public void switchOnAdvertisesTheBeaconAndSwitchOffStops() {
        BecomeBeaconFragment fragment = launch(UUID_TEXT, "7", "42");
        fragment.becomeABeaconSwitch.setChecked(true);
        // Idling runs whatever the switch change posted to the main looper before the checks
        // below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(UUID_TEXT, helper.getLastTransmittingProximityUUID());
        assertEquals(7, helper.getLastTransmittingMajor());
        assertEquals(42, helper.getLastTransmittingMinor());
        assertTrue(ShowcaseApplication.getInstance().transmitter.isStarted());
        // The advertised manufacturer data itself is checked, not only the transmitter's state.
        byte[] data = advertiser().getLastAdvertisingData().getManufacturerSpecificData().get(0x004C);
        UUID uuid = UUID.fromString(UUID_TEXT);
        // Expected are 20 bytes: the UUID's 16 in big-endian order, then major and minor as
        // two-byte values, so 7 becomes 00 07. They must sit at offsets 2 to 21 of the data.
        byte[] ids = ByteBuffer.allocate(20).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits())
                .putShort((short) 7).putShort((short) 42).array();
        assertArrayEquals(ids, Arrays.copyOfRange(data, 2, 22));
        assertEquals("Currently transmitting",
                shadowOf(notifications.getActiveNotifications()[0].getNotification()).getContentTitle());

        // Turning off must both stop the transmitter and remove the notification.
        fragment.becomeABeaconSwitch.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShowcaseApplication.getInstance().transmitter.isStarted());
        assertEquals(0, notifications.getActiveNotifications().length);
    }

    @Test
    public void invalidInputIsMarkedAndNothingIsTransmitted() {
        // Each row makes exactly one field bad: a malformed UUID, major 65536 (one above 0xFFFF),
        // or minor -1 (below zero). The loop index says which field must carry the error.
        String[][] inputs = {{"not-a-uuid", "7", "42"}, {UUID_TEXT, "65536", "42"}, {UUID_TEXT, "7", "-1"}};
        for (int invalid = 0; invalid < inputs.length; invalid++) {
            // Each round uses a new activity, so errors and switch state from an earlier round
            // don't carry over.
            BecomeBeaconFragment fragment = launch(inputs[invalid][0], inputs[invalid][1], inputs[invalid][2]);
            fragment.becomeABeaconSwitch.setChecked(true);
            TextView[] fields = {fragment.proximityUUIDTextView, fragment.majorTextView, fragment.minorTextView};
            for (int i = 0; i < fields.length; i++) {
                if (i == invalid) {
                    assertNotNull(fields[i].getError());
                } else {
                    assertNull(fields[i].getError());
                }
            }
            // The switch is set back off but stays enabled, so the user can retry once the field
            // is fixed.
            assertFalse(fragment.becomeABeaconSwitch.isChecked());
            assertTrue(fragment.becomeABeaconSwitch.isEnabled());
            // The advertiser is shared across rounds, so zero requests means no round started
            // advertising.
            assertEquals(0, advertiser().getAdvertisementRequestCount());
            assertEquals(0, notifications.getActiveNotifications().length);
        }
    }

    @Test
    public void switchCanBeTurnedOnAgainOnceTheInputIsFixed() {
        // The first setChecked(true) is refused and the switch falls back off. That is why the
        // second setChecked(true) is a real change that runs validation again.
        BecomeBeaconFragment fragment = launch("not-a-uuid", "7", "42");
        fragment.becomeABeaconSwitch.setChecked(true);
        fragment.proximityUUIDTextView.setText(UUID_TEXT);
        fragment.becomeABeaconSwitch.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShowcaseApplication.getInstance().transmitter.isStarted());
        assertEquals(UUID_TEXT, helper.getLastTransmittingProximityUUID());
    }
}
