package com.alviren.booking.api.responses;

public class UseVoucherResponse {
    public P_UseVoucherResponse__getAdminFeeOnPaymentDueAfterVoucher getAdminFeeOnPaymentDueAfterVoucher() { return null; }
    public static class P_UseVoucherResponse__getAdminFeeOnPaymentDueAfterVoucher {}
    public P_UseVoucherResponse__getCurrency getCurrency() { return null; }
    public static class P_UseVoucherResponse__getCurrency {}
    public P_UseVoucherResponse__getPaymentDueAfterVoucher getPaymentDueAfterVoucher() { return null; }
    public static class P_UseVoucherResponse__getPaymentDueAfterVoucher {}
    public P_UseVoucherResponse__getRemainingVoucherValue getRemainingVoucherValue() { return null; }
    public static class P_UseVoucherResponse__getRemainingVoucherValue {}
    public P_UseVoucherResponse__getVoucherPaymentAmount getVoucherPaymentAmount() { return null; }
    public static class P_UseVoucherResponse__getVoucherPaymentAmount {}
    public P_UseVoucherResponse__getVoucherRefNo getVoucherRefNo() { return null; }
    public static class P_UseVoucherResponse__getVoucherRefNo {}
}
