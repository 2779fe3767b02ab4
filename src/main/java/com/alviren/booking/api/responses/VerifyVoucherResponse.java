package com.alviren.booking.api.responses;

public class VerifyVoucherResponse {
    public P_VerifyVoucherResponse__getUsableBalanceAmount getUsableBalanceAmount() { return null; }
    public static class P_VerifyVoucherResponse__getUsableBalanceAmount {}
}
