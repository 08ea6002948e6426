package com.dalronor.android.showcase.sdk;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.dalronor.DalronorSdk;
import com.dalronor.android.showcase.utils.ShowcasePermissionHelper;

/**
 * The app's SDK instance.
 */
public class ShowcaseBootstrapper extends DalronorSdk {

    private static final int BLUETOOTH_SCANNING_PERMISSION_REQUEST = 1;

    private boolean permissionRequested;

    public void setLogging(boolean enabled) {
        DalronorSdk.logging = enabled;
    }

    /**
     * Asks the activity for the permission that Bluetooth scanning needs while it is missing, once
     * a run: the request's own dialog resumes the activity again. The activity passes the answer on
     * to the fragment it shows.
     */
    public void setActivityContext(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !permissionRequested
                && !ShowcasePermissionHelper.hasBluetoothScanningPermissions(activity)) {
            permissionRequested = true;
            activity.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    BLUETOOTH_SCANNING_PERMISSION_REQUEST);
        }
    }
}
