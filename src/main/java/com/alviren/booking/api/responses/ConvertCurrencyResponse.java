package com.alviren.booking.api.responses;

public class ConvertCurrencyResponse {
    public P_ConvertCurrencyResponse__getExchangeRate getExchangeRate() { return null; }
    public static class P_ConvertCurrencyResponse__getExchangeRate {}
    public P_ConvertCurrencyResponse__getFromCurrency getFromCurrency() { return null; }
    public static class P_ConvertCurrencyResponse__getFromCurrency {}
    public P_ConvertCurrencyResponse__getToCurrency getToCurrency() { return null; }
    public static class P_ConvertCurrencyResponse__getToCurrency {}
}
