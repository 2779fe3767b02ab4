/*
 * Holds the list of saved cards that Gson reads from the "response" key, and lets the object
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor are
 * a pair: the list is written as one value and read back with the element class's loader, so both
 * sides must stay in step.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.SavedCardDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SavedCardsResponse implements Parcelable {

    @SerializedName("response")
    @Expose
    private List<SavedCardDetails> response;

    public final static Parcelable.Creator<SavedCardsResponse> CREATOR = new Creator<SavedCardsResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public SavedCardsResponse createFromParcel(Parcel in) {
            return new SavedCardsResponse(in);
        }

        public SavedCardsResponse[] newArray(int size) {
            return (new SavedCardsResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected SavedCardsResponse(Parcel in) {
        // readValue rebuilds a written list as an ArrayList, or as null when a null list was
        // written, so a missing response stays null after the round trip.
        this.response = ((List<SavedCardDetails>) in.readValue((SavedCardDetails.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public SavedCardsResponse() {
    }

    public List<SavedCardDetails> getResponse() {
        return response;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
