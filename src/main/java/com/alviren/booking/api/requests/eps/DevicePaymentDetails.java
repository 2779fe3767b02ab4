/*
 * Gathers the details of a wallet or device payment (provider, card type, device model, frequency,
 * payment type, source and the payment token) into one JSON object for Gson, filled only through
 * setters.
 */
package com.alviren.booking.api.requests.eps;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DevicePaymentDetails {

    @SerializedName("walletProvider")
    @Expose
    private String walletProvider;

    @SerializedName("cardType")
    @Expose
    private String cardType;

    @SerializedName("deviceModel")
    @Expose
    private String deviceModel;

    @SerializedName("frequency")
    @Expose
    private String frequency;

    /**
     * Kept as a JsonObject, so the token's whole structure is nested into the request as it is,
     * without a typed model; Gson writes it as a nested JSON object rather than as a quoted
     * string.
     */
    @SerializedName("paymentToken")
    @Expose
    private JsonObject paymentToken;

    @SerializedName("paymentType")
    @Expose
    private String paymentType;

    @SerializedName("source")
    @Expose
    private String source;

    /**
     * No args constructor for use in serialization
     *
     */
    public DevicePaymentDetails() {
    }

    public void setWalletProvider(String walletProvider) {
        this.walletProvider = walletProvider;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setPaymentToken(JsonObject paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
