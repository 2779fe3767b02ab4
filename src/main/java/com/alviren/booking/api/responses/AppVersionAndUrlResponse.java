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

    /** The feature switches that AppConfig reads back from the stored answer. */
    @SerializedName("config")
    private com.google.gson.JsonObject config;

    /** The card types that the card payment takes, which the card screens read back from the stored answer. */
    @SerializedName("supportedCardTypes")
    private String supportedCardTypes;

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

        // The base URLs that AppConfig reads back from the stored answer (the splash stores this
        // object as JSON).
        @SerializedName("booking")
        private String booking;
        @SerializedName("offers")
        private String offers;
        @SerializedName("olci")
        private String olci;
        @SerializedName("open")
        private String open;
        @SerializedName("cms")
        private String cms;
        @SerializedName("image")
        private String image;
        @SerializedName("bookingImage")
        private String bookingImage;
        @SerializedName("epsSecurePageRedirect")
        private String epsSecurePageRedirect;
        @SerializedName("pciFailure")
        private String pciFailure;
        @SerializedName("faq")
        private String faq;
        @SerializedName("skywardsCallback")
        private String skywardsCallback;
        @SerializedName("skywardsDiscoverMe")
        private String skywardsDiscoverMe;
        @SerializedName("skywardsForgotPassword")
        private String skywardsForgotPassword;
        @SerializedName("skywardsLogout")
        private String skywardsLogout;
        @SerializedName("skywardsProfile")
        private String skywardsProfile;

        public String getVersion() {
            return version;
        }
    }
}
