package com.alviren.booking.api.requests.eps;

public class EPSCardDetails {
    public void setCardType(P_EPSCardDetails__setCardType v) { }
    public static class P_EPSCardDetails__setCardType {}
}
