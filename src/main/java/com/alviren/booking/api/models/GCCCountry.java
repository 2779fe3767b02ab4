package com.alviren.booking.api.models;

public class GCCCountry {

    public GCCCountry() {
    }
}
