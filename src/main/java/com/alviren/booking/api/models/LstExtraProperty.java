/*
 * Holds a key, remarks text and a canContinue flag read from JSON by Gson. It is Serializable but
 * not Parcelable, and a missing canContinue key leaves the flag false.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LstExtraProperty implements Serializable {

    @SerializedName("canContinue")
    private boolean canContinue;
    @SerializedName("key")
    private String key;
    @SerializedName("remarks")
    private String remarks;

    public LstExtraProperty() {
    }

    public boolean getCanContinue() {
        return canContinue;
    }

    public String getKey() {
        return key;
    }

    public String getRemarks() {
        return remarks;
    }
}
