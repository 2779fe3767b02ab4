/*
 * Wraps the list of BookingDetails that Gson reads from the JSON key details. The getter returns
 * that list itself, or null when the key is absent.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.BookingDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyBookingResponse {

    @SerializedName("details")
    @Expose
    private List<BookingDetails> details;

    /**
     * No args constructor for use in serialization
     *
     */
    public MyBookingResponse() {
    }

    public List<BookingDetails> getDetails() {
        return details;
    }
}
