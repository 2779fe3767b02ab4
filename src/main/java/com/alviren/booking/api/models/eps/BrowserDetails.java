/*
 * Collects browser and screen details for a request body. Callers set each value through the
 * setters, and Gson serializes the private fields under their @SerializedName keys, since the
 * class has no getters.
 */
package com.alviren.booking.api.models.eps;

import com.google.gson.annotations.SerializedName;

public class BrowserDetails {

    /**
     * A Java field name cannot start with a digit, so the field is spelled
     * threeDSecureChallengeWindowSize and the annotation supplies the JSON key.
     */
    @SerializedName("3DSecureChallengeWindowSize")
    private String threeDSecureChallengeWindowSize;
    @SerializedName("acceptHeaders")
    private String acceptHeaders;
    /**
     * The int fields stay 0 if no setter runs, and Gson writes that 0. The Boolean javaEnabled
     * stays null instead, and Gson's default settings leave a null field out of the output.
     */
    @SerializedName("colorDepth")
    private int colorDepth;
    @SerializedName("javaEnabled")
    private Boolean javaEnabled;
    @SerializedName("language")
    private String language;
    @SerializedName("screenHeight")
    private int screenHeight;
    @SerializedName("screenWidth")
    private int screenWidth;
    @SerializedName("timeZone")
    private int timeZone;

    public BrowserDetails() {
    }

    public void set3DSecureChallengeWindowSize(String threeDSecureChallengeWindowSize) {
        this.threeDSecureChallengeWindowSize = threeDSecureChallengeWindowSize;
    }

    public void setAcceptHeaders(String acceptHeaders) {
        this.acceptHeaders = acceptHeaders;
    }

    public void setColorDepth(int colorDepth) {
        this.colorDepth = colorDepth;
    }

    public void setJavaEnabled(Boolean javaEnabled) {
        this.javaEnabled = javaEnabled;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }
}
