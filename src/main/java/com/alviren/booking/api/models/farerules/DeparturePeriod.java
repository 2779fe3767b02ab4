package com.alviren.booking.api.models.farerules;

import com.google.gson.annotations.SerializedName;

public class DeparturePeriod {

    public DeparturePeriod() {
    }
}
