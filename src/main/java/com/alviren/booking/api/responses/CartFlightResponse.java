/*
 * Cart contents parsed by Gson: flight segments, banner strings, a DisruptedFlight and the search
 * stored under searchRequest; each getter returns the stored object itself, or null when its key
 * is missing.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartFlightResponse {

    @SerializedName("segments")
    @Expose
    private List<Segment> segments;

    @SerializedName("banners")
    @Expose
    private List<String> banners;

    @SerializedName("disruptedFlight")
    @Expose
    private DisruptedFlight disruptedFlight;

    /**
     * Typed as the requests package's AvailabilityRequest, so the stored search parses into the
     * same class the request side uses.
     */
    @SerializedName("searchRequest")
    @Expose
    private AvailabilityRequest searchRequest;

    /**
     * No args constructor for use in serialization
     *
     */
    public CartFlightResponse() {
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public List<String> getBanners() {
        return banners;
    }

    public DisruptedFlight getDisruptedFlight() {
        return disruptedFlight;
    }

    public AvailabilityRequest getSearchRequest() {
        return searchRequest;
    }
}
