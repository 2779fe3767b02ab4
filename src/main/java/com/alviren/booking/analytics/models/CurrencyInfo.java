package com.alviren.booking.analytics.models;

/**
 * The currencies of an analytics event: the one the fares are in and the one the user sees.
 */
public class CurrencyInfo {

    private final String fareCurrency;
    private final String displayCurrency;

    public CurrencyInfo(String fareCurrency, String displayCurrency) {
        this.fareCurrency = fareCurrency;
        this.displayCurrency = displayCurrency;
    }

    public String getFareCurrency() {
        return fareCurrency;
    }

    public String getDisplayCurrency() {
        return displayCurrency;
    }
}
