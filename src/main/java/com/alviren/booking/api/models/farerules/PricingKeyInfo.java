/*
 * Read-only record of an lfId, a paxId and a pricingKey that Gson fills. Being Serializable, it
 * can pass through Java serialization, and since no serialVersionUID is declared, one is computed
 * from the class.
 */
package com.alviren.booking.api.models.farerules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PricingKeyInfo implements Serializable {

    @SerializedName("lfId")
    private String lfId;
    @SerializedName("paxId")
    private String paxId;
    @SerializedName("pricingKey")
    private String pricingKey;

    public PricingKeyInfo() {
    }

    public String getLfId() {
        return lfId;
    }

    public String getPaxId() {
        return paxId;
    }

    public String getPricingKey() {
        return pricingKey;
    }
}
