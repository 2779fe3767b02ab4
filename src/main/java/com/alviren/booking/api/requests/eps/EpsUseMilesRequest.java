/*
 * Asks for miles to be applied within a payment session. It gives both a miles count and an
 * amount, the payment method, a reference id and two currencies, as a JSON body for Gson.
 */
package com.alviren.booking.api.requests.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpsUseMilesRequest {

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * The key is spelled amountToredeem with a lower-case r; the JSON name is sent exactly as
     * written here, so renaming it changes the request.
     */
    @SerializedName("amountToredeem")
    @Expose
    private String amountToredeem;

    /**
     * A boxed Long, so it goes out as a JSON number, unlike the miles string in
     * EpsGetMilesRequest; if never set it stays null and is omitted by default.
     */
    @SerializedName("milesToRedeem")
    @Expose
    private Long milesToRedeem;

    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod;

    @SerializedName("refId")
    @Expose
    private String refId;

    @SerializedName("selectedCurrency")
    @Expose
    private String selectedCurrency;

    @SerializedName("sessionId")
    @Expose
    private String sessionId;

    /**
     * No args constructor for use in serialization
     *
     */
    public EpsUseMilesRequest() {
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAmountToredeem(String amountToredeem) {
        this.amountToredeem = amountToredeem;
    }

    public void setMilesToRedeem(Long milesToRedeem) {
        this.milesToRedeem = milesToRedeem;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setSelectedCurrency(String selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
