/*
 * Shows a screen of readiness checks, each as a text and a colour: BLE support, Bluetooth state,
 * API key validity, OS version, platform reachability, SDK enablement, total status, advertising,
 * scan permission and location. onCreate injects dependencies, onCreateView inflates and binds the
 * views, onResume refreshes and registers for location changes, onPause unregisters, and
 * onDestroyView unbinds. updateViews is the single refresh path. It runs on resume, on every
 * location change and when an asynchronous API key check finishes. StatusString maps each
 * tri-state Boolean (true, false or null for undetermined) to a string resource and a colour.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalronor.android.showcase.R;
import com.dalronor.android.showcase.ShowcaseApplication;
import com.dalronor.android.showcase.networking.NetworkingManager;
import com.dalronor.android.showcase.utils.BluetoothHelper;
import com.dalronor.android.showcase.utils.LocationEnabledHelper;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;
import com.dalronor.android.showcase.utils.ShowcasePermissionHelper;

import javax.inject.Inject;

public class StatusFragment extends Fragment implements LocationEnabledHelper.Listener {

  /**
   * Each StatusString takes its string ids in the order positive, negative, undetermined.
   */
  public static final StatusString yesNo = new StatusString(
      R.string.status_valid_true,
      R.string.status_valid_false,
      R.string.status_valid_not_determined);

  public static final StatusString functional = new StatusString(
      R.string.status_functional_true,
      R.string.status_functional_false,
      R.string.status_functional_not_determined);

  public static final StatusString enabled = new StatusString(
      R.string.status_enabled_true,
      R.string.status_enabled_false,
      R.string.status_enabled_not_determined);

  /************************************************************************************************
   * BUTTERKNIFE VIEWS                                                                            *
   ***********************************************************************************************/

  @BindView(R.id.status_total_status_content)
  TextView totalStatusTextView;
  @BindView(R.id.status_apiKey_content)
  TextView apiKeyStatusTextView;
  @BindView(R.id.status_btle_content)
  TextView btleStatusTextView;
  @BindView(R.id.status_bluetooth_content)
  TextView bluetoothStatusTextView;
  @BindView(R.id.status_osVersion_content)
  TextView osVersionTextView;
  @BindView(R.id.status_platform_reachable_content)
  TextView platformReachableTextView;
  @BindView(R.id.status_sdk_enabled_content)
  TextView sdkEnabledTextView;
  @BindView(R.id.advertise_status_content)
  TextView advertiseStatusView;
  @BindView(R.id.permission_status_content)
  TextView runtimePermissionView;
  @BindView(R.id.location_status_content)
  TextView locationStatusView;

  @BindView(R.id.permission_settings_button)
  Button goToSystemSettingsButton;

  /**
   * Created in onCreateView and used in onDestroyView to clear the bound view fields.
   */
  private Unbinder butterknifeUnbinder;

  /***********************************************************************************************
   * FIELDS                                                                                      *
   **********************************************************************************************/

  @Inject
  NetworkingManager mNetworkingManager;

  @Inject
  SharedPreferencesHelper helper;

  @Inject
  LocationEnabledHelper locationEnabledHelper;

  /**
   * This helper is not injected. onCreate takes it from the application instance.
   */
  private BluetoothHelper bluetoothHelper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must finish here, because onResume and updateViews read the injected fields and
    // run later in the fragment lifecycle.
    ShowcaseApplication.getComponent().inject(this);
    bluetoothHelper = ShowcaseApplication.getInstance().bluetoothHelper;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_status, container, false);
    // Binding must happen before onResume, because updateViews writes to every bound view.
    butterknifeUnbinder = ButterKnife.bind(this, rootView);

    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The refresh comes before registering. Location changes that happen while paused are never
    // delivered, so this refresh catches up on them.
    updateViews();

    locationEnabledHelper.addListener(this);
  }

  @Override
  public void onPause() {
    // Unregistering here pairs with onResume, so location callbacks only reach the fragment while
    // it is resumed.
    locationEnabledHelper.removeListener(this);
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After unbind every bound view field is null, so updateViews must not run once this has
    // happened.
    butterknifeUnbinder.unbind();
  }

  /**
   * Refreshes every status row and shows the settings button when permission or location is missing.
   */
  void updateViews() {
    boolean btle = bluetoothHelper.isBluetoothLowEnergySupported();
    setStatus(btleStatusTextView, btle, yesNo);

    boolean bluetooth = bluetoothHelper.isBluetoothEnabled();
    setStatus(bluetoothStatusTextView, bluetooth, enabled);

    // null means the key has not been checked yet. The row shows the undetermined text now, and
    // checkApiKey reruns updateViews when the asynchronous check completes.
    Boolean apiKeyValid = mNetworkingManager.account.apiTokenCheckedAndVerified;
    if (apiKeyValid == null) {
      checkApiKey();
    }
    setStatus(apiKeyStatusTextView, apiKeyValid, yesNo);

    boolean osVersion = bluetoothHelper.osVersionHighEnough();
    setStatus(osVersionTextView, osVersion, yesNo);

    boolean platformReachable = mNetworkingManager.isOnline();
    setStatus(platformReachableTextView, platformReachable, yesNo);

    boolean sdkEnabled = !helper.isServiceDisabled();
    setStatus(sdkEnabledTextView, sdkEnabled, enabled);

    // The total can be null, in which case it is shown with the functional set's undetermined text
    // and the unknown colour.
    Boolean total = mNetworkingManager.totalStatus(sdkEnabled, getActivity());
    setStatus(totalStatusTextView, total, functional);

    Boolean canAdvertise = bluetoothHelper.canAdvertise();
    // Passing false for neededToRunSDK means a false result is coloured checkedColor instead of
    // notCheckedColor. Advertising is treated as optional.
    setStatus(advertiseStatusView, canAdvertise, false, yesNo);

    boolean permissionGranted = ShowcasePermissionHelper.hasBluetoothScanningPermissions(getActivity());
    setStatus(runtimePermissionView, permissionGranted, yesNo);

    boolean locationEnabled = locationEnabledHelper.isLocationEnabled();
    setStatus(locationStatusView, locationEnabled, yesNo);

    // The button is shown when either the permission or location is missing. For example,
    // permission granted but location off shows VISIBLE.
    if (permissionGranted && locationEnabled) {
      goToSystemSettingsButton.setVisibility(View.GONE);
    } else {
      goToSystemSettingsButton.setVisibility(View.VISIBLE);
    }
  }

  public void checkApiKey() {
    mNetworkingManager.checkIfApiTokenIsValid(new NetworkingManager.ApiTokenListener() {
      @Override
      public void apiTokenCheckDone(boolean isValid, String errorMessage) {
        // The callback can arrive after the fragment has been detached. At that point getActivity
        // would return null, so the refresh is skipped.
        if (isAdded()) {
          updateViews();
        }
      }
    });
  }

  /**
   * Shorthand that treats the status as needed to run the SDK, so a false value gets
   * notCheckedColor.
   */
  private void setStatus(TextView field, Boolean status, StatusString strings) {
    setStatus(field, status, true, strings);
  }

  private void setStatus(TextView field, Boolean status, boolean neededToRunSDK, StatusString strings) {
    field.setText(strings.getTranslation(getActivity(), status));
    field.setTextColor(strings.colorFor(getActivity(), status, neededToRunSDK));
  }

  @Override
  public void onLocationEnabledChanged(boolean isEnabled) {
    updateViews();
  }

  @OnClick(R.id.permission_settings_button)
  protected void openSystemSettings() {
    // The permission is checked first. Location settings open only when the permission is already
    // granted, and nothing happens when both are fine.
    boolean permissionGranted = ShowcasePermissionHelper.hasBluetoothScanningPermissions(getActivity());

    if (!permissionGranted) {
      ShowcasePermissionHelper.startSystemAppSettingsActivity(getActivity());
    } else if (!locationEnabledHelper.isLocationEnabled()) {
      locationEnabledHelper.openLocationSettings(getActivity());
    }
  }

  /**
   * Groups the three string ids for one kind of status row. The constructor is private, so the
   * only instances are the three constants above.
   */
  public static final class StatusString {

    public final int positiveId;

    public final int negativeId;

    public final int unknownId;

    private StatusString(final int positiveId, final int negativeId, final int unknownId) {
      this.positiveId = positiveId;
      this.negativeId = negativeId;
      this.unknownId = unknownId;
    }

    public CharSequence getTranslation(final Context context, final Boolean value) {
      // The null check runs before unboxing. For example, null gives unknownId, Boolean.TRUE gives
      // positiveId and Boolean.FALSE gives negativeId.
      return value == null ? context.getString(unknownId) : value ? context.getString(positiveId) : context.getString(negativeId);
    }

    public int colorFor(final Context context, final Boolean status, boolean neededToRunSDK) {
      // null gives unknownColor and true gives checkedColor. false gives notCheckedColor only when
      // neededToRunSDK is true, and otherwise checkedColor, so an optional failing check still
      // looks fine.
      return status == null ? context.getResources().getColor(R.color.unknownColor) :
          status ? context.getResources().getColor(R.color.checkedColor) :
              context.getResources().getColor(neededToRunSDK ? R.color.notCheckedColor :
                  R.color.checkedColor);
    }

    /**
     * Defaults neededToRunSDK to true, so a false total is coloured notCheckedColor.
     */
    public int colorFor(final Context context, final Boolean totalStatus) {
      return colorFor(context, totalStatus, true);
    }
  }
}
