/*
 * Holds the payer's billing address and contact details. Gson serializes it to JSON, and it is
 * also Parcelable so it can be passed between Android components or nested in another Parcelable.
 * writeToParcel writes the nine string fields in a fixed order, and the Parcel constructor, called
 * by CREATOR, reads them back in that same order, so the two must stay in step. Values go in only
 * through setters and are never read back in Java.
 */
package com.alviren.booking.api.requests.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EPSBillTo implements Parcelable {

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("emailId")
    @Expose
    private String emailId;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("postalCode")
    @Expose
    private String postalCode;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("street")
    @Expose
    private String street;

    /**
     * Required by Parcelable: the platform finds this static field by name to rebuild instances,
     * so it must stay public, static and named CREATOR.
     */
    public final static Parcelable.Creator<EPSBillTo> CREATOR = new Creator<EPSBillTo>() {

        @SuppressWarnings({
                "unchecked"
        })
        public EPSBillTo createFromParcel(Parcel in) {
            return new EPSBillTo(in);
        }

        // Used when an array of these objects is read from a parcel; it only allocates the array,
        // and every slot starts as null.
        public EPSBillTo[] newArray(int size) {
            return (new EPSBillTo[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected EPSBillTo(Parcel in) {
        // Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
        // reordering a field on one side only shifts every later value into the wrong field.
        this.city = ((String) in.readValue((String.class.getClassLoader())));
        this.country = ((String) in.readValue((String.class.getClassLoader())));
        this.emailId = ((String) in.readValue((String.class.getClassLoader())));
        this.firstName = ((String) in.readValue((String.class.getClassLoader())));
        this.lastName = ((String) in.readValue((String.class.getClassLoader())));
        this.phoneNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.postalCode = ((String) in.readValue((String.class.getClassLoader())));
        this.state = ((String) in.readValue((String.class.getClassLoader())));
        this.street = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public EPSBillTo() {
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null field is written as a null marker
        // and readValue returns it as null.
        dest.writeValue(city);
        dest.writeValue(country);
        dest.writeValue(emailId);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(phoneNumber);
        dest.writeValue(postalCode);
        dest.writeValue(state);
        dest.writeValue(street);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }
}
