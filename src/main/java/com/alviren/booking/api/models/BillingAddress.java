/*
 * Billing name and address built up through setters and written to JSON by Gson under the keys
 * below, which differ from BillToDto's, for example addressLine1 and postcode instead of street1
 * and postalCode. No getters exist, so the values leave only through serialization.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class BillingAddress {

    @SerializedName("addressLine1")
    private String addressLine1;
    @SerializedName("addressLine2")
    private String addressLine2;
    @SerializedName("city")
    private String city;
    /**
     * An unset field stays null, and Gson's default settings leave it out of the output.
     */
    @SerializedName("countryOfResidence")
    private String countryOfResidence;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("postcode")
    private String postcode;
    @SerializedName("state")
    private String state;

    public BillingAddress() {
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryOfResidence(String countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setState(String state) {
        this.state = state;
    }
}
