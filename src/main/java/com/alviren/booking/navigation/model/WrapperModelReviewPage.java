/*
 * Bundles what the listing screens pass to the fare review page: the search request, flight and
 * segment lists, fare types, the selected flights, currency data and a few flags. The object is
 * built empty and filled through setters. It then moves between screens by serializing the whole
 * graph into a parcel, and CREATOR reads it back as a new copy. Because one serialization pass
 * writes every field, an object shared between two fields stays shared in the copy. Every list or
 * map instance must itself be Serializable.
 */
package com.alviren.booking.navigation.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.Segment;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.Combinable;
import com.alviren.booking.api.responses.ConnectingOD;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * What the listings hand to the fare review page.
 * Parcelled as one serialized object, so everything it holds must be Serializable.
 */
public class WrapperModelReviewPage implements Parcelable, Serializable {

    /**
     * Starts false like the other flags; its getter and setter sit at the end of the class.
     */
    private boolean extraViewFareIn;

    private ConvertCurrencyResponse currencyResponse;
    /**
     * extraAvailabilityRequest and extraSearchRequest are separate fields of the same type. If
     * both are set to one object, the deserialized copy also holds a single shared object in both,
     * so a change made through one is visible through the other.
     */
    private AvailabilityRequest extraAvailabilityRequest;
    /**
     * The List fields are typed only as List, so the concrete list decides whether parcelling
     * works. An ArrayList serializes, but the view returned by ArrayList.subList does not, and it
     * makes writeToParcel throw.
     */
    private List<ConnectingOD> extraConnectingODList;
    /**
     * Raw HashMap, so key and value types are unchecked and any entry can be stored. Every key and
     * value must be Serializable for the parcel write to succeed.
     */
    private HashMap extraConversion;
    private FareType extraDepartureFareType;
    private List<Combinable> extraFlightCombinable;
    /**
     * extraFlightResponse and extraSegmentList both hold Segment lists but are set separately;
     * nothing here keeps them in step.
     */
    private List<Segment> extraFlightResponse;
    private List<Flight> extraFlightsWithFareList;
    private List<Message> extraMesages;
    /**
     * Stored as given; this class never reads or parses it.
     */
    private String extraPayload;
    private FareType extraReturnFareType;
    private AvailabilityRequest extraSearchRequest;
    private List<Segment> extraSegmentList;
    private Flight extraSelectedDepartureFlight;
    private Flight extraSelectedReturnFlight;
    /**
     * Plain int that is 0 both when unset and when set to the first position.
     */
    private int flightPosition;
    /**
     * Set separately from currencyResponse; the class keeps no link between the two.
     */
    private String userSelectedCurrency;
    private boolean blockInsurancePreselection;
    private boolean extraIsComingFromMulticity;
    private boolean fromMulticityRTFlow;

    public WrapperModelReviewPage() {
    }

    public ConvertCurrencyResponse getCurrencyResponse() {
        return currencyResponse;
    }

    public void setCurrencyResponse(ConvertCurrencyResponse currencyResponse) {
        this.currencyResponse = currencyResponse;
    }

    public AvailabilityRequest getExtraAvailabilityRequest() {
        return extraAvailabilityRequest;
    }

    public void setExtraAvailabilityRequest(AvailabilityRequest extraAvailabilityRequest) {
        this.extraAvailabilityRequest = extraAvailabilityRequest;
    }

    public List<ConnectingOD> getExtraConnectingODList() {
        return extraConnectingODList;
    }

    public void setExtraConnectingODList(List<ConnectingOD> extraConnectingODList) {
        this.extraConnectingODList = extraConnectingODList;
    }

    public HashMap getExtraConversion() {
        return extraConversion;
    }

    public void setExtraConversion(HashMap extraConversion) {
        this.extraConversion = extraConversion;
    }

    public FareType getExtraDepartureFareType() {
        return extraDepartureFareType;
    }

    public void setExtraDepartureFareType(FareType extraDepartureFareType) {
        this.extraDepartureFareType = extraDepartureFareType;
    }

    public List<Combinable> getExtraFlightCombinable() {
        return extraFlightCombinable;
    }

    public void setExtraFlightCombinable(List<Combinable> extraFlightCombinable) {
        this.extraFlightCombinable = extraFlightCombinable;
    }

