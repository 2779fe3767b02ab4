package com.alviren.booking.api.responses;

public class FlightSchedulesResponse {
    public P_FlightSchedulesResponse__getDateRestrictions getDateRestrictions() { return null; }
    public static class P_FlightSchedulesResponse__getDateRestrictions {}
    public P_FlightSchedulesResponse__getRoutes getRoutes() { return null; }
    public static class P_FlightSchedulesResponse__getRoutes {}
}
