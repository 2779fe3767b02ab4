package com.alviren.booking.api.requests;

public class MulticityRequest {
    public void setOriginDestination(P_MulticityRequest__setOriginDestination v) { }
    public static class P_MulticityRequest__setOriginDestination {}
}
