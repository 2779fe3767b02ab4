package com.alviren.booking.analytics.presenter;

public interface AnalyticsPresenter {
}
