/*
 * Holds a JSON body of a currency, a mile count and a reservation amount, each set through its own
 * setter and serialized by Gson under the annotated keys.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MilesRedeemRequest {

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * The field is a boxed Long, so it can stay null and be left out of the JSON, unlike a
     * primitive, which would always send 0.
     */
    @SerializedName("mile")
    @Expose
    private Long mile;

    @SerializedName("reservationAmount")
    @Expose
    private String reservationAmount;

    /**
     * No args constructor for use in serialization
     *
     */
    public MilesRedeemRequest() {
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMile(Long mile) {
        this.mile = mile;
    }

    public void setReservationAmount(String reservationAmount) {
        this.reservationAmount = reservationAmount;
    }
}
