package com.alviren.booking.api.responses.eps;

public class EPSUseVoucherResponse {
    public P_EPSUseVoucherResponse__getPaymentDue getPaymentDue() { return null; }
    public static class P_EPSUseVoucherResponse__getPaymentDue {}
    public P_EPSUseVoucherResponse__getRemainingValueInVchrCurrency getRemainingValueInVchrCurrency() { return null; }
    public static class P_EPSUseVoucherResponse__getRemainingValueInVchrCurrency {}
    public P_EPSUseVoucherResponse__getUsedVoucherList getUsedVoucherList() { return null; }
    public static class P_EPSUseVoucherResponse__getUsedVoucherList {}
    public P_EPSUseVoucherResponse__getVchrCurrency getVchrCurrency() { return null; }
    public static class P_EPSUseVoucherResponse__getVchrCurrency {}
    public P_EPSUseVoucherResponse__getVoucherNo getVoucherNo() { return null; }
    public static class P_EPSUseVoucherResponse__getVoucherNo {}
}
