package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class AepgBankInfo {

    @SerializedName("bankId")
    private String bankId;

    public AepgBankInfo() {
    }

    public String getBankId() {
        return bankId;
    }
}
