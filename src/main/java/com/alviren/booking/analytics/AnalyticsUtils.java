package com.alviren.booking.analytics;

public class AnalyticsUtils {
}
