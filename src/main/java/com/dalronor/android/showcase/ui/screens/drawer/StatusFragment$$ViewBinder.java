/*
 * Binds StatusFragment's ten status TextViews and its settings button to views found in a source
 * object through a Finder, and sends button clicks to the fragment's openSystemSettings. bind only
 * creates an InnerUnbinder. That constructor does every lookup and field assignment at once, so
 * the returned object stands for a live binding. Its unbind nulls the same fields, detaches the
 * click listener and clears its target. A second unbind therefore throws instead of running twice.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalronor.android.showcase.R;

public class StatusFragment$$ViewBinder<T extends StatusFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen inside the InnerUnbinder constructor, so the fragment's fields are
    // already set when bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StatusFragment> implements Unbinder {
    /**
     * Holds the fragment until unbind. A null here means the bindings were already cleared.
     */
    protected T target;

    /**
     * The button is kept apart from the fragment field so unbind can still reach it to remove the
     * click listener.
     */
    private View goToSystemSettingsButtonView;

    protected InnerUnbinder(final T target, final Finder finder, final Object source) {
      this.target = target;

      // Each call looks up the id in the source and casts the view to TextView. The string names
      // the field for the lookup's error text when the view is required but cannot be bound.
      target.totalStatusTextView = finder.findRequiredViewAsType(source, R.id.status_total_status_content, "field 'totalStatusTextView'", TextView.class);
      target.apiKeyStatusTextView = finder.findRequiredViewAsType(source, R.id.status_apiKey_content, "field 'apiKeyStatusTextView'", TextView.class);
      target.btleStatusTextView = finder.findRequiredViewAsType(source, R.id.status_btle_content, "field 'btleStatusTextView'", TextView.class);
      target.bluetoothStatusTextView = finder.findRequiredViewAsType(source, R.id.status_bluetooth_content, "field 'bluetoothStatusTextView'", TextView.class);
      target.osVersionTextView = finder.findRequiredViewAsType(source, R.id.status_osVersion_content, "field 'osVersionTextView'", TextView.class);
      target.platformReachableTextView = finder.findRequiredViewAsType(source, R.id.status_platform_reachable_content, "field 'platformReachableTextView'", TextView.class);
      target.sdkEnabledTextView = finder.findRequiredViewAsType(source, R.id.status_sdk_enabled_content, "field 'sdkEnabledTextView'", TextView.class);
      target.advertiseStatusView = finder.findRequiredViewAsType(source, R.id.advertise_status_content, "field 'advertiseStatusView'", TextView.class);
      target.runtimePermissionView = finder.findRequiredViewAsType(source, R.id.permission_status_content, "field 'runtimePermissionView'", TextView.class);
      target.locationStatusView = finder.findRequiredViewAsType(source, R.id.location_status_content, "field 'locationStatusView'", TextView.class);

      View view;
      // The button is first fetched as a plain View because it serves both as a field and as a
      // click target. The cast to Button follows.
      view = finder.findRequiredView(source, R.id.permission_settings_button,
          "field 'goToSystemSettingsButton' and method 'openSystemSettings'");
      target.goToSystemSettingsButton = (Button) finder.castView(view, R.id.permission_settings_button,
          "field 'goToSystemSettingsButton'");
      goToSystemSettingsButtonView = view;
      // ButterKnife's debouncing listener suppresses repeat clicks that arrive in quick
      // succession, so one tap does not open settings twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // This uses the target captured from the constructor parameter, not this.target, so the
          // click still reaches the fragment until unbind removes the listener.
          target.openSystemSettings();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here, because the first one set this.target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.totalStatusTextView = null;
      target.apiKeyStatusTextView = null;
      target.btleStatusTextView = null;
      target.bluetoothStatusTextView = null;
      target.osVersionTextView = null;
      target.platformReachableTextView = null;
      target.sdkEnabledTextView = null;
      target.advertiseStatusView = null;
      target.runtimePermissionView = null;
      target.locationStatusView = null;
      target.goToSystemSettingsButton = null;

      // Removing the listener drops the button's reference to the fragment through the anonymous
      // class.
      goToSystemSettingsButtonView.setOnClickListener(null);
      goToSystemSettingsButtonView = null;

      this.target = null;
    }
  }
}
