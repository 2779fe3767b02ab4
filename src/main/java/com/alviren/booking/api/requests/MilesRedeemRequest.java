package com.alviren.booking.api.requests;

public class MilesRedeemRequest {
    public void setMile(P_MilesRedeemRequest__setMile v) { }
    public static class P_MilesRedeemRequest__setMile {}
    public void setReservationAmount(P_MilesRedeemRequest__setReservationAmount v) { }
    public static class P_MilesRedeemRequest__setReservationAmount {}
}
