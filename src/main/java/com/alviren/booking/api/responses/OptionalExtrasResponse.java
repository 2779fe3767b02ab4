/*
 * Holds the Ife, baggage, meal and seat quotes from one optional-extras JSON response, along with
 * a map of conversions. Gson fills each field from the key named in its @SerializedName. The
 * getters return the stored collections themselves, so callers share them with this object and can
 * change them.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.BaggageQuote;
import com.alviren.booking.api.models.IfeQuote;
import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.SeatQuote;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Java serialization of an instance works only if every non-null list element and map entry it
 * holds is serializable too.
 */
public class OptionalExtrasResponse implements Serializable {

    @SerializedName("ifeQuotes")
    @Expose
    private List<IfeQuote> ifeQuotes;

    @SerializedName("baggageQuotes")
    @Expose
    private List<BaggageQuote> baggageQuotes;

    /**
     * Both keys and values are kept as raw strings. The map stays null when the response has no
     * "conversions" key.
     */
    @SerializedName("conversions")
    @Expose
    private HashMap<String, String> conversions;

    @SerializedName("mealQuotes")
    @Expose
    private List<MealQuote> mealQuotes;

    @SerializedName("seatQuotes")
    @Expose
    private List<SeatQuote> seatQuotes;

    /**
     * No args constructor for use in serialization
     *
     */
    public OptionalExtrasResponse() {
    }

    public List<IfeQuote> getIfeQuotes() {
        return ifeQuotes;
    }

    /**
     * Stores the given reference without copying it, and a null argument clears the quotes.
     */
    public void setIfeQuotes(List<IfeQuote> ifeQuotes) {
        this.ifeQuotes = ifeQuotes;
    }

    public List<BaggageQuote> getBaggageQuotes() {
        return baggageQuotes;
    }

    public HashMap<String, String> getConversions() {
        return conversions;
    }

    public List<MealQuote> getMealQuotes() {
        return mealQuotes;
    }

    public void setMealQuotes(List<MealQuote> mealQuotes) {
        this.mealQuotes = mealQuotes;
    }

    public List<SeatQuote> getSeatQuotes() {
        return seatQuotes;
    }

    public void setSeatQuotes(List<SeatQuote> seatQuotes) {
        this.seatQuotes = seatQuotes;
    }
}
