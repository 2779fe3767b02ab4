/*
 * Holds the Relation entries read by Gson from the "relations" key. The getter returns null when
 * the key is absent.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.Relation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelationsResponse {

    @SerializedName("relations")
    @Expose
    private List<Relation> relations;

    /**
     * No args constructor for use in serialization
     *
     */
    public RelationsResponse() {
    }

    public List<Relation> getRelations() {
        return relations;
    }
}
