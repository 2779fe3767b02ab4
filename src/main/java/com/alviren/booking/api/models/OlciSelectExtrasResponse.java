package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OlciSelectExtrasResponse {

    @SerializedName("baggageQuotes")
    private List<BaggageQuote> baggageQuotes;
    @SerializedName("assistQuotes")
    private List<AssistQuote> assistQuotes;
    @SerializedName("passengerList")
    private List<OlciPassengerList> passengerList;
    @SerializedName("seatQuotes")
    private List<SeatQuote> seatQuotes;

    public OlciSelectExtrasResponse() {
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
