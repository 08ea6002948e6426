/*
 * Feeds a dropdown every entry of the dalronor_proximity_names string array, with a filter that
 * never narrows them. The constructor loads the array and adds all entries to the adapter.
 * getFilter returns a filter whose results are that same array whatever prefix is typed, and
 * publishing them only asks the view to redraw the unchanged items.
 */
package com.dalronor.android.showcase.ui.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.dalronor.android.showcase.R;

/**
 * Dropdown adapter whose entries come from the dalronor_proximity_names string array.
 */
public class DalronorProximityUUIDFilterAdapter extends ArrayAdapter<CharSequence> {

    private final String[] values;

    public DalronorProximityUUIDFilterAdapter(Context context) {
        super(context, R.layout.simple_dropdown_item_1line_low);
        values = context.getResources().getStringArray(R.array.dalronor_proximity_names);
        this.addAll(values);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            private Filter.FilterResults filterValues;

            @Override
            protected Filter.FilterResults performFiltering(CharSequence prefix) {
                // The results object is built on the first call and then reused, so each later
                // prefix gets the identical full array.
                if (this.filterValues == null) {
                    this.filterValues = new Filter.FilterResults();
                    this.filterValues.values = values;
                }

                return this.filterValues;
            }

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }

}
