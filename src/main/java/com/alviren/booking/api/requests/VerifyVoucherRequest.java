package com.alviren.booking.api.requests;

public class VerifyVoucherRequest {
    public void setVoucherPin(P_VerifyVoucherRequest__setVoucherPin v) { }
    public static class P_VerifyVoucherRequest__setVoucherPin {}
    public void setVoucherRefNo(P_VerifyVoucherRequest__setVoucherRefNo v) { }
    public static class P_VerifyVoucherRequest__setVoucherRefNo {}
}
