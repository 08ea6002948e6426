/*
 * Edits the stored API key and the SDK on/off switch, and writes each to SharedPreferencesHelper
 * as soon as it changes. A changed key also clears NetworkingManager's stored answer, so
 * totalStatus reports null until the key is checked again. Both views are filled from the stored
 * values before the listeners are attached, so filling them writes nothing back.
 */
package com.dalronor.android.showcase.ui.screens.drawer;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import com.dalronor.android.showcase.R;
import com.dalronor.android.showcase.ShowcaseApplication;
import com.dalronor.android.showcase.networking.NetworkingManager;
import com.dalronor.android.showcase.utils.LocationEnabledHelper;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;

import javax.inject.Inject;

/**
 * The API key and the switch of the SDK, both stored at once when changed.
 */
public class SettingsFragment extends Fragment {

    @Inject
    SharedPreferencesHelper helper;

    @Inject
    NetworkingManager networkingManager;

    @Inject
    LocationEnabledHelper locationEnabledHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which reads helper.
        ShowcaseApplication.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        EditText apiKeyEditText = rootView.findViewById(R.id.settings_apiKey_editText);
        Switch sdkEnabledSwitch = rootView.findViewById(R.id.settings_sdkEnabled_switch);

        apiKeyEditText.setText(helper.getApiKey());
        // The switch shows the opposite of the stored disabled flag: a stored true leaves it off.
        sdkEnabledSwitch.setChecked(!helper.isServiceDisabled());

        apiKeyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String apiKey = s.toString();
                // An edit that leaves the text equal to the stored key writes nothing and keeps
                // the earlier answer.
                if (!apiKey.equals(helper.getApiKey())) {
                    helper.setApiKey(apiKey);
                    // The answer was about the earlier key, so the Status screen asks again.
                    networkingManager.account.apiTokenCheckedAndVerified = null;
                }
            }
        });
        sdkEnabledSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored as the opposite of the switch, matching how the switch was filled above.
                helper.setServiceDisabled(!isChecked);
            }
        });
        return rootView;
    }
}
