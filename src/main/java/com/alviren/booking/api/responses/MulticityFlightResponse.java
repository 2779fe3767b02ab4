/*
 * Holds a multi-city flight search answer that Gson builds from JSON. It groups several lists of
 * flight data with an AvailabilityRequest and the validation rules. Nothing here changes a field
 * after parsing, and each getter hands back the held object, not a copy. Because the class
 * implements Serializable, Java serialization of an instance needs every non-null field value, and
 * each list element, to be serializable too.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class MulticityFlightResponse implements Serializable {

    @SerializedName("banners")
    @Expose
    private List<String> banners;

    @SerializedName("combinables")
    @Expose
    private List<Combinable> combinables;

    @SerializedName("connectingODs")
    @Expose
    private List<ConnectingOD> connectingODs;

    /**
     * This field is declared as HashMap rather than Map, so Gson builds a HashMap here and callers
     * get that concrete type.
     */
    @SerializedName("conversions")
    @Expose
    private HashMap<String, String> conversions;

    @SerializedName("messages")
    @Expose
    private List<Message> messages;

    @SerializedName("searchRequest")
    @Expose
    private AvailabilityRequest searchRequest;

    @SerializedName("segments")
    @Expose
    private List<Segment> segments;

    @SerializedName("validationRules")
    @Expose
    private ValidationRules validationRules;

    /**
     * No args constructor for use in serialization
     *
     */
    public MulticityFlightResponse() {
    }

    public List<String> getBanners() {
        return banners;
    }

    public List<Combinable> getCombinables() {
        return combinables;
    }

    public List<ConnectingOD> getConnectingODs() {
        return connectingODs;
    }

    public HashMap<String, String> getConversions() {
        return conversions;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public AvailabilityRequest getSearchRequest() {
        return searchRequest;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public ValidationRules getValidationRules() {
        return validationRules;
    }
}
