package com.alviren.booking.api.requests.eps;

public class EPSVerifyVoucherRequest {
    public void setSelectedCurrency(P_EPSVerifyVoucherRequest__setSelectedCurrency v) { }
    public static class P_EPSVerifyVoucherRequest__setSelectedCurrency {}
    public void setSessionId(P_EPSVerifyVoucherRequest__setSessionId v) { }
    public static class P_EPSVerifyVoucherRequest__setSessionId {}
    public void setVoucherNo(P_EPSVerifyVoucherRequest__setVoucherNo v) { }
    public static class P_EPSVerifyVoucherRequest__setVoucherNo {}
    public void setVoucherPin(P_EPSVerifyVoucherRequest__setVoucherPin v) { }
    public static class P_EPSVerifyVoucherRequest__setVoucherPin {}
}
