/*
 * Campaign entry parsed by Gson into four text fields and two cabin lists whose item types,
 * Business and Economy, both extend OfferCabin without adding fields, so items in both lists have
 * the same shape.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Campaign {

    @SerializedName("body")
    @Expose
    private String body;

    @SerializedName("business")
    @Expose
    private List<Business> business;

    @SerializedName("economy")
    @Expose
    private List<Economy> economy;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * No args constructor for use in serialization
     *
     */
    public Campaign() {
    }

    public String getBody() {
        return body;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it edits this
     * campaign; it is null when the key is absent.
     */
    public List<Business> getBusiness() {
        return business;
    }

    public List<Economy> getEconomy() {
        return economy;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
