package com.alviren.booking.api.requests.eps;

public class CurrencyConversionRequestDetail {
    public P_CurrencyConversionRequestDetail__getPaymentAmount getPaymentAmount() { return null; }
    public static class P_CurrencyConversionRequestDetail__getPaymentAmount {}
    public P_CurrencyConversionRequestDetail__getRefId getRefId() { return null; }
    public static class P_CurrencyConversionRequestDetail__getRefId {}
    public void setFromCurrency(P_CurrencyConversionRequestDetail__setFromCurrency v) { }
    public static class P_CurrencyConversionRequestDetail__setFromCurrency {}
    public void setPaymentAmount(P_CurrencyConversionRequestDetail__setPaymentAmount v) { }
    public static class P_CurrencyConversionRequestDetail__setPaymentAmount {}
    public void setRefId(P_CurrencyConversionRequestDetail__setRefId v) { }
    public static class P_CurrencyConversionRequestDetail__setRefId {}
    public void setToCurrency(P_CurrencyConversionRequestDetail__setToCurrency v) { }
    public static class P_CurrencyConversionRequestDetail__setToCurrency {}
}
