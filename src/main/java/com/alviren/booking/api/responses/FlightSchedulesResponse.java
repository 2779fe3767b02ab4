/*
 * Flight schedules result holding the DateRestrictions and the route list, parsed by Gson and
 * passed through an Android Parcel; the Parcel constructor reads dateRestrictions and then routes,
 * the order writeToParcel writes them.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.Route;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightSchedulesResponse implements Parcelable {

    @SerializedName("dateRestrictions")
    @Expose
    private DateRestrictions dateRestrictions;

    @SerializedName("routes")
    @Expose
    private List<Route> routes;

    public final static Parcelable.Creator<FlightSchedulesResponse> CREATOR = new Creator<FlightSchedulesResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public FlightSchedulesResponse createFromParcel(Parcel in) {
            return new FlightSchedulesResponse(in);
        }

        public FlightSchedulesResponse[] newArray(int size) {
            return (new FlightSchedulesResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected FlightSchedulesResponse(Parcel in) {
        // DateRestrictions has no fields, so this restores a bare instance when one was written,
        // and null when the field was null.
        this.dateRestrictions = ((DateRestrictions) in.readValue((DateRestrictions.class.getClassLoader())));
        // The unchecked cast turns readValue's untyped result back into the route list, which
        // Parcel rebuilds as an ArrayList.
        this.routes = ((List<Route>) in.readValue((Route.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public FlightSchedulesResponse() {
    }

    public DateRestrictions getDateRestrictions() {
        return dateRestrictions;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing a value that Parcel cannot handle throws at runtime, so Route must stay a type
        // Parcel can write.
        dest.writeValue(dateRestrictions);
        dest.writeValue(routes);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
