/*
 * Holds the result of validating a payment as parsed by Gson: a success flag, a numeric payment
 * reference and any errors.
 */
package com.alviren.booking.api.responses.eps;

import com.alviren.booking.api.models.OlciError;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EPSValidatePaymentResponse {

    @SerializedName("errors")
    @Expose
    private List<OlciError> errors;

    /**
     * Primitive fields take their defaults when the key is missing: paymentRef becomes 0 and
     * success becomes false.
     */
    @SerializedName("paymentRef")
    @Expose
    private int paymentRef;

    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSValidatePaymentResponse() {
    }

    public List<OlciError> getErrors() {
        return errors;
    }

    public int getPaymentRef() {
        return paymentRef;
    }

    public boolean isSuccess() {
        return success;
    }
}
