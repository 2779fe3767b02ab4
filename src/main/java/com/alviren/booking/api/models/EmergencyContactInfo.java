/*
 * Wraps the list of emergency contact details under the key emergencyContactDetails; the setter
 * and getter store and return the same list reference, which may be null.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmergencyContactInfo {

    @SerializedName("emergencyContactDetails")
    private List<EmergencyContactDetail> emergencyContactDetails;

    public EmergencyContactInfo() {
    }

    public void setEmergencyContactDetails(List<EmergencyContactDetail> emergencyContactDetails) {
        this.emergencyContactDetails = emergencyContactDetails;
    }

    public List<EmergencyContactDetail> getEmergencyContactDetails() {
        return emergencyContactDetails;
    }
}
