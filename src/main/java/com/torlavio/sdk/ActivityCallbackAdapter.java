/*
 * Base class with empty lifecycle handlers, so a subclass overrides only the events it needs.
 */
package com.torlavio.sdk;

/**
 * Activity lifecycle callback registered with MARSDK; every handler does nothing by default.
 */
public class ActivityCallbackAdapter {
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
