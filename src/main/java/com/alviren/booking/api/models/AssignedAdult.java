package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class AssignedAdult {

    @SerializedName("name")
    private String name;
    @SerializedName("passengerId")
    private String passengerId;

    public AssignedAdult() {
    }

    public String getName() {
        return name;
    }

    public String getPassengerId() {
        return passengerId;
    }
}
