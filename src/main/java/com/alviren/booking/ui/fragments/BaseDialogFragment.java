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

    public void logEvent(String eventName, Bundle bundle) {
        try {
            Context context = getContext();
            if (context != null) {
                FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    public void logAnalyticsEvent(String eventName, Bundle bundle) {
        logEvent(eventName, bundle);
    }
}
