package com.dalronor.android.showcase.hockey;

import android.app.Activity;

/**
 * Base of the launcher activity. Crash reporting is an outside service that is not part of this
 * build, so this is a plain Activity.
 */
public class HockeyBaseActivity extends Activity {
}
