package com.alviren.booking.api.responses;

public class CheckinBoarding {
    public P_CheckinBoarding__getPassengers getPassengers() { return null; }
    public static class P_CheckinBoarding__getPassengers {}
}
