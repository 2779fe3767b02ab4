package com.alviren.booking.api.requests.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPSFeeAndDiscountRequest {

    @SerializedName("cardBin")
    @Expose
    private String cardBin;

    @SerializedName("bookingRecordLocator")
    @Expose
    private String bookingRecordLocator;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("sessionId")
    @Expose
    private String sessionId;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("viewingCurrency")
    @Expose
    private String viewingCurrency;

    @SerializedName("isMccRequired")
    @Expose
    private String isMccRequired;

    @SerializedName("refId")
    @Expose
    private String refId;

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSFeeAndDiscountRequest() {
    }

    /**
     * Request for a booking's fees and discounts.
     */
    public EPSFeeAndDiscountRequest(String bookingRecordLocator, String lastName, String currency, String viewingCurrency, String isMccRequired) {
        this.bookingRecordLocator = bookingRecordLocator;
        this.lastName = lastName;
        this.currency = currency;
        this.viewingCurrency = viewingCurrency;
        this.isMccRequired = isMccRequired;
    }

    /**
     * Request for the fees and discounts of a payment session; the card details are added later.
     */
    public EPSFeeAndDiscountRequest(String sessionId, String currency, String viewingCurrency, String isMccRequired) {
        this.sessionId = sessionId;
        this.currency = currency;
        this.viewingCurrency = viewingCurrency;
        this.isMccRequired = isMccRequired;
    }

    public void setCardBin(String cardBin) {
        this.cardBin = cardBin;
    }

    public String getRefId() {
        return refId;
    }
}
