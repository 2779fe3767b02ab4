package com.alviren.booking.analytics.presenter;

/**
 * Keeps the rate that converts the booking's currency for the analytics events.
 */
public interface AnalyticsPresenter {

    /** Fetches the rate from the currency to USD and keeps it for the events. */
    void getConversionValue(String currency);
}
