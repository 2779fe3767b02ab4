package com.alviren.booking.api.responses;

public class FlightStatusResponse {
    public P_FlightStatusResponse__getFromAirport getFromAirport() { return null; }
    public static class P_FlightStatusResponse__getFromAirport {}
    public P_FlightStatusResponse__getScheduledArrivalDate getScheduledArrivalDate() { return null; }
    public static class P_FlightStatusResponse__getScheduledArrivalDate {}
    public P_FlightStatusResponse__getScheduledArrivalTime getScheduledArrivalTime() { return null; }
    public static class P_FlightStatusResponse__getScheduledArrivalTime {}
    public P_FlightStatusResponse__getScheduledDepartureDate getScheduledDepartureDate() { return null; }
    public static class P_FlightStatusResponse__getScheduledDepartureDate {}
    public P_FlightStatusResponse__getScheduledDepartureTime getScheduledDepartureTime() { return null; }
    public static class P_FlightStatusResponse__getScheduledDepartureTime {}
    public P_FlightStatusResponse__getToAirport getToAirport() { return null; }
    public static class P_FlightStatusResponse__getToAirport {}
}
