/*
 * Top-level holder that Gson fills with the "resources" list of Resources objects; the list is
 * null when the key is absent.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OpenResourceFile implements Serializable {

    @SerializedName("resources")
    private List<Resources> resources;

    public OpenResourceFile() {
    }

    public List<Resources> getResources() {
        return resources;
    }
}
