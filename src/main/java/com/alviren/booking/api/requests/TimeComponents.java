/*
 * Holds a duration as separate hour, minute and second counts, built through the three-argument
 * constructor or by Gson, and read back through getters. It has no setters, so values fixed at
 * construction do not change.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeComponents {

    @SerializedName("seconds")
    @Expose
    private long seconds;

    @SerializedName("hours")
    @Expose
    private long hours;

    @SerializedName("minutes")
    @Expose
    private long minutes;

    /**
     * No args constructor for use in serialization
     *
     */
    public TimeComponents() {
    }

    /**
     * The arguments come in the order hours, minutes, seconds, which differs from the field order;
     * values are stored as given and never normalized, so (0, 90, 0) keeps 90 minutes rather than
     * becoming 1 hour and 30 minutes.
     */
    public TimeComponents(long hours, long minutes, long seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public long getSeconds() {
        return seconds;
    }

    public long getHours() {
        return hours;
    }

    public long getMinutes() {
        return minutes;
    }
}
