/*
 * Starts card authorization within a payment session. It carries card or wallet details, the
 * payment method, a channel, and the currency and selected currency, all filled through setters
 * and written to JSON by Gson. It reuses the nested EPSCardDetails and DevicePaymentDetails types
 * from the full payment request, so changing those classes changes both request bodies.
 */
package com.alviren.booking.api.requests.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitCardAuthRequest {

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("cardDetails")
    @Expose
    private EPSCardDetails cardDetails;

    /**
     * A free string with no check here; of the payment bodies shown, only this one carries a
     * channel.
     */
    @SerializedName("channel")
    @Expose
    private String channel;

    @SerializedName("devicePaymentDetails")
    @Expose
    private DevicePaymentDetails devicePaymentDetails;

    /**
     * A string flag, as in the payment request, so its value goes out as quoted text rather than
     * as a JSON boolean.
     */
    @SerializedName("gatewayFallbackConfirm")
    @Expose
    private String gatewayFallbackConfirm;

    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod;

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
    public InitCardAuthRequest() {
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCardDetails(EPSCardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDevicePaymentDetails(DevicePaymentDetails devicePaymentDetails) {
        this.devicePaymentDetails = devicePaymentDetails;
    }

    public void setGatewayFallbackConfirm(String gatewayFallbackConfirm) {
        this.gatewayFallbackConfirm = gatewayFallbackConfirm;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setSelectedCurrency(String selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
