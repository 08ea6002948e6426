/*
 * Receives named user events and the type of each fragment shown; NONE accepts both and does
 * nothing, so it works as a default.
 */
package com.dalronor.android.showcase.tracking.interfaces;

/**
 * Records what the user does.
 */
public interface Tracking {

    /**
     * Records nothing.
     */
    Tracking NONE = new Tracking() {
        @Override
        public void logEvent(String event) {
        }

        @Override
        public void logFragmentDisplay(Class<?> fragmentType) {
        }
    };

    void logEvent(String event);

    void logFragmentDisplay(Class<?> fragmentType);
}
