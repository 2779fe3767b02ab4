package com.alviren.booking.utils;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.UUID;

/**
 * Device facts sent with payment calls.
 */
public final class DeviceUtils {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"};

    private DeviceUtils() {
    }

    /** A new random id (one per request, e.g. a correlation id). */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /** True when the system is a test build or holds a su binary. */
    public static boolean isRooted(Context context) {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
