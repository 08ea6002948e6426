/*
 * Connects the fields and callbacks of BecomeBeaconFragment to views found under a given source.
 * bind creates an InnerUnbinder, and its constructor does all the work. It looks up each required
 * view, stores it in the target's field, and attaches listeners that forward switch toggles and
 * text edits to the fragment's methods. The unbinder keeps the views and listeners it attached, so
 * unbind can null the target's fields, detach exactly those listeners and drop its target
 * reference. A second unbind call then fails.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalronor.android.showcase.R;

public class BecomeBeaconFragment$$ViewBinder<T extends BecomeBeaconFragment> implements ViewBinder<T> {
  /**
   * The returned object is both the result of binding and the only handle for undoing it.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BecomeBeaconFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, which reads null here as bindings already cleared.
     */
    protected T target;

    /**
     * Views that carry a listener are kept here, apart from the target's fields. unbind nulls the
     * target fields first and still needs these references to remove the listeners.
     */
    private View becomeABeaconSwitchView;

    /**
     * Watcher instances are held so removeTextChangedListener can be given the same object that
     * was added. A new instance would not match.
     */
    private TextWatcher majorTextFieldTextWatcher;

    private View majorTextFieldView;

    private TextWatcher minorTextFieldTextWatcher;

    private View minorTextFieldView;

    private TextWatcher proximityUUIDTextFieldTextWatcher;

    private View proximityUUIDTextFieldView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the id is absent. The description names the field and method, so
      // the failure says what could not be bound.
      view = finder.findRequiredView(source, R.id.becomeABeaconSwitch, "field 'becomeABeaconSwitch' and method 'setBecomeABeaconSwitch'");
      target.becomeABeaconSwitch = (Switch) finder.castView(view, R.id.becomeABeaconSwitch, "field 'becomeABeaconSwitch'");
      becomeABeaconSwitchView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Only the new checked state is passed on. The fragment ignores it unless it is resumed.
          target.setBecomeABeaconSwitch(p1);
        }
      });
      // This switch gets a field but no listener, so unbind only nulls it.
      target.beaconConnectableSwitch = finder.findRequiredViewAsType(source, R.id.beaconIsConnectableSwitch, "field 'beaconConnectableSwitch'", Switch.class);
      view = finder.findRequiredView(source, R.id.major_textField, "field 'majorTextView' and method 'majorChanged'");
      target.majorTextView = (EditText) finder.castView(view, R.id.major_textField, "field 'majorTextView'");
      majorTextFieldView = view;
      majorTextFieldTextWatcher = new TextWatcher() {
        // Only onTextChanged forwards. It fires for every change, including setText calls, so the
        // fragment restoring saved values after binding also runs validation.
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.majorChanged();
        }

        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(majorTextFieldTextWatcher);
      view = finder.findRequiredView(source, R.id.minor_textField, "field 'minorTextView' and method 'minorChanged'");
      target.minorTextView = (EditText) finder.castView(view, R.id.minor_textField, "field 'minorTextView'");
      minorTextFieldView = view;
      minorTextFieldTextWatcher = new TextWatcher() {
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.minorChanged();
        }

        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(minorTextFieldTextWatcher);
      view = finder.findRequiredView(source, R.id.proximity_uuid_editText, "field 'proximityUUIDTextView' and method 'proximityChanged'");
      target.proximityUUIDTextView = (AutoCompleteTextView) finder.castView(view, R.id.proximity_uuid_editText, "field 'proximityUUIDTextView'");
      proximityUUIDTextFieldView = view;
      proximityUUIDTextFieldTextWatcher = new TextWatcher() {
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.proximityChanged();
        }

        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(proximityUUIDTextFieldTextWatcher);
      // The spinners and the developer settings container are field-only bindings, with no
      // listeners to remove.
      target.txPowerSpinner = finder.findRequiredViewAsType(source, R.id.become_a_beacon_beaconTxPower_spinner, "field 'txPowerSpinner'", Spinner.class);
      target.advIntervalSpinner = finder.findRequiredViewAsType(source, R.id.become_a_beacon_beacon_AdvInterval_spinner, "field 'advIntervalSpinner'", Spinner.class);
      target.developerSettingsContainer = finder.findRequiredViewAsType(source, R.id.become_a_beacon_developer_mode_settings, "field 'developerSettingsContainer'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A repeated unbind is rejected here, since the listener references below would already be
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the fragment release its views after onDestroyView, which is where
      // it calls unbind.
      target.becomeABeaconSwitch = null;
      target.beaconConnectableSwitch = null;
      target.majorTextView = null;
      target.minorTextView = null;
      target.proximityUUIDTextView = null;
      target.txPowerSpinner = null;
      target.advIntervalSpinner = null;
      target.developerSettingsContainer = null;

      ((CompoundButton) becomeABeaconSwitchView).setOnCheckedChangeListener(null);
      becomeABeaconSwitchView = null;

      ((TextView) majorTextFieldView).removeTextChangedListener(majorTextFieldTextWatcher);
      majorTextFieldTextWatcher = null;
      majorTextFieldView = null;

      ((TextView) minorTextFieldView).removeTextChangedListener(minorTextFieldTextWatcher);
      minorTextFieldTextWatcher = null;
      minorTextFieldView = null;

      ((TextView) proximityUUIDTextFieldView).removeTextChangedListener(proximityUUIDTextFieldTextWatcher);
      proximityUUIDTextFieldTextWatcher = null;
      proximityUUIDTextFieldView = null;

      // Clearing target last marks this unbinder as used, which the check above reads on the next
      // call.
      this.target = null;
    }
  }
}
