/*
 * Combines a confirmation URL, a BillingAddress, a CardInfo, a traveller flag and a cookie-status
 * string into one card-payment body that Gson serializes from the private fields.
 */
package com.alviren.booking.api.requests;

import com.alviren.booking.api.models.BillingAddress;
import com.alviren.booking.api.models.CardInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentByCardRequest {

    @SerializedName("confirmationUrl")
    @Expose
    private String confirmationUrl;

    @SerializedName("billingAddress")
    @Expose
    private BillingAddress billingAddress;

    @SerializedName("cardInfo")
    @Expose
    private CardInfo cardInfo;

    /**
     * This is primitive, so false is sent whenever the setter is never called; a missing value
     * cannot be told apart from false.
     */
    @SerializedName("payerTravelonitinerary")
    @Expose
    private boolean payerTravelonitinerary;

    /**
     * The key is spelled "thirPartyCookieStatus" in the annotation; the JSON uses exactly that
     * spelling, whatever the field is renamed to.
     */
    @SerializedName("thirPartyCookieStatus")
    @Expose
    private String thirPartyCookieStatus;

    /**
     * No args constructor for use in serialization
     *
     */
    public PaymentByCardRequest() {
    }

    public void setConfirmationUrl(String confirmationUrl) {
        this.confirmationUrl = confirmationUrl;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setPayerTravelonitinerary(boolean payerTravelonitinerary) {
        this.payerTravelonitinerary = payerTravelonitinerary;
    }

    public void setThirPartyCookieStatus(String thirPartyCookieStatus) {
        this.thirPartyCookieStatus = thirPartyCookieStatus;
    }
}
