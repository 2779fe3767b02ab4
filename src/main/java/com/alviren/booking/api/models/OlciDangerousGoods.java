package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class OlciDangerousGoods {

    public OlciDangerousGoods() {
    }
}
