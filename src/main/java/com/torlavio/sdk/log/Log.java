/*
 * Static pass-throughs that hand tag and message unchanged to android.util.Log at debug and error
 * level.
 */
package com.torlavio.sdk.log;

/**
 * Logging for the adapters, handed on to android.util.Log.
 */
public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
