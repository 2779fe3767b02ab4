/*
 * Reads a points activity list that sits one level down in the JSON: the "activityRedemption"
 * object holds the "activities" array.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.PointListProcess;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointListResponse {

    @SerializedName("activityRedemption")
    @Expose
    private ActivityRedemption activityRedemption;

    /**
     * No args constructor for use in serialization
     *
     */
    public PointListResponse() {
    }

    public ActivityRedemption getActivityRedemption() {
        return activityRedemption;
    }

    /**
     * Static, so Gson can create it without an enclosing PointListResponse. Either level is null
     * when its key is missing, so both must be checked before reading activities.
     */
    public static class ActivityRedemption {

        @SerializedName("activities")
        @Expose
        private List<PointListProcess> activities;

        public List<PointListProcess> getActivities() {
            return activities;
        }
    }
}
