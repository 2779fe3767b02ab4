/*
 * Java-serializable holder for the solution strings parsed from the key solutions; getSolutions
 * returns that list itself, or null when the key is absent.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Combinable implements Serializable {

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
