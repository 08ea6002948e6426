/*
 * Turns each SDK action broadcast into a notification; tapping it opens CouponActivity with the
 * coupon fields from the action's JSON payload. The notification id and the pending intent's
 * request code both come from the action's uuid.
 */
package com.dalronor.android.showcase.sdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalronor.android.showcase.R;
import com.dalronor.android.showcase.ShowcaseApplication;
import com.dalronor.android.showcase.ui.screens.CouponActivity;
import com.dalronor.sdk.action.InAppAction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the SDK's actions and shows each as a notification that opens its coupon.
 */
public class ActionPresenter extends BroadcastReceiver {

    private static final String EXTRA_ACTION = "com.dalronor.sdk.Action";

    @Override
    public void onReceive(Context context, Intent intent) {
        InAppAction action = intent.getParcelableExtra(EXTRA_ACTION);
        JSONObject payload;
        try {
            // A payload that is not a JSON object is logged and the broadcast ends with no
            // notification.
            payload = new JSONObject(action.getPayload());
        } catch (JSONException e) {
            Log.e(ShowcaseApplication.TAG, "The action's payload is no JSON object", e);
            return;
        }
        // optString gives an empty string for a missing key, so the coupon shows blank fields
        // instead of failing. The new-task flag is needed because this context is not an activity.
        Intent couponIntent = CouponActivity.getIntent(context, payload.optString("couponCode"),
                payload.optString("title"), payload.optString("message"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Each action has its own id, so each keeps its own notification and coupon.
        int id = action.getUuid().hashCode();
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
        // request code, so a repeated uuid opens its newest coupon.
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(action.getSubject())
                .setContentText(action.getBody())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, couponIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
