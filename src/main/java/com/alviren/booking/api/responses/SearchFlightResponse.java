/*
 * Read-only holder that Gson fills from a flight search reply. It has only getters, so callers see
 * exactly what the JSON carried, with null for any object key that was absent.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.Segment;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class SearchFlightResponse {

    @SerializedName("banners")
    @Expose
    private List<String> banners;

    /**
     * Declared as HashMap, so Gson builds a HashMap for this map and callers get that concrete
     * type back.
     */
    @SerializedName("conversions")
    @Expose
    private HashMap<String, String> conversions;

    @SerializedName("messages")
    @Expose
    private List<Message> messages;

    @SerializedName("repricingKey")
    @Expose
    private String repricingKey;

    @SerializedName("segments")
    @Expose
    private List<Segment> segments;

    @SerializedName("validationRules")
    @Expose
    private ValidationRules validationRules;

    /**
     * Primitive, so a reply without this key reads as false rather than null.
     */
    @SerializedName("combinabilityStrictMode")
    @Expose
    private boolean combinabilityStrictMode;

    /**
     * No args constructor for use in serialization
     *
     */
    public SearchFlightResponse() {
    }

    public List<String> getBanners() {
        return banners;
    }

    public HashMap<String, String> getConversions() {
        return conversions;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public String getRepricingKey() {
        return repricingKey;
    }

    /**
     * Getters return the stored list itself, not a copy, so changes a caller makes show up in this
     * object.
     */
    public List<Segment> getSegments() {
        return segments;
    }

    public ValidationRules getValidationRules() {
        return validationRules;
    }

    public boolean isCombinabilityStrictMode() {
        return combinabilityStrictMode;
    }
}
