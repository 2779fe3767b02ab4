package com.alviren.booking.api.responses;

public class PayByVoucherResponse {
    public P_PayByVoucherResponse__getCmsKey getCmsKey() { return null; }
    public static class P_PayByVoucherResponse__getCmsKey {}
}
