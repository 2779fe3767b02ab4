package com.alviren.booking.api.requests.eps;

public class EpsUseMilesRequest {
    public void setAmountToredeem(P_EpsUseMilesRequest__setAmountToredeem v) { }
    public static class P_EpsUseMilesRequest__setAmountToredeem {}
    public void setMilesToRedeem(P_EpsUseMilesRequest__setMilesToRedeem v) { }
    public static class P_EpsUseMilesRequest__setMilesToRedeem {}
    public void setPaymentMethod(P_EpsUseMilesRequest__setPaymentMethod v) { }
    public static class P_EpsUseMilesRequest__setPaymentMethod {}
    public void setRefId(P_EpsUseMilesRequest__setRefId v) { }
    public static class P_EpsUseMilesRequest__setRefId {}
    public void setSelectedCurrency(P_EpsUseMilesRequest__setSelectedCurrency v) { }
    public static class P_EpsUseMilesRequest__setSelectedCurrency {}
    public void setSessionId(P_EpsUseMilesRequest__setSessionId v) { }
    public static class P_EpsUseMilesRequest__setSessionId {}
}
