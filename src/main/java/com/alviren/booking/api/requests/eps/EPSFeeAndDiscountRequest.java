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
     * Request for the fees and discounts of one method code in a payment session: the card BIN
     * (blank for a method that is not a card), the code as the reference id and the payment
     * currency.
     */
    public EPSFeeAndDiscountRequest(String sessionId, String cardBin, String refId, String paymentMethod, String currency) {
        this.sessionId = sessionId;
        this.cardBin = cardBin == null || cardBin.trim().isEmpty() ? null : cardBin;
        this.refId = refId;
        this.currency = currency;
    }

    /**
     * Request for the fees and discounts of a card in a payment session, the method code as the
     * reference id; the card's BIN is added later.
     */
    public EPSFeeAndDiscountRequest(String sessionId, String refId, String paymentMethod, String currency) {
        this.sessionId = sessionId;
        this.refId = refId;
        this.currency = currency;
    }

    public void setCardBin(String cardBin) {
        this.cardBin = cardBin;
    }

    public String getRefId() {
        return refId;
    }
}
