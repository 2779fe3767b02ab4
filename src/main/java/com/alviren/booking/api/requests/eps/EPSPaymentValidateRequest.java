package com.alviren.booking.api.requests.eps;

public class EPSPaymentValidateRequest {
    public void setIsPayLaterCompleted(P_EPSPaymentValidateRequest__setIsPayLaterCompleted v) { }
    public static class P_EPSPaymentValidateRequest__setIsPayLaterCompleted {}
    public void setOrderId(P_EPSPaymentValidateRequest__setOrderId v) { }
    public static class P_EPSPaymentValidateRequest__setOrderId {}
    public void setPaymentStatus(P_EPSPaymentValidateRequest__setPaymentStatus v) { }
    public static class P_EPSPaymentValidateRequest__setPaymentStatus {}
    public void setResponseType(P_EPSPaymentValidateRequest__setResponseType v) { }
    public static class P_EPSPaymentValidateRequest__setResponseType {}
    public void setSessionId(P_EPSPaymentValidateRequest__setSessionId v) { }
    public static class P_EPSPaymentValidateRequest__setSessionId {}
    public void setToken(P_EPSPaymentValidateRequest__setToken v) { }
    public static class P_EPSPaymentValidateRequest__setToken {}
    public void setTransactionKey(P_EPSPaymentValidateRequest__setTransactionKey v) { }
    public static class P_EPSPaymentValidateRequest__setTransactionKey {}
    public void setUpgrade(P_EPSPaymentValidateRequest__setUpgrade v) { }
    public static class P_EPSPaymentValidateRequest__setUpgrade {}
}
