/*
 * Shows the four app screens as a list in a side drawer and reports the one chosen. A click stores
 * its position, checks the row, posts a NavigationEvent carrying the screen's fragment class on
 * the application's event bus, and closes the drawer. The stored position also restores the
 * checked row and lastShownNavigationItem later. The activity must call setUp once its layout
 * exists, because opening, closing and the home button use the two views setUp records.
 */
package com.dalronor.android.showcase.ui.navigation;

import android.app.ActionBar;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalronor.android.showcase.R;
import com.dalronor.android.showcase.ShowcaseApplication;
import com.dalronor.android.showcase.ui.screens.drawer.AboutFragment;
import com.dalronor.android.showcase.ui.screens.drawer.BecomeBeaconFragment;
import com.dalronor.android.showcase.ui.screens.drawer.SettingsFragment;
import com.dalronor.android.showcase.ui.screens.drawer.StatusFragment;
import com.dalronor.android.showcase.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The navigation drawer. Choosing a screen stores it and posts a NavigationEvent on the
 * application's event bus.
 */
public class NavigationDrawerFragment extends Fragment {

    public static final class NavigationItem {
        public final int titleId;

        public final Class<? extends Fragment> type;

        NavigationItem(int titleId, Class<? extends Fragment> type) {
            this.titleId = titleId;
            this.type = type;
        }
    }

    /**
     * A position in this list is the value stored as the last shown item, so reordering the list
     * changes which screen a stored position means.
     */
    private static final List<NavigationItem> ITEMS = Arrays.asList(
            new NavigationItem(R.string.title_status, StatusFragment.class),
            new NavigationItem(R.string.title_settings, SettingsFragment.class),
            new NavigationItem(R.string.title_become_a_beacon, BecomeBeaconFragment.class),
            new NavigationItem(R.string.title_about, AboutFragment.class));

    @Inject SharedPreferencesHelper helper;

    private DrawerLayout drawerLayout;

    private View fragmentContainerView;

    private ListView drawerListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onCreateView, which reads helper.
        ShowcaseApplication.getComponent().inject(this);
        // Lets onOptionsItemSelected see the home button.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        drawerListView = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        List<String> titles = new ArrayList<>();
        for (NavigationItem item : ITEMS) {
            titles.add(getString(item.titleId));
        }
        // The activated row layout highlights the checked row, which is how the current screen is
        // marked.
        drawerListView.setAdapter(new ArrayAdapter<>(inflater.getContext(),
                android.R.layout.simple_list_item_activated_1, titles));
        // Restores the mark from the stored position; the value is used as an index into ITEMS,
        // with no range check here.
        drawerListView.setItemChecked(helper.getLastShownNavigationItem(), true);
        drawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem(position);
            }
        });
        return drawerListView;
    }

    /**
     * Called by the activity once its layout is set, with the drawer's fragment id.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // closeDrawer and the home button use these two fields without a null check, so this
        // method must run before either.
        this.fragmentContainerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        ActionBar actionBar = getActivity().getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        showDrawerIcon();
    }

    public NavigationItem lastShownNavigationItem() {
        // Example: a stored 2 returns the item for BecomeBeaconFragment, the third entry of ITEMS.
        return ITEMS.get(helper.getLastShownNavigationItem());
    }

    private void selectItem(int position) {
        // Stored before the event is posted, so code handling the event that calls
        // lastShownNavigationItem sees the new screen.
        helper.setLastShownNavigationItem(position);
        drawerListView.setItemChecked(position, true);
        ShowcaseApplication.getInstance().eventbus.post(new NavigationEvent(ITEMS.get(position).type));
        closeDrawer();
    }

    public boolean isDrawerOpen() {
        // Returns false before setUp has recorded a drawer, instead of failing.
        return drawerLayout != null && drawerLayout.isDrawerOpen(fragmentContainerView);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(fragmentContainerView);
    }

    /**
     * The home button goes up while a screen is stacked.
     */
    public void showUpIcon() {
        // 0 restores the theme's default up indicator in place of the drawer icon.
        getActivity().getActionBar().setHomeAsUpIndicator(0);
    }

    /**
     * The home button opens the drawer while nothing is stacked.
     */
    public void showDrawerIcon() {
        getActivity().getActionBar().setHomeAsUpIndicator(R.drawable.ic_drawer);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home toggles the drawer only when the back stack is empty; otherwise the press goes to
        // super, so it can be handled as up.
        if (item.getItemId() == android.R.id.home && getFragmentManager().getBackStackEntryCount() == 0) {
            if (isDrawerOpen()) {
                closeDrawer();
            } else {
                drawerLayout.openDrawer(fragmentContainerView);
            }
            // Reports the press as handled, so nothing else acts on it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
