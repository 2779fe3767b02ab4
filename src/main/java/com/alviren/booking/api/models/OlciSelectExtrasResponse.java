/*
 * Gathers the baggage, assist and seat quotes, along with the passenger list, as Gson maps them
 * from JSON, and can be sent between Android components as a Parcel. Baggage quotes travel through
 * Java serialization. The other three lists use their element types' CREATORs. writeToParcel and
 * the Parcel constructor must handle the four lists in the same order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OlciSelectExtrasResponse implements Parcelable {

    @SerializedName("baggageQuotes")
    private List<BaggageQuote> baggageQuotes;
    @SerializedName("assistQuotes")
    private List<AssistQuote> assistQuotes;
    @SerializedName("passengerList")
    private List<OlciPassengerList> passengerList;
    @SerializedName("seatQuotes")
    private List<SeatQuote> seatQuotes;

    public static final Creator<OlciSelectExtrasResponse> CREATOR = new Creator<OlciSelectExtrasResponse>() {
        @Override
        public OlciSelectExtrasResponse createFromParcel(Parcel in) {
            return new OlciSelectExtrasResponse(in);
        }

        @Override
        public OlciSelectExtrasResponse[] newArray(int size) {
            return new OlciSelectExtrasResponse[size];
        }
    };

    public OlciSelectExtrasResponse() {
    }

    @SuppressWarnings("unchecked")
    protected OlciSelectExtrasResponse(Parcel in) {
        // Reads back the ArrayList that writeToParcel serialized; the unchecked cast is why the
        // constructor suppresses warnings.
        baggageQuotes = (List<BaggageQuote>) in.readSerializable();
        assistQuotes = in.createTypedArrayList(AssistQuote.CREATOR);
        passengerList = in.createTypedArrayList(OlciPassengerList.CREATOR);
        seatQuotes = in.createTypedArrayList(SeatQuote.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Copies into an ArrayList so that writeSerializable gets a serializable List whatever
        // List implementation the field holds, and its elements must be serializable too; null
        // stays null.
        dest.writeSerializable(baggageQuotes == null ? null : new ArrayList<>(baggageQuotes));
        // writeTypedList and createTypedArrayList both handle a null list, so a missing list comes
        // back as null rather than empty.
        dest.writeTypedList(assistQuotes);
        dest.writeTypedList(passengerList);
        dest.writeTypedList(seatQuotes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<BaggageQuote> getBaggageQuotes() {
        return baggageQuotes;
    }

    public void setAssistQuotes(List<AssistQuote> assistQuotes) {
        this.assistQuotes = assistQuotes;
    }

    public List<AssistQuote> getAssistQuotes() {
        return assistQuotes;
    }

    public List<OlciPassengerList> getPassengerList() {
        return passengerList;
    }

    public void setSeatQuotes(List<SeatQuote> seatQuotes) {
        this.seatQuotes = seatQuotes;
    }

    public List<SeatQuote> getSeatQuotes() {
        return seatQuotes;
    }
}
