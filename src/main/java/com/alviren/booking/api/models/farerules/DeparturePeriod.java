/*
 * Pair of start and end date strings sent under "startDate" and "endDate". They are stored
 * unparsed, so their format is whatever the caller passes.
 */
package com.alviren.booking.api.models.farerules;

import com.google.gson.annotations.SerializedName;

public class DeparturePeriod {

    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;

    public DeparturePeriod() {
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
