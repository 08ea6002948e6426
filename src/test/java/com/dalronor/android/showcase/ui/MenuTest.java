/*
 * Exercises the main activity's options menu under Robolectric. launch stores the developer-mode
 * flag before building the activity, then checks that both technical items are visible exactly
 * when the flag is set. choose clicks an item, idles the main looper so the fragment transaction
 * commits, and finds the fragment by its tag. The tests cover the beacon scanner list and its back
 * navigation, the settings list, and two coupon paths: one starts the coupon activity directly,
 * and one goes through a notification's pending intent. assertCoupon checks both paths.
 */
package com.dalronor.android.showcase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.app.ListFragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import com.dalronor.android.showcase.R;
import com.dalronor.android.showcase.ShowcaseApplication;
import com.dalronor.android.showcase.ui.screens.CouponActivity;
import com.dalronor.android.showcase.ui.screens.drawer.StatusFragment;
import com.dalronor.android.showcase.ui.screens.technical.TechnicalScannerFragment;
import com.dalronor.android.showcase.ui.screens.technical.TechnicalSettingsFragment;

import java.nio.ByteBuffer;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ShowcaseFragmentActivity launch(boolean developerMode) {
        // Written before the activity is built, because the menu created afterwards reads this
        // flag.
        ShowcaseApplication.getInstance().helper.setDeveloperModeEnabled(developerMode);
        ShowcaseFragmentActivity activity = Robolectric.buildActivity(ShowcaseFragmentActivity.class).setup().get();
        Menu menu = new RoboMenu(activity);
        // A RoboMenu is passed in directly, so the visibility the activity sets on each item can
        // be read back.
        activity.onCreateOptionsMenu(menu);
        assertEquals(developerMode, menu.findItem(R.id.action_technical_scanner).isVisible());
        assertEquals(developerMode, menu.findItem(R.id.action_technical_settings).isVisible());
        return activity;
    }

    private Fragment choose(ShowcaseFragmentActivity activity, int item, String tag) {
        shadowOf(activity).clickMenuItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentByTag(tag);
    }

    private static void assertCoupon(Intent intent, String code, String title, String message) {
        assertEquals(CouponActivity.class.getName(), intent.getComponent().getClassName());
        // Building the coupon activity from the intent checks that the intent's contents, not just
        // its target class, produce the three texts.
        CouponActivity coupon = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        assertEquals(code, ((TextView) coupon.findViewById(R.id.coupon_code)).getText().toString());
        assertEquals(title, ((TextView) coupon.findViewById(R.id.coupon_title)).getText().toString());
        assertEquals(message, ((TextView) coupon.findViewById(R.id.coupon_message)).getText().toString());
    }

    @Test
    public void technicalScannerListsABeaconOnceAndBackRemovesIt() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        UUID uuid = UUID.fromString("c39b577d-d018-4661-ac44-28f9eb3143c9");
        // Nine leading bytes, 16 for the UUID's two halves, 2 each for major 7 and minor 42, and
        // one final byte fill exactly the 30 allocated.
        byte[] advertisement = ByteBuffer.allocate(30).put(new byte[]{2, 0x01, 0x06, 0x1A, (byte) 0xFF, 0x4C, 0x00, 0x02, 0x15})
                .putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits())
                .putShort((short) 7).putShort((short) 42).put((byte) -59).array();
        // The scanner hands its results to each scan that starts.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(new ScanResult(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"),
                ScanRecord.parseFromBytes(advertisement), -70, 0));
        // Developer mode is on, so the technical menu items exist. The queued result reaches the
        // scan that the scanner fragment's onResume starts.
        ShowcaseFragmentActivity activity = launch(true);
        ListFragment scanner = (ListFragment) choose(activity, R.id.action_technical_scanner, TechnicalScannerFragment.TAG);
        // Choosing the scanner again must not stack a second copy, so the back stack stays at one
        // entry.
        choose(activity, R.id.action_technical_scanner, TechnicalScannerFragment.TAG);
        assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());
        // One row, whose RSSI is the ScanResult's -70 handed to the parser.
        assertEquals(1, scanner.getListAdapter().getCount());
        assertEquals(uuid + "\nmajor 7, minor 42, RSSI -70", scanner.getListAdapter().getItem(0));

        // Back pops the only entry, which removes the scanner and leaves the start screen, Status,
        // in the container.
        activity.onBackPressed();
        assertNull(activity.getFragmentManager().findFragmentByTag(TechnicalScannerFragment.TAG));
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof StatusFragment);
    }

    @Test
    public void technicalSettingsListTheStoredValues() {
        ListFragment settings = (ListFragment) choose(launch(true), R.id.action_technical_settings, TechnicalSettingsFragment.TAG);
        // The rows are sorted by name, and developerMode, stored as true by launch, is expected in
        // the first row.
        assertEquals("developerMode: true", settings.getListAdapter().getItem(0));
    }

    @Test
    public void couponOpensWithItsValues() {
        ShowcaseFragmentActivity activity = launch(false);
        shadowOf(activity).clickMenuItem(R.id.action_coupon);
        // The menu starts the coupon activity itself, so its intent is taken from the activity's
        // queue of started activities.
        assertCoupon(shadowOf(activity).getNextStartedActivity(), "12345", "Redeem!", "save alot");
    }

    @Test
    public void couponNotificationOpensTheCouponOfItsPayload() {
        shadowOf(launch(false)).clickMenuItem(R.id.action_coupon_notification);
        Notification notification = ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getActiveNotifications()[0].getNotification();
        assertEquals("Save a lot of money", shadowOf(notification).getContentTitle());
        assertEquals("Show the coupon to the cashier and save big time!", shadowOf(notification).getContentText());
        // The pending intent carries its own coupon values, which differ from those of the menu's
        // coupon.
        assertCoupon(shadowOf(notification.contentIntent).getSavedIntent(), "somecode", "Save Money!", "Save 10% on your purhase");
    }
}
