/*
 * Hosts the main screen: a navigation drawer plus one content container whose fragment is swapped
 * by drawer selections, an intent extra and options menu items. onCreate injects the helpers,
 * wires the drawer and shows the drawer's last item. onResume and onPause register and unregister
 * the activity with the event bus and the location helper as a pair, so NavigationEvent and
 * location callbacks arrive only while resumed. Drawer screens replace the container without a
 * back stack entry, technical screens are added on top with one, and the back stack count picks
 * the drawer icon or the up icon.
 */
package com.dalronor.android.showcase.ui;

import android.app.ActionBar;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.dalronor.android.showcase.R;
import com.dalronor.android.showcase.ShowcaseApplication;
import com.dalronor.android.showcase.hockey.HockeyBaseActivity;
import com.dalronor.android.showcase.sdk.ActionPresenter;
import com.dalronor.android.showcase.ui.interfaces.INeedsContainerId;
import com.dalronor.android.showcase.ui.navigation.NavigationDrawerFragment;
import com.dalronor.android.showcase.ui.navigation.NavigationEvent;
import com.dalronor.android.showcase.ui.screens.CouponActivity;
import com.dalronor.android.showcase.ui.screens.technical.TechnicalScannerFragment;
import com.dalronor.android.showcase.ui.screens.technical.TechnicalSettingsFragment;
import com.dalronor.android.showcase.utils.LocationEnabledHelper;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;
import com.dalronor.sdk.action.InAppAction;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowcaseFragmentActivity extends HockeyBaseActivity implements LocationEnabledHelper.Listener {

    /**
     * Intent extra key whose serializable value is a Fragment class; onResume shows that class in
     * the container.
     */
    public static final String SHOW_FRAGMENT = "com.dalronor.android.showcase.ui.ShowcaseFragmentActivity.ShowFragment";

    /**
     * Set by the members injector inside onCreate; both fields are null until that call.
     */
    @Inject LocationEnabledHelper locationEnabledHelper;

    @Inject SharedPreferencesHelper helper;

    private NavigationDrawerFragment mNavigationDrawerFragment;

    private CharSequence mTitle;

    private Class<? extends Fragment> currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads the injected fields; onCreateOptionsMenu reads helper.
        ShowcaseApplication.getComponent().inject(this);
        setContentView(R.layout.activity_welcome);
        // The drawer fragment comes from the inflated layout, so this lookup only works after
        // setContentView.
        mNavigationDrawerFragment = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.navigation_drawer);
        // Captured once so restoreActionBar can put the activity title back.
        mTitle = getTitle();
        // Set up the drawer.
        mNavigationDrawerFragment.setUp(R.id.navigation_drawer, findViewById(R.id.drawer_layout));
        // Initial content is whatever item the drawer reports as last shown.
        showFragment(mNavigationDrawerFragment.lastShownNavigationItem().type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ShowcaseApplication.getInstance().boot.setActivityContext(this);
        ShowcaseApplication.getInstance().eventbus.register(this);

        // The extra stays on the intent, so every resume asks for it again; showFragment does
        // nothing when the container already holds that exact class.
        if (getIntent().hasExtra(SHOW_FRAGMENT)) {
            // The cast only checks that the extra is a Class; a non-Fragment class fails inside
            // showFragment's try and shows the alert.
            final Class<? extends Fragment> fragment = (Class<? extends Fragment>) getIntent().getSerializableExtra(SHOW_FRAGMENT);
            showFragment(fragment);
        }
        locationEnabledHelper.addListener(this);
        // Checked once per resume; later changes arrive through onLocationEnabledChanged.
        if (!locationEnabledHelper.isLocationEnabled()) {
            showLocationDisabledCrouton();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the fragment now in the container receives the result, and only on API 23 and
        // above; a replaced fragment never sees it.
        final Fragment fragment = findCurrentFragment();

        if (fragment != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onPause() {
        // Mirrors onResume so no callbacks reach a paused activity.
        locationEnabledHelper.removeListener(this);
        ShowcaseApplication.getInstance().eventbus.unregister(this);
        super.onPause();
    }

    /**
     * After switching content the icon is recomputed from the back stack count.
     */
    public void onEvent(NavigationEvent event) {
        showFragment(event.fragment);
        checkShouldChangeActionBarIcon();
    }

    private Fragment findCurrentFragment() {
        return getFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Compares by exact class; for a new type it logs the display, creates an instance through its
     * no-argument constructor and replaces the container without a back stack entry. Any exception
     * from creation or the commit becomes an alert instead of a crash.
     */
    private void showFragment(final Class<? extends Fragment> fragmentType) {

        final Fragment current = findCurrentFragment();

        // Example: container holds X and X is requested, so nothing is logged or replaced.
        if (current == null || fragmentType != current.getClass()) {
            currentFragment = fragmentType;
            ShowcaseApplication.getInstance().tracking.logFragmentDisplay(fragmentType);
            try {
                getFragmentManager().beginTransaction().replace(R.id.container, fragmentType.newInstance()).commit();
            } catch (Exception e) {
                // Cancelling first makes this alert replace any queued ones rather than wait
                // behind them.
                Crouton.cancelAllCroutons();
                Crouton.showText(this, "Something went wrong, please contact us", Style.ALERT);
            }
        }
    }

    public void restoreActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.show();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(mTitle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With the drawer open the welcome menu is not inflated and the superclass decides the
        // menu.
        if (!mNavigationDrawerFragment.isDrawerOpen()) {
            // Only show items in the action bar relevant to this screen
            // if the drawer is not showing. Otherwise, let the drawer
            // decide what to show in the action bar.
            getMenuInflater().inflate(R.menu.welcome, menu);
            // Only show the technical items if the user has enabled developer mode
            if (helper.isDeveloperModeEnabled() && ShowcaseApplication.getInstance().bluetoothHelper.osVersionHighEnough()) {
                menu.findItem(R.id.action_technical_settings).setVisible(true);
                menu.findItem(R.id.action_technical_scanner).setVisible(true);
            }
            restoreActionBar();
        } else {
            return super.onCreateOptionsMenu(menu);
        }
        return true;
    }

    /**
     * Looking up by tag stops a second tap on the same menu item from stacking a duplicate screen.
     */
    private boolean checkFragmentIsAlreadyOpened(final String tag) {
        return getFragmentManager().findFragmentByTag(tag) != null;
    }

    /**
     * INeedsContainerId fragments get the container id before the commit. The fragment is added on
     * top of the current one; the tag names both the fragment, which checkFragmentIsAlreadyOpened
     * looks up, and the back stack entry.
     */
    private void addFragment(final Fragment fragment, final String tag) {
        if (fragment instanceof INeedsContainerId) {
            ((INeedsContainerId) fragment).setContainerId(R.id.container);
        }
        getFragmentManager().beginTransaction().add(R.id.container, fragment, tag).addToBackStack(tag).commit();
        // commit() runs later, so the back stack count is not yet updated; the up icon is set
        // directly instead of through checkShouldChangeActionBarIcon.
        mNavigationDrawerFragment.showUpIcon();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_technical_scanner) {
            if (!checkFragmentIsAlreadyOpened(TechnicalScannerFragment.TAG)) {
                addFragment(new TechnicalScannerFragment(), TechnicalScannerFragment.TAG);
            }
            return true;
        } else if (id == R.id.action_technical_settings) {
            if (!checkFragmentIsAlreadyOpened(TechnicalSettingsFragment.TAG)) {
                addFragment(new TechnicalSettingsFragment(), TechnicalSettingsFragment.TAG);
            }
            return true;

        } else if (id == R.id.action_coupon) {
            // Opens the coupon screen with fixed sample values.
            startActivity(CouponActivity.getIntent(this, "12345", "Redeem!", "save alot"));
            return true;
        } else if (id == R.id.action_coupon_notification) {
            // Builds a sample action and hands it straight to the presenter's onReceive, as though
            // the broadcast had arrived, without sending one.
            final ActionPresenter presenter = new ActionPresenter();
            final Intent couponIntent = new Intent("com.dalronor.android.PRESENT_ACTION");
            JSONObject couponPayload = new JSONObject();

            try {
                couponPayload.put("couponCode", "somecode");
                couponPayload.put("title", "Save Money!");
                couponPayload.put("message", "Save 10% on your purhase");
            } catch (final JSONException e) {
                Crouton.showText(this, "something went wrong", Style.ALERT);
            }

            // Fresh random identifiers on each tap keep repeated presentations distinct.
            final InAppAction couponAction = new InAppAction(UUID.randomUUID(), "Save a lot of money", "Show the coupon to the cashier and save big time!", couponPayload.toString(), Uri.parse("coupon://redeem"), 0L, UUID
                    .randomUUID()
                    .toString());

            couponIntent.putExtra("com.dalronor.sdk.Action", couponAction);
            presenter.onReceive(getApplicationContext(), couponIntent);

            return true;
        } else if (id == android.R.id.home) {
            if (getFragmentManager().getBackStackEntryCount() > 0) {
                // The immediate pop updates the count before checkShouldChangeActionBarIcon reads
                // it.
                getFragmentManager().popBackStackImmediate();
                checkShouldChangeActionBarIcon();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Log.d(ShowcaseApplication.TAG, "onBackPressed frags on stack = " + getFragmentManager().getBackStackEntryCount());
        // Order: pop an added screen first, then close an open drawer, and only then let the
        // activity finish.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStackImmediate();
            checkShouldChangeActionBarIcon();
        } else if (mNavigationDrawerFragment.isDrawerOpen()) {
            mNavigationDrawerFragment.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    private void checkShouldChangeActionBarIcon() {
        // Example: popping the only technical screen leaves 0 entries, so the drawer icon returns.
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            mNavigationDrawerFragment.showDrawerIcon();
        } else {
            mNavigationDrawerFragment.showUpIcon();
        }
    }

    private void showLocationDisabledCrouton() {
        Crouton.cancelAllCroutons();
        Crouton.showText(this, R.string.location_disabled_status, Style.ALERT);
    }

    @Override
    public void onLocationEnabledChanged(boolean isEnabled) {
        // Only a change to disabled shows the alert; re-enabling leaves any shown alert as is.
        if (!isEnabled) {
            showLocationDisabledCrouton();
        }
    }
}
