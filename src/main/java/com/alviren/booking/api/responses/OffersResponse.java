/*
 * Holds the offers answer that Gson reads from JSON: two separate lists, allCampaigns of
 * AllCampaign and campaigns of Campaign, plus the user's country string. The getters return the
 * lists as held, and each list is null when its key is absent.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OffersResponse {

    @SerializedName("allCampaigns")
    @Expose
    private List<AllCampaign> allCampaigns;

    @SerializedName("campaigns")
    @Expose
    private List<Campaign> campaigns;

    @SerializedName("userCountry")
    @Expose
    private String userCountry;

    /**
     * No args constructor for use in serialization
     *
     */
    public OffersResponse() {
    }

    public List<AllCampaign> getAllCampaigns() {
        return allCampaigns;
    }

    public List<Campaign> getCampaigns() {
        return campaigns;
    }

    public String getUserCountry() {
        return userCountry;
    }
}
