/*
 * Holds one check-in message that Gson reads from JSON: a cmsCode string, logical and physical
 * flight IDs as strings, and an announcement flag. It implements Serializable, which lets
 * OlciCheckinResponse put its list of these in a Parcel. The primitive flag is false when its key
 * is absent.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OlciMessage implements Serializable {

    @SerializedName("cmsCode")
    @Expose
    private String cmsCode;

    @SerializedName("logicalFlightID")
    @Expose
    private String logicalFlightID;

    @SerializedName("physicalFlightID")
    @Expose
    private String physicalFlightID;

    @SerializedName("announcement")
    @Expose
    private boolean announcement;

    /**
     * No args constructor for use in serialization
     *
     */
    public OlciMessage() {
    }

    public String getCmsCode() {
        return cmsCode;
    }

    public String getLogicalFlightID() {
        return logicalFlightID;
    }

    public String getPhysicalFlightID() {
        return physicalFlightID;
    }

    public boolean isAnnouncement() {
        return announcement;
    }
}
