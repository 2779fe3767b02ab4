package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class Preferences {

    @SerializedName("readyToSignUpForOffers")
    private boolean readyToSignUpForOffers;

    public Preferences() {
    }

    public void setReadyToSignUpForOffers(boolean readyToSignUpForOffers) {
        this.readyToSignUpForOffers = readyToSignUpForOffers;
    }
}
