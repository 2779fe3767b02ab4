/*
 * Reports whether a network is connected, and gives false instead of failing when the context or
 * the service is missing.
 */
package com.alviren.booking.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // There is no active network when this returns null, and one that exists but is still
        // connecting counts as unavailable.
        return info != null && info.isConnected();
    }
}
