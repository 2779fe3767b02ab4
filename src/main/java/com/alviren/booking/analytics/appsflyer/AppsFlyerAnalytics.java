/*
 * Hands out the AppsFlyerLib instance that AlviRenApp holds, so callers share one.
 */
package com.alviren.booking.analytics.appsflyer;

import com.alviren.booking.AlviRenApp;
import com.appsflyer.AppsFlyerLib;

/**
 * The app's AppsFlyer instance.
 */
public final class AppsFlyerAnalytics {

    private AppsFlyerAnalytics() {
    }

    public static AppsFlyerLib getAnalyticsInstance() {
        return AlviRenApp.getAppsFlyerInstance();
    }
}
