package com.alviren.booking.analytics.appsflyer;

public class AppsFlyerAnalytics {
}
