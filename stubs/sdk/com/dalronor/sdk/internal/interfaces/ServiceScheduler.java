/*
 * Stand-in for the SDK interface of this name (the SDK is not served). The app calls none of its
 * members.
 */
package com.dalronor.sdk.internal.interfaces;

public interface ServiceScheduler {
}
