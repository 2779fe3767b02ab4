/*
 * Builds the request body for the flight status GraphQL query of one flight number on one date,
 * and defines the Gson-mapped classes that the answer's "data" object is read into. The
 * constructor fixes the two variables, variables() wraps them, and toRequestBody() puts them
 * beside the operation name and the query text. The answer nests as Data, then
 * FlightStatusCompose, then a list of FlightStatus, each holding three Times and an AircraftInfo;
 * Weather sits directly on Data. Every answer field is a String or a nested object, so dates,
 * times, duration and temperature arrive unparsed.
 */
package com.alviren.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The flight status GraphQL query by flight number and date, and the shape of its answer. The
 * GraphQL client library is not part of this build, so the query is sent as a plain JSON body
 * ({@link #toRequestBody()}: "query" and "variables") and its "data" is read into {@link Data}.
 */
public class FlightStatusWithFlightNumberQuery {

    /**
     * Sent as "operationName"; it has to match the operation name declared at the start of
     * QUERY_DOCUMENT, or the server cannot pick the operation.
     */
    public static final String OPERATION_NAME = "FlightStatusWithFlightNumber";

    public static final String QUERY_DOCUMENT = "query FlightStatusWithFlightNumber($flightNumber: String!, $date: String!) {"
            + " flightStatusCompose(flightNumber: $flightNumber, date: $date) {"
            + " flightStatus { flightNo org dest actualDest status duration position"
            + " scheduled { depDate depTime arrDate arrTime }"
            + " estimated { depDate depTime arrDate arrTime }"
            + " actual { depDate depTime arrDate arrTime }"
            + " aircraftInfo { airCraftName depTerminal arrTerminal } } }"
            + " weather(flightNumber: $flightNumber, date: $date) { temp_C } }";

    /**
     * Both values are passed unchanged as GraphQL variables declared String!, and a GraphQL server
     * rejects null for a non-null variable.
     */
    private final String flightNumber;
    private final String date;

    public FlightStatusWithFlightNumberQuery(String flightNumber, String date) {
        this.flightNumber = flightNumber;
        this.date = date;
    }

    /**
     * A new map on each call, so a caller that changes it does not affect later requests.
     */
    public Map<String, Object> variables() {
        Map<String, Object> variables = new HashMap<>();
        variables.put("flightNumber", flightNumber);
        variables.put("date", date);
        return variables;
    }

    /** The GraphQL request body: operation name, query and variables. */
    public Map<String, Object> toRequestBody() {
        // Three keys in the usual GraphQL-over-JSON shape, for example {"operationName":
        // "FlightStatusWithFlightNumber", "query": "...", "variables": {"flightNumber": ...,
        // "date": ...}}.
        Map<String, Object> body = new HashMap<>();
        body.put("operationName", OPERATION_NAME);
        body.put("query", QUERY_DOCUMENT);
        body.put("variables", variables());
        return body;
    }

    /** The answer: the flight statuses and the weather at the destination. */
    public static class Data implements Serializable {

        /**
         * Gson fills these two from the matching keys of "data"; a missing key leaves the field
         * null, so callers check before reading.
         */
        @SerializedName("flightStatusCompose")
        private FlightStatusCompose flightStatusCompose;

        @SerializedName("weather")
        private Weather weather;

        public FlightStatusCompose flightStatusCompose() {
            return flightStatusCompose;
        }

        public Weather weather() {
            return weather;
        }
    }

    /** The statuses of the flight number on the asked dates. */
    public static class FlightStatusCompose implements Serializable {

        /**
         * Left null by Gson when the answer has no "flightStatus" key, so an empty answer and a
         * missing one differ here.
         */
        @SerializedName("flightStatus")
        private List<FlightStatus> flightStatus;

        /**
         * The query selects no weather inside flightStatusCompose, so this field is only filled if
         * the server sends it there anyway; the query's weather is read through Data.weather().
         */
        @SerializedName("weather")
        private Weather weather;

        public List<FlightStatus> flightStatus() {
            return flightStatus;
        }

        public Weather weather() {
            return weather;
        }
    }

    /** One flight: route (and diverted destination), status, and its scheduled, estimated and actual times. */
    public static class FlightStatus implements Serializable {

        @SerializedName("flightNo")
        private String flightNo;

        @SerializedName("org")
        private String org;

        @SerializedName("dest")
        private String dest;

        /**
         * Read beside dest, so a screen can show where the flight actually went when it differs
         * from the planned destination.
         */
        @SerializedName("actualDest")
        private String actualDest;

        @SerializedName("status")
        private String status;

        @SerializedName("duration")
        private String duration;

        @SerializedName("position")
        private String position;

        /**
         * Scheduled, estimated and actual are separate objects with the same four fields, and any
         * of them can be null if the server omits it.
         */
        @SerializedName("scheduled")
        private Times scheduled;

        @SerializedName("estimated")
        private Times estimated;

        @SerializedName("actual")
        private Times actual;

        @SerializedName("aircraftInfo")
        private AircraftInfo aircraftInfo;

        public String flightNo() {
            return flightNo;
        }

        public String org() {
            return org;
        }

        public String dest() {
            return dest;
        }

        public String actualDest() {
            return actualDest;
        }

        public String status() {
            return status;
        }

        public String duration() {
            return duration;
        }

        public String position() {
            return position;
        }

        public Times scheduled() {
            return scheduled;
        }

        public Times estimated() {
            return estimated;
        }

        public Times actual() {
            return actual;
        }

        public AircraftInfo aircraftInfo() {
            return aircraftInfo;
        }
    }

    /** Departure and arrival date (yyyyMMdd) and time. */
    public static class Times implements Serializable {

        @SerializedName("depDate")
        private String depDate;

        @SerializedName("depTime")
        private String depTime;

        @SerializedName("arrDate")
        private String arrDate;

        @SerializedName("arrTime")
        private String arrTime;

        public String depDate() {
            return depDate;
        }

        public String depTime() {
            return depTime;
        }

        public String arrDate() {
            return arrDate;
        }

        public String arrTime() {
            return arrTime;
        }
    }

    /** The aircraft and the terminals. */
    public static class AircraftInfo implements Serializable {

        @SerializedName("airCraftName")
        private String airCraftName;

        @SerializedName("depTerminal")
        private String depTerminal;

        @SerializedName("arrTerminal")
        private String arrTerminal;

        public String airCraftName() {
            return airCraftName;
        }

        public String depTerminal() {
            return depTerminal;
        }

        public String arrTerminal() {
            return arrTerminal;
        }
    }

    /** The weather at the destination (temperature in Celsius). */
    public static class Weather implements Serializable {

        /**
         * Kept as the raw string from the answer; a caller that needs a number parses it itself.
         */
        @SerializedName("temp_C")
        private String temp_C;

        public String temp_C() {
            return temp_C;
        }
    }
}
