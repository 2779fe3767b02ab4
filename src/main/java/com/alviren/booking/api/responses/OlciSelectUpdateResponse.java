/*
 * Holds the updated passenger details that Gson reads from the key paxDetails, and passes that one
 * list between components as a Parcel.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.OlciPaxList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OlciSelectUpdateResponse implements Parcelable {

    @SerializedName("paxDetails")
    @Expose
    private List<OlciPaxList> paxDetails;

    public final static Parcelable.Creator<OlciSelectUpdateResponse> CREATOR = new Creator<OlciSelectUpdateResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public OlciSelectUpdateResponse createFromParcel(Parcel in) {
            return new OlciSelectUpdateResponse(in);
        }

        public OlciSelectUpdateResponse[] newArray(int size) {
            return (new OlciSelectUpdateResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected OlciSelectUpdateResponse(Parcel in) {
        // readValue rebuilds the list as an ArrayList with OlciPaxList's class loader, or gives
        // null if null was written. The cast is unchecked, which the suppression covers.
        this.paxDetails = ((List<OlciPaxList>) in.readValue((OlciPaxList.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public OlciSelectUpdateResponse() {
    }

    public List<OlciPaxList> getPaxDetails() {
        return paxDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes the list element by element, so each OlciPaxList must be a type a
        // Parcel can write, or the write fails at runtime.
        dest.writeValue(paxDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
