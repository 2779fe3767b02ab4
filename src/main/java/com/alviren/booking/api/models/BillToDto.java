/*
 * Billing contact and address sent outward: the caller fills each field through a setter and Gson
 * writes them under the keys below, such as street1 and street2. There are no getters, so the
 * values are read back only through serialization.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class BillToDto {

    /**
     * Fields left unset stay null, and Gson's default settings leave null fields out of the JSON
     * it writes.
     */
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("state")
    private String state;
    @SerializedName("street1")
    private String street1;
    @SerializedName("street2")
    private String street2;

    public BillToDto() {
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }
}
