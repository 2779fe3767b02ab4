package com.alviren.booking.api.requests;

public class PaymentAPMRequest {
    public void setAltPayReturnUrl(P_PaymentAPMRequest__setAltPayReturnUrl v) { }
    public static class P_PaymentAPMRequest__setAltPayReturnUrl {}
    public void setBillingAddress(P_PaymentAPMRequest__setBillingAddress v) { }
    public static class P_PaymentAPMRequest__setBillingAddress {}
    public void setBillingCity(P_PaymentAPMRequest__setBillingCity v) { }
    public static class P_PaymentAPMRequest__setBillingCity {}
    public void setFirstName(P_PaymentAPMRequest__setFirstName v) { }
    public static class P_PaymentAPMRequest__setFirstName {}
    public void setLastName(P_PaymentAPMRequest__setLastName v) { }
    public static class P_PaymentAPMRequest__setLastName {}
    public void setOnlinePaymentId(P_PaymentAPMRequest__setOnlinePaymentId v) { }
    public static class P_PaymentAPMRequest__setOnlinePaymentId {}
    public void setState(P_PaymentAPMRequest__setState v) { }
    public static class P_PaymentAPMRequest__setState {}
}
