package com.alviren.booking.api.requests;

public class DiscountRequest {
    public void setCardType(P_DiscountRequest__setCardType v) { }
    public static class P_DiscountRequest__setCardType {}
    public void setFop(P_DiscountRequest__setFop v) { }
    public static class P_DiscountRequest__setFop {}
}
