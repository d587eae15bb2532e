/*
 * One lazily created instance carries state shared by all adapters. That state is the game's
 * Activity, the result listener and a single activity callback. init must run before
 * getApplication or runOnMainThread, because both go through the stored Activity.
 */
package com.torlavio.sdk;

import android.app.Activity;
import android.app.Application;

/**
 * Singleton between the game and its ad adapters: it holds the game's Activity, runs work on its
 * UI thread and hands each ad result to the game's listener.
 */
public class MARSDK {

    /** Set by the game to receive each ad result. */
    public interface ResultListener {
        void onResult(int code, String msg);
    }

    private static MARSDK instance;

    private Activity context;
    private ResultListener listener;
    private ActivityCallbackAdapter activityCallback;

    public static MARSDK getInstance() {
        if (instance == null) {
            instance = new MARSDK();
        }
        return instance;
    }

    /** Called by the game with its Activity before any adapter is used. */
    public void init(Activity activity) {
        this.context = activity;
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    public Activity getContext() {
        return context;
    }

    /**
     * The stored Activity is null until init, so calling this or runOnMainThread earlier throws
     * NullPointerException.
     */
    public Application getApplication() {
        return context.getApplication();
    }

    public void runOnMainThread(Runnable runnable) {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts
        // it.
        context.runOnUiThread(runnable);
    }

    /** Keeps one callback; a later one replaces it. */
    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.activityCallback = callback;
    }

    /**
     * When no listener is set, the result is dropped, not kept for later.
     */
    public void onResult(int code, String msg) {
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }
}
