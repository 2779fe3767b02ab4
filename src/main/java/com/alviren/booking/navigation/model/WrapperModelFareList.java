/*
 * Holds an availability request, two Flight values, a fare type, segments, messages, currency data
 * and several flags and ints, each behind a plain getter and setter. It is Parcelable only as a
 * shell around Java serialization: writeToParcel writes the whole object with writeSerializable,
 * and CREATOR reads it back with readSerializable and a cast. A field holding a non-serializable
 * object at runtime makes the write fail. The reader always receives a new copy of the object
 * graph, not the sender's instances.
 */
package com.alviren.booking.navigation.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import java.io.Serializable;
import java.util.List;

/**
 * What the flight listing hands to the fare listing.
 * Parcelled as one serialized object, so everything it holds must be Serializable.
 */
public class WrapperModelFareList implements Parcelable, Serializable {

    /**
     * Fields keep Java's defaults until set: null for objects, false for flags and 0 for ints, so
     * a receiver cannot tell an unset int from a real 0.
     */
    private AvailabilityRequest availabilityRequest;
    private boolean blockInsurancePreselection;
    private int bottom;
    private boolean combinabilityStrictMode;
    /**
     * Lists go through serialization as whatever List class was set; that class must be
     * Serializable, as ArrayList is, or writing fails.
     */
    private List<String> combinableList;
    private ConvertCurrencyResponse currencyResponse;
    private boolean departure;
    private Flight departureFlight;
    private Flight flight;
    private int flightPosition;
    private boolean fromMulticityRTFlow;
    private List<Message> messages;
    private boolean modify;
    private List<Segment> segments;
    private String selectedCurrencyCode;
    private FareType selectedFareType;
    private int sortType;

    /**
     * The no-argument constructor leaves every field unset; callers fill the object through the
     * setters before sending it.
     */
    public WrapperModelFareList() {
    }

    public AvailabilityRequest getAvailabilityRequest() {
        return availabilityRequest;
    }

    public void setAvailabilityRequest(AvailabilityRequest availabilityRequest) {
        this.availabilityRequest = availabilityRequest;
    }

    public boolean isBlockInsurancePreselection() {
        return blockInsurancePreselection;
    }

    public void setBlockInsurancePreselection(boolean blockInsurancePreselection) {
        this.blockInsurancePreselection = blockInsurancePreselection;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public boolean isCombinabilityStrictMode() {
        return combinabilityStrictMode;
    }

    public void setCombinabilityStrictMode(boolean combinabilityStrictMode) {
        this.combinabilityStrictMode = combinabilityStrictMode;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object and in
     * anything parcelled later.
     */
    public List<String> getCombinableList() {
        return combinableList;
    }

    public void setCombinableList(List<String> combinableList) {
        this.combinableList = combinableList;
    }

    public ConvertCurrencyResponse getCurrencyResponse() {
        return currencyResponse;
    }

    public void setCurrencyResponse(ConvertCurrencyResponse currencyResponse) {
        this.currencyResponse = currencyResponse;
    }

    public boolean isDeparture() {
        return departure;
    }

    public void setDeparture(boolean departure) {
        this.departure = departure;
    }

    public Flight getDepartureFlight() {
        return departureFlight;
    }

    public void setDepartureFlight(Flight departureFlight) {
        this.departureFlight = departureFlight;
    }

    public Flight getFlight() {
        return flight;
    }

    public void setFlight(Flight flight) {
        this.flight = flight;
    }

    public int getFlightPosition() {
        return flightPosition;
    }

    public void setFlightPosition(int flightPosition) {
        this.flightPosition = flightPosition;
    }

    public boolean isFromMulticityRTFlow() {
        return fromMulticityRTFlow;
    }

    public void setFromMulticityRTFlow(boolean fromMulticityRTFlow) {
        this.fromMulticityRTFlow = fromMulticityRTFlow;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public boolean isModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }

    public String getSelectedCurrencyCode() {
        return selectedCurrencyCode;
    }

    public void setSelectedCurrencyCode(String selectedCurrencyCode) {
        this.selectedCurrencyCode = selectedCurrencyCode;
    }

    public FareType getSelectedFareType() {
        return selectedFareType;
    }

    public void setSelectedFareType(FareType selectedFareType) {
        this.selectedFareType = selectedFareType;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ignores flags and writes this whole object as one serialized value; a field holding a
        // non-serializable object makes the write throw a RuntimeException.
        dest.writeSerializable(this);
    }

    public static final Creator<WrapperModelFareList> CREATOR = new Creator<WrapperModelFareList>() {
        @Override
        public WrapperModelFareList createFromParcel(Parcel in) {
            // Reads the serialized object back and casts it; the result is a fresh object graph,
            // and a parcel holding anything else fails with ClassCastException.
            return (WrapperModelFareList) in.readSerializable();
        }

        @Override
        public WrapperModelFareList[] newArray(int size) {
            // Only allocates an array of nulls of the requested size, as Parcelable arrays
            // require.
            return new WrapperModelFareList[size];
        }
    };
}
