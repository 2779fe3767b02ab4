package com.alviren.booking.api.models;

public class PopularDestinationData {

    public PopularDestinationData() {
    }
}
