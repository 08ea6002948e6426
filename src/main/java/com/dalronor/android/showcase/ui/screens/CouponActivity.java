/*
 * Displays a coupon's code, title and message, taken from the extras of the intent that started
 * it. getIntent builds that intent, so the keys written there and read in onCreate are the same
 * constants.
 */
package com.dalronor.android.showcase.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalronor.android.showcase.R;

/**
 * Shows a coupon: its code, title and message.
 */
public class CouponActivity extends Activity {

    /**
     * The keys start with the full class name, which keeps them apart from other classes' extras.
     */
    private static final String EXTRA_CODE = "com.dalronor.android.showcase.ui.screens.CouponActivity.code";
    private static final String EXTRA_TITLE = "com.dalronor.android.showcase.ui.screens.CouponActivity.title";
    private static final String EXTRA_MESSAGE = "com.dalronor.android.showcase.ui.screens.CouponActivity.message";

    public static Intent getIntent(Context context, String code, String title, String message) {
        return new Intent(context, CouponActivity.class)
                .putExtra(EXTRA_CODE, code)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_MESSAGE, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views are looked up below; a missing extra yields
        // null, which a TextView shows as empty text.
        setContentView(R.layout.activity_coupon);
        ((TextView) findViewById(R.id.coupon_code)).setText(getIntent().getStringExtra(EXTRA_CODE));
        ((TextView) findViewById(R.id.coupon_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        ((TextView) findViewById(R.id.coupon_message)).setText(getIntent().getStringExtra(EXTRA_MESSAGE));
    }
}
