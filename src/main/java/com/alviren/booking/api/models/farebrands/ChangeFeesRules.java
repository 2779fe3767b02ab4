/*
 * Holds five change-fee texts, each keyed by a time window or a no-show case. Gson fills them from
 * a JSON object whose keys are the literal phrases in the SerializedName annotations, spaces and
 * capitals included. Each field has a plain getter and setter, and no value is checked or combined
 * with another, so a key missing from the JSON leaves its field null.
 */
package com.alviren.booking.api.models.farebrands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeFeesRules {

    @SerializedName("Between 72 to 24 hours")
    @Expose
    private String between72To24Hours;

    @SerializedName("No Show not permitted")
    @Expose
    private String noShowNotPermitted;

    @SerializedName("No Show permitted")
    @Expose
    private String noShowPermitted;

    @SerializedName("Up to 72 hours")
    @Expose
    private String upTo72Hours;

    /**
     * The key is matched as "with in 24 hours", in two words and lowercase, so the JSON must use
     * that same form or the field stays null.
     */
    @SerializedName("with in 24 hours")
    @Expose
    private String withIn24Hours;

    public String getBetween72To24Hours() {
        return between72To24Hours;
    }

    public void setBetween72To24Hours(String between72To24Hours) {
        this.between72To24Hours = between72To24Hours;
    }

    public String getNoShowNotPermitted() {
        return noShowNotPermitted;
    }

    public void setNoShowNotPermitted(String noShowNotPermitted) {
        this.noShowNotPermitted = noShowNotPermitted;
    }

    public String getNoShowPermitted() {
        return noShowPermitted;
    }

    public void setNoShowPermitted(String noShowPermitted) {
        this.noShowPermitted = noShowPermitted;
    }

    public String getUpTo72Hours() {
        return upTo72Hours;
    }

    public void setUpTo72Hours(String upTo72Hours) {
        this.upTo72Hours = upTo72Hours;
    }

    public String getWithIn24Hours() {
        return withIn24Hours;
    }

    public void setWithIn24Hours(String withIn24Hours) {
        this.withIn24Hours = withIn24Hours;
    }

}
