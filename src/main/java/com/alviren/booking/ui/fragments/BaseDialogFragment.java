package com.alviren.booking.ui.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.DialogFragment;

import com.alviren.booking.utils.Logger;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Base of the app's dialog fragments: drawables from resources and analytics events.
 */
public class BaseDialogFragment extends DialogFragment {

    public Drawable getVectorDrawable(Context context, int resId) {
        return context == null ? null : AppCompatResources.getDrawable(context, resId);
    }

    public Drawable getDrawableFromResource(Context context, int resId) {
        return getVectorDrawable(context, resId);
    }

    public boolean isPreLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * The analytics of the app, or null while the fragment is not attached.
     */
    public FirebaseAnalytics getAnalytics() {
        Context context = getContext();
        return context == null ? null : FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String eventName, Bundle bundle) {
        try {
            FirebaseAnalytics analytics = getAnalytics();
            if (analytics != null) {
                analytics.logEvent(eventName, bundle);
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    public void logAnalyticsEvent(String eventName, Bundle bundle) {
        logEvent(eventName, bundle);
    }
}
