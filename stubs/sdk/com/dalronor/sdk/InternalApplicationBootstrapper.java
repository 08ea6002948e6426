/*
 * Stand-in for the SDK class of this name (the SDK is not served). The app calls none of its
 * members.
 */
package com.dalronor.sdk;

public class InternalApplicationBootstrapper {
}
