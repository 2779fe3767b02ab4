package com.alviren.booking.api.responses;

public class OlciMessage {
    public P_OlciMessage__getCmsCode getCmsCode() { return null; }
    public static class P_OlciMessage__getCmsCode {}
    public P_OlciMessage__getLogicalFlightID getLogicalFlightID() { return null; }
    public static class P_OlciMessage__getLogicalFlightID {}
    public P_OlciMessage__getPhysicalFlightID getPhysicalFlightID() { return null; }
    public static class P_OlciMessage__getPhysicalFlightID {}
    public boolean isAnnouncement() { return false; }
}
