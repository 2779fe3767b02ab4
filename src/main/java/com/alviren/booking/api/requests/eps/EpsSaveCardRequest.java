/*
 * Describes a card to be saved: number, expiry, holder name, type, currency and a nested billing
 * address. Gson serializes it, and it is Parcelable for passing between Android components.
 * writeToParcel and the Parcel constructor must list the six fields in the same order, and CREATOR
 * calls that constructor to rebuild an instance.
 */
package com.alviren.booking.api.requests.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpsSaveCardRequest implements Parcelable {

    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;

    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;

    /**
     * The JSON key is billToDto, not the billTo used by the payment request, even though the type
     * is the same.
     */
    @SerializedName("billToDto")
    @Expose
    private EPSBillTo billToDto;

    @SerializedName("cardHolderName")
    @Expose
    private String cardHolderName;

    @SerializedName("cardType")
    @Expose
    private String cardType;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * The platform looks this field up by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public final static Parcelable.Creator<EpsSaveCardRequest> CREATOR = new Creator<EpsSaveCardRequest>() {

        @SuppressWarnings({
                "unchecked"
        })
        public EpsSaveCardRequest createFromParcel(Parcel in) {
            return new EpsSaveCardRequest(in);
        }

        public EpsSaveCardRequest[] newArray(int size) {
            return (new EpsSaveCardRequest[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected EpsSaveCardRequest(Parcel in) {
        // Read order must match writeToParcel exactly: cardNumber, expiryDate, billToDto,
        // cardHolderName, cardType, currency.
        this.cardNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.expiryDate = ((String) in.readValue((String.class.getClassLoader())));
        // EPSBillTo is itself Parcelable, so writeValue stores its class name along with its
        // contents. readValue needs a class loader that can find that class, which is why
        // EPSBillTo's loader is passed here instead of String's.
        this.billToDto = ((EPSBillTo) in.readValue((EPSBillTo.class.getClassLoader())));
        this.cardHolderName = ((String) in.readValue((String.class.getClassLoader())));
        this.cardType = ((String) in.readValue((String.class.getClassLoader())));
        this.currency = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public EpsSaveCardRequest() {
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setBillToDto(EPSBillTo billToDto) {
        this.billToDto = billToDto;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cardNumber);
        dest.writeValue(expiryDate);
        dest.writeValue(billToDto);
        dest.writeValue(cardHolderName);
        dest.writeValue(cardType);
        dest.writeValue(currency);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written, the nested billing address included.
        return 0;
    }
}
