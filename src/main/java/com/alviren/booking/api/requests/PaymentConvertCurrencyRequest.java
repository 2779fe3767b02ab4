package com.alviren.booking.api.requests;

public class PaymentConvertCurrencyRequest {
    public void setAmountList(P_PaymentConvertCurrencyRequest__setAmountList v) { }
    public static class P_PaymentConvertCurrencyRequest__setAmountList {}
    public void setSourceCurrency(P_PaymentConvertCurrencyRequest__setSourceCurrency v) { }
    public static class P_PaymentConvertCurrencyRequest__setSourceCurrency {}
    public void setTargetCurrency(P_PaymentConvertCurrencyRequest__setTargetCurrency v) { }
    public static class P_PaymentConvertCurrencyRequest__setTargetCurrency {}
}
