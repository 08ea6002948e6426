/*
 * Carries, in one final field, the fragment class that a navigation request names.
 */
package com.dalronor.android.showcase.ui.navigation;

import android.app.Fragment;

public class NavigationEvent {
    public final Class<? extends Fragment> fragment;

    public NavigationEvent(Class<? extends Fragment> fragment) {
        this.fragment = fragment;
    }

}
