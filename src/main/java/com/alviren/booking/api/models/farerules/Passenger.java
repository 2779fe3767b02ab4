/*
 * One traveller entry with a name, id, type and a list of pricing key strings, sent under the
 * matching JSON keys. Passengers groups these entries into its "passenger" array.
 */
package com.alviren.booking.api.models.farerules;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Passenger {

    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String id;
    @SerializedName("paxType")
    private String paxType;
    @SerializedName("pricingKeys")
    private List<String> pricingKeys;

    public Passenger() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaxType(String paxType) {
        this.paxType = paxType;
    }

    /**
     * Stores the caller's list reference, so edits made to it before serialization are sent too.
     */
    public void setPricingKeys(List<String> pricingKeys) {
        this.pricingKeys = pricingKeys;
    }
}
