package com.alviren.booking.api.models;

public class EmergencyContactDetail {

    public EmergencyContactDetail() {
    }
}
