package com.alviren.booking.analytics.models;

public class CurrencyInfo {
}
