/*
 * Mutable contact record with a name, number, country code and uri string, each with a getter and
 * setter. Gson can fill it from JSON, and it is passed between Android components as a Parcelable
 * whose layout is the four strings in declaration order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContactsDetails implements Parcelable {

    @SerializedName("contactName")
    private String contactName;
    @SerializedName("contactNumber")
    private String contactNumber;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("uri")
    private String uri;

    public ContactsDetails() {
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor; adding or reordering a
     * field on one side without the other would shift every following string into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contactName);
        dest.writeString(this.contactNumber);
        dest.writeString(this.countryCode);
        dest.writeString(this.uri);
    }

    /**
     * readString returns null where null was written, so unset fields stay unset after a round
     * trip.
     */
    protected ContactsDetails(Parcel in) {
        this.contactName = in.readString();
        this.contactNumber = in.readString();
        this.countryCode = in.readString();
        this.uri = in.readString();
    }

    public static final Creator<ContactsDetails> CREATOR = new Creator<ContactsDetails>() {
        @Override
        public ContactsDetails createFromParcel(Parcel source) {
            return new ContactsDetails(source);
        }

        @Override
        public ContactsDetails[] newArray(int size) {
            return new ContactsDetails[size];
        }
    };
}
