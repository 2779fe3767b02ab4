/*
 * Gson model of the card authentication start answer: the ThreeDSecureInfo block, a diversion
 * value and flags, plus event listener settings. Boxed fields stay null when their key is absent,
 * while the two primitive flags fall back to false.
 */
package com.alviren.booking.api.responses.eps;

import com.alviren.booking.api.models.eps.ThreeDSecureInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitCardAuthResponse {

    @SerializedName("authentication")
    @Expose
    private ThreeDSecureInfo authentication;

    @SerializedName("diversionValue")
    @Expose
    private String diversionValue;

    @SerializedName("enableEventListener")
    @Expose
    private Boolean enableEventListener;

    @SerializedName("eventListenerTimeout")
    @Expose
    private Long eventListenerTimeout;

    @SerializedName("diversionRequired")
    @Expose
    private boolean diversionRequired;

    @SerializedName("switchPaymentMethod")
    @Expose
    private boolean switchPaymentMethod;

    /**
     * No args constructor for use in serialization
     *
     */
    public InitCardAuthResponse() {
    }

    public ThreeDSecureInfo getAuthentication() {
        return authentication;
    }

    public String getDiversionValue() {
        return diversionValue;
    }

    /**
     * Null when the key is absent, so unboxing it straight into a boolean throws
     * NullPointerException.
     */
    public Boolean getEnableEventListener() {
        return enableEventListener;
    }

    /**
     * Null when the JSON has no eventListenerTimeout; check before unboxing.
     */
    public Long getEventListenerTimeout() {
        return eventListenerTimeout;
    }

    public boolean isDiversionRequired() {
        return diversionRequired;
    }

    public boolean isSwitchPaymentMethod() {
        return switchPaymentMethod;
    }
}
