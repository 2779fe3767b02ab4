/*
 * Holds one error entry from a JSON response: a cmskey, a message text and a canContinue flag.
 * Gson binds the fields, and the object is carried through a Parcel or Java serialization, with
 * the fields written and read in the order cmskey, message, canContinue.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OlciErrorList implements Parcelable, Serializable {

    public static final Creator<OlciErrorList> CREATOR = new Creator<OlciErrorList>() {
        @Override
        public OlciErrorList createFromParcel(Parcel in) {
            return new OlciErrorList(in);
        }

        @Override
        public OlciErrorList[] newArray(int size) {
            return new OlciErrorList[size];
        }
    };
    @SerializedName("cmskey")
    private String cmskey;
    @SerializedName("message")
    private String message;
    /**
     * Boxed, so a missing key yields null; callers should treat null separately from false before
     * unboxing.
     */
    @SerializedName("canContinue")
    private Boolean canContinue;

    public OlciErrorList() {
    }

    protected OlciErrorList(Parcel in) {
        cmskey = in.readString();
        message = in.readString();
        // readValue pairs with the writeValue call in writeToParcel and returns null when null was
        // written.
        canContinue = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the boxed flag unchanged, including null.
     */
    public Boolean getCanContinue() {
        return canContinue;
    }

    public String getCmskey() {
        return cmskey;
    }

    public String getMessage() {
        return message;
    }

    public void setCanContinue(Boolean canContinue) {
        this.canContinue = canContinue;
    }

    public void setCmskey(String cmskey) {
        this.cmskey = cmskey;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cmskey);
        dest.writeString(message);
        dest.writeValue(canContinue);
    }
}
