package com.alviren.booking.app.rate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.alviren.booking.utils.ViewUtils;

/**
 * Asks the user to rate the app in the store, a while after a completed journey step.
 */
public final class RateAppService {

    private RateAppService() {
    }

    /**
     * After the delay (seconds), and if the screen is still there, asks whether the user wants to
     * rate the app; "rate" opens the app's store page.
     */
    public static void rate(final Activity activity, int delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle(ViewUtils.getResourceValue("Rate_app_title"))
                    .setMessage(ViewUtils.getResourceValue("Rate_app_message"))
                    .setPositiveButton(ViewUtils.getResourceValue("Rate_app_rate"), (dialog, which) -> openStorePage(activity))
                    .setNegativeButton(ViewUtils.getResourceValue("Rate_app_later"), (dialog, which) -> dialog.dismiss())
                    .show();
        }, Math.max(0, delaySeconds) * 1000L);
    }

    private static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
