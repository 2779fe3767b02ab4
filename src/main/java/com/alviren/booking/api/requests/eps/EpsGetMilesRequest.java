/*
 * Carries a miles amount with a session id and two currencies as a JSON body that Gson fills from
 * setters.
 */
package com.alviren.booking.api.requests.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpsGetMilesRequest {

    /**
     * Kept as a string, so the miles count is sent as quoted text rather than a JSON number. It
     * has the only getter in the class, so it is the one value that can be read back after being
     * set.
     */
    @SerializedName("mileToRedeem")
    @Expose
    private String mileToRedeem;

    @SerializedName("currency")
    @Expose
    private String currency;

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
    public EpsGetMilesRequest() {
    }

    public String getMileToRedeem() {
        return mileToRedeem;
    }

    public void setMileToRedeem(String mileToRedeem) {
        this.mileToRedeem = mileToRedeem;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setSelectedCurrency(String selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
