/*
 * Models a response holding a pax object, a list of errors and a status code, mapped from JSON by
 * Gson and carried as a Parcelable or through Java serialization. Parceling writes pax, then
 * errors, then statusCode, and the Parcel constructor reads them back in exactly that order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OlciAddFFPResponse implements Serializable, Parcelable {

    public static final Creator<OlciAddFFPResponse> CREATOR = new Creator<OlciAddFFPResponse>() {
        @Override
        public OlciAddFFPResponse createFromParcel(Parcel in) {
            return new OlciAddFFPResponse(in);
        }

        @Override
        public OlciAddFFPResponse[] newArray(int size) {
            return new OlciAddFFPResponse[size];
        }
    };
    @SerializedName("errors")
    private List<Error> errors = null;
    @SerializedName("pax")
    private OlciFFPPax pax;
    @SerializedName("statusCode")
    private String statusCode;

    public OlciAddFFPResponse() {
    }

    protected OlciAddFFPResponse(Parcel in) {
        pax = in.readParcelable(Pax.class.getClassLoader());
        // A fresh list is needed because readList appends into an existing list. A null list
        // written by writeList therefore reads back as an empty list, not as null.
        errors=new ArrayList<>();
        in.readList(errors, Error.class.getClassLoader());
        statusCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The qualified name makes plain that this is the package's Error type and not
     * java.lang.Error.
     */
    public List<com.alviren.booking.api.models.Error> getErrors() {
        return errors;
    }

    public OlciFFPPax getPax() {
        return pax;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setErrors(List<com.alviren.booking.api.models.Error> errors) {
        this.errors = errors;
    }

    public void setPax(OlciFFPPax pax) {
        this.pax = pax;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pax, flags);
        dest.writeList(errors);
        dest.writeString(statusCode);
    }
}
