package com.alviren.booking.analytics.appsflyer;

public class AppsFlyerUtil {
}
