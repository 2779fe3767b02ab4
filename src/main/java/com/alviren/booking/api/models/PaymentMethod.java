package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class PaymentMethod {

    @SerializedName("methodCode")
    public String methodCode;

    public PaymentMethod() {
    }
}
