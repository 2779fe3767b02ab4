package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersionAndUrlResponse {

    @SerializedName("latestVersion")
    @Expose
    private String latestVersion;

    @SerializedName("minimumSupportedVersion")
    @Expose
    private String minimumSupportedVersion;

    @SerializedName("resourceVersion")
    @Expose
    private String resourceVersion;

    @SerializedName("urls")
    @Expose
    private Urls urls;

    /**
     * No args constructor for use in serialization
     *
     */
    public AppVersionAndUrlResponse() {
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getMinimumSupportedVersion() {
        return minimumSupportedVersion;
    }

    public String getResourceVersion() {
        return resourceVersion;
    }

    public Urls getUrls() {
        return urls;
    }

    public static class Urls {

        @SerializedName("version")
        @Expose
        private String version;

        public String getVersion() {
            return version;
        }
    }
}
