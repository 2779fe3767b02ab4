/*
 * Gson fills the status-detail list from the "statusDetails" key; the getter returns that list,
 * which is null if the key was absent.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.StatusDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimApiResponse {

    @SerializedName("statusDetails")
    @Expose
    private List<StatusDetail> statusDetails;

    /**
     * No args constructor for use in serialization
     *
     */
    public TimApiResponse() {
    }

    public List<StatusDetail> getStatusDetails() {
        return statusDetails;
    }
}
