package com.alviren.booking.api.responses;

public class VoucherListResponse {
    public P_VoucherListResponse__getRetreiveVoucher getRetreiveVoucher() { return null; }
    public static class P_VoucherListResponse__getRetreiveVoucher {}
}
