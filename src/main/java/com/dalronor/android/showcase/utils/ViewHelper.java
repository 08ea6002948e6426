package com.dalronor.android.showcase.utils;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

public class ViewHelper {

    /**
     * Puts the view inside a new ScrollView, so a screen taller than the window scrolls.
     */
    public static View wrapInScrollView(View view, Context context) {
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(view);
        return scrollView;
    }
}
