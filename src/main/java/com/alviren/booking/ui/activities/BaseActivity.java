package com.alviren.booking.ui.activities;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.base.ProgressView;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.ViewUtils;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * Base of every screen of the app. It holds what all screens share: the progress indicator (the
 * layout a subclass hands back from getProgressLayout), drawables from resources, the CMS labels,
 * the preferences and the analytics and AppsFlyer events.
 */
public class BaseActivity extends AppCompatActivity implements ProgressView {

    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * The layout that covers the screen while a call runs. Screens without one return null, and
     * then showProgress and hideProgress do nothing.
     */
    public ViewGroup getProgressLayout() {
        return null;
    }

    @Override
    public void showProgress() {
        ViewGroup progressLayout = getProgressLayout();
        if (progressLayout != null) {
            progressLayout.setVisibility(View.VISIBLE);
            progressLayout.bringToFront();
        }
    }

    @Override
    public void hideProgress() {
        ViewGroup progressLayout = getProgressLayout();
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    public AlviRenPreferenceManager getPreferenceManager() {
        return AlviRenPreferenceManager.getInstance();
    }

    protected String getResourceValueOf(String key) {
        return ViewUtils.getResourceValue(key);
    }

    /**
     * Vector drawables go through AppCompatResources so that they also load below API 21.
     */
    public Drawable getVectorDrawable(int resId) {
        return AppCompatResources.getDrawable(this, resId);
    }

    public Drawable getCompatDrawable(int resId) {
        return ContextCompat.getDrawable(this, resId);
    }

    public Drawable getDrawableFromResource(int resId) {
        return getVectorDrawable(resId);
    }

    public boolean isPreLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * True while the screen is resumed, when fragment transactions and dialogs are safe.
     */
    public boolean isInResumedState() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public FirebaseAnalytics getAnalytics() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        return firebaseAnalytics;
    }

    public void logEvent(String eventName, Bundle bundle) {
        try {
            getAnalytics().logEvent(eventName, bundle);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    public void logAnalyticsEvent(String eventName, Bundle bundle) {
        logEvent(eventName, bundle);
    }

    /**
     * Logs an event given as a map to analytics; each value is logged as its text.
     */
    public void logAppEvent(String eventName, Map<String, Object> eventValues) {
        Bundle bundle = new Bundle();
        if (eventValues != null) {
            for (Map.Entry<String, Object> entry : eventValues.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        logEvent(eventName, bundle);
    }

    /**
     * Logs an e-commerce purchase event (with its GTM parameters) to analytics.
     */
    public void sendEcommercePurchaseDataToGTM(String eventName, Bundle params) {
        logEvent(eventName, params);
    }

    public void logAppsFlyerEvent(String eventName, Map<String, Object> eventValues) {
        try {
            AppsFlyerLib.getInstance().logEvent(getApplicationContext(), eventName, eventValues);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }
}
