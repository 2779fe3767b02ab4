/*
 * Holds one flight status answer that Gson reads from the JSON keys named in @SerializedName, and
 * passes it between Android components as a Parcel. Gson fills the six string fields through the
 * no-arg constructor. The getters only read them, and nothing in the class changes them later.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, since a
 * Parcel stores values by position, not by name.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightStatusResponse implements Parcelable {

    @SerializedName("fromAirport")
    @Expose
    private String fromAirport;

    @SerializedName("scheduledArrivalDate")
    @Expose
    private String scheduledArrivalDate;

    @SerializedName("scheduledArrivalTime")
    @Expose
    private String scheduledArrivalTime;

    @SerializedName("scheduledDepartureDate")
    @Expose
    private String scheduledDepartureDate;

    @SerializedName("scheduledDepartureTime")
    @Expose
    private String scheduledDepartureTime;

    @SerializedName("toAirport")
    @Expose
    private String toAirport;

    /**
     * Android looks up this public static field named CREATOR to rebuild the object from a Parcel;
     * newArray only allocates an empty array of the given size.
     */
    public final static Parcelable.Creator<FlightStatusResponse> CREATOR = new Creator<FlightStatusResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public FlightStatusResponse createFromParcel(Parcel in) {
            return new FlightStatusResponse(in);
        }

        public FlightStatusResponse[] newArray(int size) {
            return (new FlightStatusResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected FlightStatusResponse(Parcel in) {
        // Reads the values in the exact order writeToParcel wrote them. Swapping two lines would
        // put, for example, the arrival date into fromAirport with no error. readValue gives null
        // back where null was written.
        this.fromAirport = ((String) in.readValue((String.class.getClassLoader())));
        this.scheduledArrivalDate = ((String) in.readValue((String.class.getClassLoader())));
        this.scheduledArrivalTime = ((String) in.readValue((String.class.getClassLoader())));
        this.scheduledDepartureDate = ((String) in.readValue((String.class.getClassLoader())));
        this.scheduledDepartureTime = ((String) in.readValue((String.class.getClassLoader())));
        this.toAirport = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public FlightStatusResponse() {
    }

    public String getFromAirport() {
        return fromAirport;
    }

    public String getScheduledArrivalDate() {
        return scheduledArrivalDate;
    }

    public String getScheduledArrivalTime() {
        return scheduledArrivalTime;
    }

    public String getScheduledDepartureDate() {
        return scheduledDepartureDate;
    }

    public String getScheduledDepartureTime() {
        return scheduledDepartureTime;
    }

    public String getToAirport() {
        return toAirport;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null fields can be written and read back.
        dest.writeValue(fromAirport);
        dest.writeValue(scheduledArrivalDate);
        dest.writeValue(scheduledArrivalTime);
        dest.writeValue(scheduledDepartureDate);
        dest.writeValue(scheduledDepartureTime);
        dest.writeValue(toAirport);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
