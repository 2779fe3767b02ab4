package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OlciSelectExtrasResponse {

    @SerializedName("assistQuotes")
    private List<AssistQuote> assistQuotes;
    @SerializedName("passengerList")
    private List<OlciPassengerList> passengerList;
    @SerializedName("seatQuotes")
    private List<SeatQuote> seatQuotes;

    public OlciSelectExtrasResponse() {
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

    public List<SeatQuote> getSeatQuotes() {
        return seatQuotes;
    }
}
