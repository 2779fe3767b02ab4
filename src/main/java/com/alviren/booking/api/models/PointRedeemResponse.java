/*
 * Result of a points redemption as Gson parsed it: an admin fee and a currency as strings, and the
 * remaining reservation balance.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class PointRedeemResponse {

    @SerializedName("adminFeeOnPaymentDueAfterPoints")
    private String adminFeeOnPaymentDueAfterPoints;
    @SerializedName("originalCurrency")
    private String originalCurrency;
    @SerializedName("reservationBalance")
    private Double reservationBalance;

    public PointRedeemResponse() {
    }

    public String getAdminFeeOnPaymentDueAfterPoints() {
        return adminFeeOnPaymentDueAfterPoints;
    }

    public String getOriginalCurrency() {
        return originalCurrency;
    }

    /**
     * A boxed Double, so it is null when the JSON leaves it out, and unboxing that null throws.
     */
    public Double getReservationBalance() {
        return reservationBalance;
    }
}
