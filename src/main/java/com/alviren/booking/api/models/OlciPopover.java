/*
 * Wraps one flag that Gson reads from the JSON key "isTim"; it stays false when the key is absent.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OlciPopover implements Serializable {

    @SerializedName("isTim")
    private boolean tim;

    public OlciPopover() {
    }

    public boolean isTim() {
        return tim;
    }
}
