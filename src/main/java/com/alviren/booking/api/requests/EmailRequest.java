package com.alviren.booking.api.requests;

public class EmailRequest {
    public void setVoucherIds(P_EmailRequest__setVoucherIds v) { }
    public static class P_EmailRequest__setVoucherIds {}
}
