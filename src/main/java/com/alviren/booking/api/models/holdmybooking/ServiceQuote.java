package com.alviren.booking.api.models.holdmybooking;

import com.google.gson.annotations.SerializedName;

public class ServiceQuote {

    public ServiceQuote() {
    }
}
