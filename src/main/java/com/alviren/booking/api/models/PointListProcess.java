/*
 * A read-only points activity entry from JSON: description, origin, destination, reward and tier
 * points, and an activity date. Every value, the points included, stays a string as Gson read it.
 * The class implements neither Parcelable nor Serializable, so it cannot go into an Intent extra
 * as it is.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class PointListProcess {

    @SerializedName("description")
    private String description;
    @SerializedName("origin")
    private String origin;
    @SerializedName("destination")
    private String destination;
    @SerializedName("rewardPoints")
    private String rewardPoints;
    @SerializedName("tierPoints")
    private String tierPoints;
    @SerializedName("activityDate")
    private String activityDate;

    public PointListProcess() {
    }

    public String getDescription() {
        return description;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getRewardPoints() {
        return rewardPoints;
    }

    public String getTierPoints() {
        return tierPoints;
    }

    public String getActivityDate() {
        return activityDate;
    }
}
