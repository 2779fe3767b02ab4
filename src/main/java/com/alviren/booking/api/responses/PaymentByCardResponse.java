package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentByCardResponse {

    @SerializedName("gatewayAction")
    @Expose
    private String gatewayAction;

    @SerializedName("gatewayPage")
    @Expose
    private String gatewayPage;

    @SerializedName("pnr")
    @Expose
    private String pnr;

    @SerializedName("retryCount")
    @Expose
    private int retryCount;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("timeOut")
    @Expose
    private String timeOut;

    /**
     * No args constructor for use in serialization
     *
     */
    public PaymentByCardResponse() {
    }

    public String getGatewayAction() {
        return gatewayAction;
    }

    public String getGatewayPage() {
        return gatewayPage;
    }

    public String getPnr() {
        return pnr;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeOut() {
        return timeOut;
    }
}
