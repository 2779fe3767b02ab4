package com.alviren.booking.api.models.holdmybooking;

import com.google.gson.annotations.SerializedName;

public class TimeLineResponse {

    public TimeLineResponse() {
    }
}
