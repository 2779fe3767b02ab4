package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class PointListProcess {

    @SerializedName("activityDate")
    private String activityDate;

    public PointListProcess() {
    }

    public String getActivityDate() {
        return activityDate;
    }
}
