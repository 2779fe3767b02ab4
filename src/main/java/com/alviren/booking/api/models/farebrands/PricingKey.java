/*
 * Request part that Gson turns into an object with the keys "paxId", "pricingKey" and "segId".
 * Each setter stores its string as given, and fields that are never set stay null.
 */
package com.alviren.booking.api.models.farebrands;

import com.google.gson.annotations.SerializedName;

public class PricingKey {

    @SerializedName("paxId")
    private String paxId;
    @SerializedName("pricingKey")
    private String pricingKey;
    @SerializedName("segId")
    private String segId;

    public PricingKey() {
    }

    public void setPaxId(String paxId) {
        this.paxId = paxId;
    }

    public void setPricingKey(String pricingKey) {
        this.pricingKey = pricingKey;
    }

    public void setSegId(String segId) {
        this.segId = segId;
    }
}
