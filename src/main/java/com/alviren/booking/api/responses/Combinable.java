package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Combinable {

    @SerializedName("solutions")
    @Expose
    private List<String> solutions;

    /**
     * No args constructor for use in serialization
     *
     */
    public Combinable() {
    }

    public List<String> getSolutions() {
        return solutions;
    }
}
