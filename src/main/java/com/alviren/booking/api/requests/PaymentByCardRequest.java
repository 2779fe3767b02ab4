package com.alviren.booking.api.requests;

public class PaymentByCardRequest {
    public void setBillingAddress(P_PaymentByCardRequest__setBillingAddress v) { }
    public static class P_PaymentByCardRequest__setBillingAddress {}
    public void setCardInfo(P_PaymentByCardRequest__setCardInfo v) { }
    public static class P_PaymentByCardRequest__setCardInfo {}
    public void setPayerTravelonitinerary(P_PaymentByCardRequest__setPayerTravelonitinerary v) { }
    public static class P_PaymentByCardRequest__setPayerTravelonitinerary {}
    public void setThirPartyCookieStatus(P_PaymentByCardRequest__setThirPartyCookieStatus v) { }
    public static class P_PaymentByCardRequest__setThirPartyCookieStatus {}
}