    public List<Segment> getExtraFlightResponse() {
        return extraFlightResponse;
    }

    public void setExtraFlightResponse(List<Segment> extraFlightResponse) {
        this.extraFlightResponse = extraFlightResponse;
    }

    public List<Flight> getExtraFlightsWithFareList() {
        return extraFlightsWithFareList;
    }

    public void setExtraFlightsWithFareList(List<Flight> extraFlightsWithFareList) {
        this.extraFlightsWithFareList = extraFlightsWithFareList;
    }

    public List<Message> getExtraMesages() {
        return extraMesages;
    }

    public void setExtraMesages(List<Message> extraMesages) {
        this.extraMesages = extraMesages;
    }

    public String getExtraPayload() {
        return extraPayload;
    }

    public void setExtraPayload(String extraPayload) {
        this.extraPayload = extraPayload;
    }

    public FareType getExtraReturnFareType() {
        return extraReturnFareType;
    }

    public void setExtraReturnFareType(FareType extraReturnFareType) {
        this.extraReturnFareType = extraReturnFareType;
    }

    public AvailabilityRequest getExtraSearchRequest() {
        return extraSearchRequest;
    }

    public void setExtraSearchRequest(AvailabilityRequest extraSearchRequest) {
        this.extraSearchRequest = extraSearchRequest;
    }

    public List<Segment> getExtraSegmentList() {
        return extraSegmentList;
    }

    public void setExtraSegmentList(List<Segment> extraSegmentList) {
        this.extraSegmentList = extraSegmentList;
    }

    public Flight getExtraSelectedDepartureFlight() {
        return extraSelectedDepartureFlight;
    }

    public void setExtraSelectedDepartureFlight(Flight extraSelectedDepartureFlight) {
        this.extraSelectedDepartureFlight = extraSelectedDepartureFlight;
    }

    public Flight getExtraSelectedReturnFlight() {
        return extraSelectedReturnFlight;
    }

    public void setExtraSelectedReturnFlight(Flight extraSelectedReturnFlight) {
        this.extraSelectedReturnFlight = extraSelectedReturnFlight;
    }

    public int getFlightPosition() {
        return flightPosition;
    }

    public void setFlightPosition(int flightPosition) {
        this.flightPosition = flightPosition;
    }

    public String getUserSelectedCurrency() {
        return userSelectedCurrency;
    }

    public void setUserSelectedCurrency(String userSelectedCurrency) {
        this.userSelectedCurrency = userSelectedCurrency;
    }

    public boolean isBlockInsurancePreselection() {
        return blockInsurancePreselection;
    }

    public void setBlockInsurancePreselection(boolean blockInsurancePreselection) {
        this.blockInsurancePreselection = blockInsurancePreselection;
    }

    public boolean isExtraIsComingFromMulticity() {
        return extraIsComingFromMulticity;
    }

    public void setExtraIsComingFromMulticity(boolean extraIsComingFromMulticity) {
        this.extraIsComingFromMulticity = extraIsComingFromMulticity;
    }

    public boolean isFromMulticityRTFlow() {
        return fromMulticityRTFlow;
    }

    public void setFromMulticityRTFlow(boolean fromMulticityRTFlow) {
        this.fromMulticityRTFlow = fromMulticityRTFlow;
    }

    public boolean isExtraViewFareIn() {
        return extraViewFareIn;
    }

    public void setExtraViewFareIn(boolean extraViewFareIn) {
        this.extraViewFareIn = extraViewFareIn;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only serialized bytes, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes every field as it is at this moment, so later changes to the sender's lists
        // or flights are not reflected in what the review page receives.
        dest.writeSerializable(this);
    }

    public static final Creator<WrapperModelReviewPage> CREATOR = new Creator<WrapperModelReviewPage>() {
        @Override
        public WrapperModelReviewPage createFromParcel(Parcel in) {
            // The cast relies on the parcel having been written by writeToParcel above. The result
            // is a freshly deserialized object graph.
            return (WrapperModelReviewPage) in.readSerializable();
        }

        @Override
        public WrapperModelReviewPage[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new WrapperModelReviewPage[size];
        }
    };
}
