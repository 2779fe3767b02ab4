/*
 * Gson model of the offers for passengers being added: the currency of the amounts and the flights
 * chosen for them, read from the JSON fields currency and selectedFlights.
 */
package com.alviren.booking.api.manage.models;

import com.alviren.booking.api.models.Flight;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Offers for passengers added to a booking.
 */
public class AddPaxOffersResponse implements Serializable {

    @SerializedName("currency")
    private String currency;

    /**
     * Stays null when the answer has no selectedFlights field.
     */
    @SerializedName("selectedFlights")
    private List<Flight> selectedFlights;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<Flight> getSelectedFlights() {
        return selectedFlights;
    }

    public void setSelectedFlights(List<Flight> selectedFlights) {
        this.selectedFlights = selectedFlights;
    }
}
