package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class PointRedeemResponse {

    @SerializedName("adminFeeOnPaymentDueAfterPoints")
    private String adminFeeOnPaymentDueAfterPoints;
    @SerializedName("originalCurrency")
    private String originalCurrency;
    @SerializedName("reservationBalance")
    private int reservationBalance;

    public PointRedeemResponse() {
    }

    public String getAdminFeeOnPaymentDueAfterPoints() {
        return adminFeeOnPaymentDueAfterPoints;
    }

    public String getOriginalCurrency() {
        return originalCurrency;
    }

    public int getReservationBalance() {
        return reservationBalance;
    }
}
