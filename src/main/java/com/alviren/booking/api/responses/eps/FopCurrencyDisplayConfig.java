package com.alviren.booking.api.responses.eps;

public class FopCurrencyDisplayConfig {
    public P_FopCurrencyDisplayConfig__getAllowedCurrencies getAllowedCurrencies() { return null; }
    public static class P_FopCurrencyDisplayConfig__getAllowedCurrencies {}
    public P_FopCurrencyDisplayConfig__getExcludedCurrencies getExcludedCurrencies() { return null; }
    public static class P_FopCurrencyDisplayConfig__getExcludedCurrencies {}
    public P_FopCurrencyDisplayConfig__getPaymentMethod getPaymentMethod() { return null; }
    public static class P_FopCurrencyDisplayConfig__getPaymentMethod {}
}
