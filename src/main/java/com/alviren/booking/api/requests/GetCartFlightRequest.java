package com.alviren.booking.api.requests;

public class GetCartFlightRequest {
    public void setDateToFilter(P_GetCartFlightRequest__setDateToFilter v) { }
    public static class P_GetCartFlightRequest__setDateToFilter {}
    public void setDisruptedFlight(P_GetCartFlightRequest__setDisruptedFlight v) { }
    public static class P_GetCartFlightRequest__setDisruptedFlight {}
}
