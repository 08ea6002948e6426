/*
 * Shows every stored setting as a "name: value" row in a plain list. The rows are read once, when
 * the view is created, so a later change appears only after the screen is opened again.
 */
package com.dalronor.android.showcase.ui.screens.technical;

import android.app.ListFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dalronor.android.showcase.ShowcaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Lists the app's stored settings by name.
 */
public class TechnicalSettingsFragment extends ListFragment {

    public static final String TAG = "TechnicalSettingsFragment";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added over the current screen, so it hides that one.
        view.setBackgroundResource(android.R.color.background_light);
        List<String> settings = new ArrayList<>();
        // Copying into a TreeMap sorts the entries by name, so the rows keep a stable order
        // between openings. For example, developerMode comes before lastShownNavigationItem.
        for (Map.Entry<String, ?> setting : new TreeMap<>(ShowcaseApplication.getInstance().helper.getAll()).entrySet()) {
            settings.add(setting.getKey() + ": " + setting.getValue());
        }
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, settings));
    }
}
