/*
 * Holds a miles quote: the amounts due before and after, the converted earlier amount, the
 * currency, the miles amount as text, and the miles used and redeemable as counts. Gson fills the
 * boxed fields, so each one is null when its key is absent.
 */
package com.alviren.booking.api.responses.eps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpsGetMilesResponse {

    @SerializedName("amountDue")
    @Expose
    private Double amountDue;

    @SerializedName("convertedPaymentDueBefore")
    @Expose
    private Double convertedPaymentDueBefore;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * Unlike the numeric fields, milesAmount stays as the JSON text.
     */
    @SerializedName("milesAmount")
    @Expose
    private String milesAmount;

    /**
     * Miles counts are Longs, and unboxing a null one into a long throws, so check for null before
     * doing arithmetic.
     */
    @SerializedName("milesUsed")
    @Expose
    private Long milesUsed;

    @SerializedName("paymentDueBefore")
    @Expose
    private Double paymentDueBefore;

    @SerializedName("redeemableMiles")
    @Expose
    private Long redeemableMiles;

    /**
     * No args constructor for use in serialization
     *
     */
    public EpsGetMilesResponse() {
    }

    public Double getAmountDue() {
        return amountDue;
    }

    public Double getConvertedPaymentDueBefore() {
        return convertedPaymentDueBefore;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMilesAmount() {
        return milesAmount;
    }

    public Long getMilesUsed() {
        return milesUsed;
    }

    public Double getPaymentDueBefore() {
        return paymentDueBefore;
    }

    public Long getRedeemableMiles() {
        return redeemableMiles;
    }
}
