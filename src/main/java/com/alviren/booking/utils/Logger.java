package com.alviren.booking.utils;

import android.util.Log;

/**
 * The app's log: thin wrappers over {@link Log} under one tag, taking null messages too.
 */
public final class Logger {

    private static final String TAG = "AlviRen";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void v(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void v(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    /**
     * Logs an object's string form (requests and responses while debugging a flow).
     */
    public static void print(Object object) {
        Log.d(TAG, String.valueOf(object));
    }
}
