/*
 * Gson fills this class from the JSON answer of a change review, each field under the key in its
 * SerializedName. It exposes the booking snapshot (passengers, selected flights, insurance,
 * validation rules, change in progress) through PNRInfoCommonBase, so screens that take any
 * PNRInfoCommonBase read it as they read the other booking answers. The review-only data (search
 * request, cost of travel, cancel fare details, pricing keys and the before/after comparison
 * nested in Changes) is read through the class itself.
 */
package com.alviren.booking.api.manage.models;

import com.alviren.booking.api.models.CancelFareDetails;
import com.alviren.booking.api.models.CostOfTravel;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.models.farerules.PricingKeyInfo;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.ValidationRules;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the review of a change (change of date, cancel): the booking after the change and the amounts before and after it.
 */
public class ReviewChangesResponse implements Serializable, PNRInfoCommonBase {

    /**
     * Kept as the raw string from the JSON; nothing here parses it into a time.
     */
    @SerializedName("sessionExpiryGMT")
    private String sessionExpiryGMT;

    @SerializedName("pnrInformation")
    private PnrInformation pnrInformation;

    @SerializedName("searchRequest")
    private AvailabilityRequest searchRequest;

    @SerializedName("costOfTravel")
    private CostOfTravel costOfTravel;

    @SerializedName("cancelFareDetails")
    private CancelFareDetails cancelFareDetails;

    /**
     * Null, not empty, when the key is missing from the JSON, as with every other object or list
     * field here.
     */
    @SerializedName("pricingKeyInfo")
    private List<PricingKeyInfo> pricingKeyInfo;

    /**
     * Wraps the comparisons one level down, matching the JSON nesting changes.comparisons.
     */
    @SerializedName("changes")
    private Changes changes;

    @SerializedName("currentChangeInProgress")
    private String currentChangeInProgress;

    /**
     * Declared as ArrayList rather than List because PNRInfoCommonBase returns ArrayList; Gson
     * builds an ArrayList for a field of this type.
     */
    @SerializedName("passengerList")
    private ArrayList<PassengerList> passengerList;

    @SerializedName("selectedFlights")
    private List<Flight> selectedFlights;

    /**
     * The key keeps a lower-case i, and the getter name follows it so that it matches
     * PNRInfoCommonBase.
     */
    @SerializedName("selectedinsuranceQuotes")
    private InsuranceResponse selectedinsuranceQuotes;

    @SerializedName("validationRules")
    private ValidationRules validationRules;

    public PnrInformation getPnrInformation() {
        return pnrInformation;
    }

    public void setPnrInformation(PnrInformation pnrInformation) {
        this.pnrInformation = pnrInformation;
    }

    public AvailabilityRequest getSearchRequest() {
        return searchRequest;
    }

    public void setSearchRequest(AvailabilityRequest searchRequest) {
        this.searchRequest = searchRequest;
    }

    public CostOfTravel getCostOfTravel() {
        return costOfTravel;
    }

    public void setCostOfTravel(CostOfTravel costOfTravel) {
        this.costOfTravel = costOfTravel;
    }

    public CancelFareDetails getCancelFareDetails() {
        return cancelFareDetails;
    }

    public void setCancelFareDetails(CancelFareDetails cancelFareDetails) {
        this.cancelFareDetails = cancelFareDetails;
    }

    public List<PricingKeyInfo> getPricingKeyInfo() {
        return pricingKeyInfo;
    }

    public void setPricingKeyInfo(List<PricingKeyInfo> pricingKeyInfo) {
        this.pricingKeyInfo = pricingKeyInfo;
    }

    public Changes getChanges() {
        return changes;
    }

    public void setChanges(Changes changes) {
        this.changes = changes;
    }

    @Override
    public String getCurrentChangeInProgress() {
        return currentChangeInProgress;
    }

    public void setCurrentChangeInProgress(String currentChangeInProgress) {
        this.currentChangeInProgress = currentChangeInProgress;
    }

    @Override
    public ArrayList<PassengerList> getPassengerList() {
        return passengerList;
    }

    /**
     * Takes any List but stores an ArrayList. An ArrayList argument, or null, is kept as the same
     * object, so later changes the caller makes show here. Any other List, such as one from
     * Arrays.asList, is copied into a new ArrayList.
     */
    public void setPassengerList(List<PassengerList> passengerList) {
        this.passengerList = passengerList == null || passengerList instanceof ArrayList ? (ArrayList<PassengerList>) passengerList : new ArrayList<>(passengerList);
    }

    @Override
    public List<Flight> getSelectedFlights() {
        return selectedFlights;
    }

    public void setSelectedFlights(List<Flight> selectedFlights) {
        this.selectedFlights = selectedFlights;
    }

    @Override
    public InsuranceResponse getSelectedinsuranceQuotes() {
        return selectedinsuranceQuotes;
    }

    public void setSelectedinsuranceQuotes(InsuranceResponse selectedinsuranceQuotes) {
        this.selectedinsuranceQuotes = selectedinsuranceQuotes;
    }

    @Override
    public ValidationRules getValidationRules() {
        return validationRules;
    }

    public void setValidationRules(ValidationRules validationRules) {
        this.validationRules = validationRules;
    }

    public String getSessionExpiryGMT() {
        return sessionExpiryGMT;
    }

    public void setSessionExpiryGMT(String sessionExpiryGMT) {
        this.sessionExpiryGMT = sessionExpiryGMT;
    }

    /**
     * The comparison of the booking before and after the change.
     */
    public static class Changes implements Serializable {

        /**
         * Null when the JSON changes object has no comparisons key.
         */
        @SerializedName("comparisons")
        private Comparisons comparisons;

        public Comparisons getComparisons() {
            return comparisons;
        }

        public void setComparisons(Comparisons comparisons) {
            this.comparisons = comparisons;
        }
    }
}
