package com.dalronor.android.showcase.ui.interfaces;

/**
 * Implemented by fragments that need to know which container id to place content into.
 */
public interface INeedsContainerId {
    int getContainerId();
    void setContainerId(int id);
}
