package com.alviren.booking.api.requests;

public class PayLaterRequest {
    public void setIsMpesaOpted(P_PayLaterRequest__setIsMpesaOpted v) { }
    public static class P_PayLaterRequest__setIsMpesaOpted {}
}
