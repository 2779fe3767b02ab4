/*
 * Holds a fee and discount quote that Gson reads from JSON, giving both original and converted
 * amounts, and lets it travel between Android components as a Parcelable. The Parcel constructor
 * reads thirteen values and then one byte, in exactly the order writeToParcel writes them, so a
 * field must be added or moved in both. Only the currency and the payment due can be changed after
 * reading, through their setters.
 */
package com.alviren.booking.api.responses.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPSFeeAndDiscountResponse implements Parcelable {

    @SerializedName("convertedCurrency")
    @Expose
    private String convertedCurrency;

    /**
     * Amounts are boxed Doubles: an absent key yields null, and unboxing it in arithmetic throws
     * NullPointerException.
     */
    @SerializedName("convertedFeeAmount")
    @Expose
    private Double convertedFeeAmount;

    @SerializedName("convertedFeeCurrency")
    @Expose
    private String convertedFeeCurrency;

    @SerializedName("convertedPaymentDue")
    @Expose
    private Double convertedPaymentDue;

    @SerializedName("convertedPaymentDueBefore")
    @Expose
    private Double convertedPaymentDueBefore;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("discountAmount")
    @Expose
    private Double discountAmount;

    @SerializedName("feeAmount")
    @Expose
    private Double feeAmount;

    /**
     * The limits are Strings, not numbers, so comparing an amount against them needs a parse
     * first.
     */
    @SerializedName("lowerLimit")
    @Expose
    private String lowerLimit;

    @SerializedName("paymentDue")
    @Expose
    private Double paymentDue;

    @SerializedName("paymentDueBefore")
    @Expose
    private Double paymentDueBefore;

    @SerializedName("refId")
    @Expose
    private String refId;

    @SerializedName("upperLimit")
    @Expose
    private String upperLimit;

    /**
     * Primitive, so an absent key reads as false; in a Parcel it is the only field sent as a raw
     * byte.
     */
    @SerializedName("switchToConvertedCurrency")
    @Expose
    private boolean switchToConvertedCurrency;

    /**
     * Android requires this public static CREATOR to rebuild instances; createFromParcel delegates
     * to the protected constructor and newArray returns a null-filled array of the given size.
     */
    public final static Parcelable.Creator<EPSFeeAndDiscountResponse> CREATOR = new Creator<EPSFeeAndDiscountResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public EPSFeeAndDiscountResponse createFromParcel(Parcel in) {
            return new EPSFeeAndDiscountResponse(in);
        }

        public EPSFeeAndDiscountResponse[] newArray(int size) {
            return (new EPSFeeAndDiscountResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected EPSFeeAndDiscountResponse(Parcel in) {
        // Neighbouring reads share the String or Double class loader, yet each must stay at its
        // position: reading paymentDue before feeAmount, for example, would load the fee into
        // paymentDue with no error, since both are Double.
        this.convertedCurrency = ((String) in.readValue((String.class.getClassLoader())));
        this.convertedFeeAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.convertedFeeCurrency = ((String) in.readValue((String.class.getClassLoader())));
        this.convertedPaymentDue = ((Double) in.readValue((Double.class.getClassLoader())));
        this.convertedPaymentDueBefore = ((Double) in.readValue((Double.class.getClassLoader())));
        this.currency = ((String) in.readValue((String.class.getClassLoader())));
        this.discountAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.feeAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.lowerLimit = ((String) in.readValue((String.class.getClassLoader())));
        this.paymentDue = ((Double) in.readValue((Double.class.getClassLoader())));
        this.paymentDueBefore = ((Double) in.readValue((Double.class.getClassLoader())));
        this.refId = ((String) in.readValue((String.class.getClassLoader())));
        this.upperLimit = ((String) in.readValue((String.class.getClassLoader())));
        // Read last because it is written last, as a byte: 1 for true and 0 for false, with any
        // other non-zero byte also read as true.
        this.switchToConvertedCurrency = in.readByte() != 0;
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSFeeAndDiscountResponse() {
    }

    public String getConvertedCurrency() {
        return convertedCurrency;
    }

    public Double getConvertedFeeAmount() {
        return convertedFeeAmount;
    }

    public String getConvertedFeeCurrency() {
        return convertedFeeCurrency;
    }

    public Double getConvertedPaymentDue() {
        return convertedPaymentDue;
    }

    public Double getConvertedPaymentDueBefore() {
        return convertedPaymentDueBefore;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Setters replace the value in place and do not touch the converted counterparts, so
     * convertedPaymentDue keeps its old figure after setPaymentDue.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public Double getFeeAmount() {
        return feeAmount;
    }

    public String getLowerLimit() {
        return lowerLimit;
    }

    public Double getPaymentDue() {
        return paymentDue;
    }

    public void setPaymentDue(Double paymentDue) {
        this.paymentDue = paymentDue;
    }

    public Double getPaymentDueBefore() {
        return paymentDueBefore;
    }

    public String getRefId() {
        return refId;
    }

    public String getUpperLimit() {
        return upperLimit;
    }

    public boolean isSwitchToConvertedCurrency() {
        return switchToConvertedCurrency;
    }

    /**
     * Each writeValue stores a type tag before the value, which is how null Doubles and Strings
     * survive and are read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(convertedCurrency);
        dest.writeValue(convertedFeeAmount);
        dest.writeValue(convertedFeeCurrency);
        dest.writeValue(convertedPaymentDue);
        dest.writeValue(convertedPaymentDueBefore);
        dest.writeValue(currency);
        dest.writeValue(discountAmount);
        dest.writeValue(feeAmount);
        dest.writeValue(lowerLimit);
        dest.writeValue(paymentDue);
        dest.writeValue(paymentDueBefore);
        dest.writeValue(refId);
        dest.writeValue(upperLimit);
        dest.writeByte((byte) (switchToConvertedCurrency ? 1 : 0));
    }

    /**
     * Returns 0, meaning the flattened form holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
