/*
 * Receives two lists from one JSON response: passport types and visa types. Both use the
 * PassportListItem model, and either getter returns null when its key is missing.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.PassportListItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PassportTypeResponse implements Serializable {

    @SerializedName("passportTypes")
    @Expose
    private List<PassportListItem> passportTypes;

    /**
     * Uses the same element type as passportTypes, so one piece of code can handle either list.
     */
    @SerializedName("visaTypes")
    @Expose
    private List<PassportListItem> visaTypes;

    /**
     * No args constructor for use in serialization
     *
     */
    public PassportTypeResponse() {
    }

    public List<PassportListItem> getPassportTypes() {
        return passportTypes;
    }

    public List<PassportListItem> getVisaTypes() {
        return visaTypes;
    }
}
