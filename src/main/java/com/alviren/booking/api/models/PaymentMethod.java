/*
 * A single public method code that Gson maps to and from JSON. It has no accessors.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethod implements Serializable {

    @SerializedName("methodCode")
    public String methodCode;

    public PaymentMethod() {
    }
}
