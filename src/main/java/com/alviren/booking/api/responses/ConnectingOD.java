package com.alviren.booking.api.responses;

public class ConnectingOD {
    public P_ConnectingOD__getLFID1 getLFID1() { return null; }
    public static class P_ConnectingOD__getLFID1 {}
    public P_ConnectingOD__getLFID2 getLFID2() { return null; }
    public static class P_ConnectingOD__getLFID2 {}
}
