/*
 * Carries the outcome of a payment back for validation: order id, payment status, response type,
 * token, transaction key and session id, plus two flags. Every value is a string, flags included,
 * so isPayLaterCompleted and upgrade are sent as whatever text the caller sets, not as JSON
 * booleans.
 */
package com.alviren.booking.api.requests.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPSPaymentValidateRequest {

    /**
     * A String rather than a Boolean, so setting "true" sends a quoted string in the JSON, not the
     * literal true.
     */
    @SerializedName("isPayLaterCompleted")
    @Expose
    private String isPayLaterCompleted;

    @SerializedName("orderId")
    @Expose
    private String orderId;

    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;

    @SerializedName("responseType")
    @Expose
    private String responseType;

    @SerializedName("sessionId")
    @Expose
    private String sessionId;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("transactionKey")
    @Expose
    private String transactionKey;

    @SerializedName("upgrade")
    @Expose
    private String upgrade;

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSPaymentValidateRequest() {
    }

    public void setIsPayLaterCompleted(String isPayLaterCompleted) {
        this.isPayLaterCompleted = isPayLaterCompleted;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransactionKey(String transactionKey) {
        this.transactionKey = transactionKey;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }
}
