package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class OlciApisDetails {

    @SerializedName("DOS")
    private String DOS;
    @SerializedName("GEN")
    private String GEN;
    @SerializedName("VIT")
    private String VIT;

    public OlciApisDetails() {
    }

    public void setDOS(String DOS) {
        this.DOS = DOS;
    }

    public void setGEN(String GEN) {
        this.GEN = GEN;
    }

    public void setVIT(String VIT) {
        this.VIT = VIT;
    }
}
