/*
 * Holds card details to be saved: an integer account id, the card number, holder name, expiry,
 * type and a BillToDto. The object can travel as JSON through Gson or between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: ffpId first as an int, then the five values. Any change to one side must be made on the
 * other too, or the fields will be read into the wrong slots.
 */
package com.alviren.booking.api.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.BillToDto;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveCardRequest implements Parcelable {

    @SerializedName("ffpId")
    @Expose
    private int ffpId;

    @SerializedName("cardExpiry")
    @Expose
    private String cardExpiry;

    @SerializedName("billToDto")
    @Expose
    private BillToDto billToDto;

    @SerializedName("cardHolderName")
    @Expose
    private String cardHolderName;

    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;

    @SerializedName("cardType")
    @Expose
    private String cardType;

    /**
     * Android finds this by the public static name CREATOR; createFromParcel hands the parcel to
     * the protected constructor, which consumes the fields in write order.
     */
    public final static Parcelable.Creator<SaveCardRequest> CREATOR = new Creator<SaveCardRequest>() {

        @SuppressWarnings({
                "unchecked"
        })
        public SaveCardRequest createFromParcel(Parcel in) {
            return new SaveCardRequest(in);
        }

        // Returns an array of the requested size whose slots are all null; Parcel fills them
        // afterwards.
        public SaveCardRequest[] newArray(int size) {
            return (new SaveCardRequest[size]);
        }

    };

    /**
     * The read order mirrors writeToParcel exactly: the int first, then cardExpiry, billToDto,
     * cardHolderName, cardNumber and cardType. readValue returns null for any value written as
     * null, so unset strings come back as null.
     */
    @SuppressWarnings({
            "unchecked"
    })
    protected SaveCardRequest(Parcel in) {
        this.ffpId = in.readInt();
        this.cardExpiry = ((String) in.readValue((String.class.getClassLoader())));
        this.billToDto = ((BillToDto) in.readValue((BillToDto.class.getClassLoader())));
        this.cardHolderName = ((String) in.readValue((String.class.getClassLoader())));
        this.cardNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.cardType = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public SaveCardRequest() {
    }

    public void setFfpId(int ffpId) {
        this.ffpId = ffpId;
    }

    public void setCardExpiry(String cardExpiry) {
        this.cardExpiry = cardExpiry;
    }

    public void setBillToDto(BillToDto billToDto) {
        this.billToDto = billToDto;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * writeValue records a type tag before each value, so nulls round-trip. It throws for types
     * Parcel cannot marshal, so BillToDto must be a type that Parcel supports.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ffpId);
        dest.writeValue(cardExpiry);
        dest.writeValue(billToDto);
        dest.writeValue(cardHolderName);
        dest.writeValue(cardNumber);
        dest.writeValue(cardType);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
