package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class OlciPopover {

    @SerializedName("isTim")
    private boolean tim;

    public OlciPopover() {
    }

    public boolean isTim() {
        return tim;
    }
}
