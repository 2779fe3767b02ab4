/*
 * Parses a list of conversion entries, each pairing a points amount with a currency string, plus
 * one currency code for the whole response. The outer class has getters only, while each entry can
 * also be modified.
 */
package com.alviren.booking.api.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsCalculatorResponse {

    @SerializedName("conversions")
    @Expose
    private List<Conversion> conversions;

    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    /**
     * No args constructor for use in serialization
     *
     */
    public PointsCalculatorResponse() {
    }

    public List<Conversion> getConversions() {
        return conversions;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Static nested, so Gson can build entries without an outer instance. Its setters let an entry
     * be changed after parsing.
     */
    public static class Conversion {

        /**
         * A boxed Long, null when an entry has no points value, so check it before unboxing to a
         * long.
         */
        @SerializedName("points")
        @Expose
        private Long points;

        @SerializedName("currency")
        @Expose
        private String currency;

        public Long getPoints() {
            return points;
        }

        public void setPoints(Long points) {
            this.points = points;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }
}
