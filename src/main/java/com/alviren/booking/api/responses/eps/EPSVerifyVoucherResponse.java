package com.alviren.booking.api.responses.eps;

public class EPSVerifyVoucherResponse {
    public P_EPSVerifyVoucherResponse__getCurrency getCurrency() { return null; }
    public static class P_EPSVerifyVoucherResponse__getCurrency {}
    public P_EPSVerifyVoucherResponse__getRemainingVoucherValue getRemainingVoucherValue() { return null; }
    public static class P_EPSVerifyVoucherResponse__getRemainingVoucherValue {}
    public P_EPSVerifyVoucherResponse__getUsableBalanceAmount getUsableBalanceAmount() { return null; }
    public static class P_EPSVerifyVoucherResponse__getUsableBalanceAmount {}
    public P_EPSVerifyVoucherResponse__getVoucherNo getVoucherNo() { return null; }
    public static class P_EPSVerifyVoucherResponse__getVoucherNo {}
}
