/*
 * Gathers the fields for an alternative payment method: the method name, a return URL, the payer's
 * name, billing address, city, state and country, and a payment id. Every field is a String set by
 * its own setter, and Gson sends only the non-null ones under its default settings. Nothing here
 * checks that the fields agree with one another.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentAPMRequest {

    /**
     * Holds the name of the alternative payment method; the class stores it as given and never
     * compares it with a fixed set of values.
     */
    @SerializedName("altPaymentName")
    @Expose
    private String altPaymentName;

    @SerializedName("billingCountry")
    @Expose
    private String billingCountry;

    @SerializedName("altPayReturnUrl")
    @Expose
    private String altPayReturnUrl;

    @SerializedName("billingAddress")
    @Expose
    private String billingAddress;

    @SerializedName("billingCity")
    @Expose
    private String billingCity;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    /**
     * This id is a String, not a number, so any format the caller has, including leading zeros,
     * goes out unchanged.
     */
    @SerializedName("onlinePaymentId")
    @Expose
    private String onlinePaymentId;

    /**
     * The "state" key here holds part of the billing address, next to billingCity and
     * billingCountry.
     */
    @SerializedName("state")
    @Expose
    private String state;

    /**
     * No args constructor for use in serialization
     *
     */
    public PaymentAPMRequest() {
    }

    public void setAltPaymentName(String altPaymentName) {
        this.altPaymentName = altPaymentName;
    }

    public void setBillingCountry(String billingCountry) {
        this.billingCountry = billingCountry;
    }

    public void setAltPayReturnUrl(String altPayReturnUrl) {
        this.altPayReturnUrl = altPayReturnUrl;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOnlinePaymentId(String onlinePaymentId) {
        this.onlinePaymentId = onlinePaymentId;
    }

    public void setState(String state) {
        this.state = state;
    }
}
