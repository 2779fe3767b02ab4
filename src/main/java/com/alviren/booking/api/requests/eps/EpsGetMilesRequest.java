package com.alviren.booking.api.requests.eps;

public class EpsGetMilesRequest {
    public P_EpsGetMilesRequest__getMileToRedeem getMileToRedeem() { return null; }
    public static class P_EpsGetMilesRequest__getMileToRedeem {}
    public void setCurrency(P_EpsGetMilesRequest__setCurrency v) { }
    public static class P_EpsGetMilesRequest__setCurrency {}
    public void setMileToRedeem(P_EpsGetMilesRequest__setMileToRedeem v) { }
    public static class P_EpsGetMilesRequest__setMileToRedeem {}
    public void setSelectedCurrency(P_EpsGetMilesRequest__setSelectedCurrency v) { }
    public static class P_EpsGetMilesRequest__setSelectedCurrency {}
    public void setSessionId(P_EpsGetMilesRequest__setSessionId v) { }
    public static class P_EpsGetMilesRequest__setSessionId {}
}
