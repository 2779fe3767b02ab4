package com.alviren.booking.analytics.presenter;

public class AnalyticsPresenterImpl {
}
