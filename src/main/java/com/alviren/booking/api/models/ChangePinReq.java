/*
 * Request body filled through setters and serialised by Gson, carrying memberId together with both
 * the pin and newPin values under their JSON keys.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class ChangePinReq {

    @SerializedName("memberId")
    private String memberId;
    @SerializedName("newPin")
    private String newPin;
    @SerializedName("pin")
    private String pin;

    public ChangePinReq() {
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
