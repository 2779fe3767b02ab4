/*
 * Fare confirmation state parsed by Gson: cost, currency, frequent flyer members, passengers,
 * preferences, the search, selected flights, insurance, validation rules and a change marker. It
 * travels between Android components as a Parcelable, and the Parcel constructor reads the ten
 * values in the exact order writeToParcel writes them. copyWithNewPassengers and
 * copyWithExistingPassengers split the passengers into two shallow copies; the only setters are
 * for passengers and insurance.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.models.CostOfTravel;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Preferences;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.utils.collection.IPredicate;
import com.alviren.booking.utils.collection.PredicatePassengerNew;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FareConfirmationResponse implements Parcelable, PNRInfoCommonBase {

    @SerializedName("costOfTravel")
    @Expose
    private CostOfTravel costOfTravel;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("frequentFlyerMember")
    @Expose
    private List<FrequentFlyerMember> frequentFlyerMember;

    /**
     * Typed as ArrayList, so the Parcel constructor's cast matches the ArrayList that readValue
     * returns for a list, and setPassengerList converts any other List before storing it.
     */
    @SerializedName("passengerList")
    @Expose
    private ArrayList<PassengerList> passengerList;

    @SerializedName("preferences")
    @Expose
    private Preferences preferences;

    @SerializedName("searchRequest")
    @Expose
    private AvailabilityRequest searchRequest;

    @SerializedName("selectedFlights")
    @Expose
    private List<Flight> selectedFlights;

    @SerializedName("selectedinsuranceQuotes")
    @Expose
    private InsuranceResponse selectedinsuranceQuotes;

    @SerializedName("validationRules")
    @Expose
    private ValidationRules validationRules;

    @SerializedName("currentChangeInProgress")
    @Expose
    private String currentChangeInProgress;

    /**
     * No args constructor for use in serialization
     *
     */
    public FareConfirmationResponse() {
    }

    public final static Parcelable.Creator<FareConfirmationResponse> CREATOR = new Creator<FareConfirmationResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public FareConfirmationResponse createFromParcel(Parcel in) {
            return new FareConfirmationResponse(in);
        }

        public FareConfirmationResponse[] newArray(int size) {
            return (new FareConfirmationResponse[size]);
        }

    };

    /**
     * Reads follow writeToParcel's order; a mismatch between two differently typed fields throws
     * ClassCastException, while one between the two String fields would pass silently.
     */
    protected FareConfirmationResponse(Parcel in) {
        this.costOfTravel = ((CostOfTravel) in.readValue((CostOfTravel.class.getClassLoader())));
        this.currency = ((String) in.readValue((String.class.getClassLoader())));
        this.frequentFlyerMember = ((List<FrequentFlyerMember>) in.readValue((FrequentFlyerMember.class.getClassLoader())));
        // Parcel rebuilds a written list as an ArrayList, which is what lets this cast hold.
        this.passengerList = ((ArrayList<PassengerList>) in.readValue((PassengerList.class.getClassLoader())));
        this.preferences = ((Preferences) in.readValue((Preferences.class.getClassLoader())));
        this.searchRequest = ((AvailabilityRequest) in.readValue((AvailabilityRequest.class.getClassLoader())));
        this.selectedFlights = ((List<Flight>) in.readValue((Flight.class.getClassLoader())));
        this.selectedinsuranceQuotes = ((InsuranceResponse) in.readValue((InsuranceResponse.class.getClassLoader())));
        this.validationRules = ((ValidationRules) in.readValue((ValidationRules.class.getClassLoader())));
        this.currentChangeInProgress = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * @return a copy holding only the passengers newly added to the booking
     */
    public FareConfirmationResponse copyWithNewPassengers() {
        // Keeps the passengers for which PredicatePassengerNew returns true.
        return copyWithPassengers(true);
    }

    /**
     * @return a copy holding only the passengers already in the booking
     */
    public FareConfirmationResponse copyWithExistingPassengers() {
        // Keeps the passengers for which PredicatePassengerNew returns false, so together with
        // copyWithNewPassengers each passenger lands in one of the two copies.
        return copyWithPassengers(false);
    }

    /**
     * Shallow copy: every field except the passenger list points at the same objects as this one,
     * so editing, say, the cost of travel through a copy changes the original too.
     */
    private FareConfirmationResponse copyWithPassengers(boolean newPassengers) {
        FareConfirmationResponse copy = new FareConfirmationResponse();
        copy.costOfTravel = costOfTravel;
        copy.currency = currency;
        copy.frequentFlyerMember = frequentFlyerMember;
        copy.preferences = preferences;
        copy.searchRequest = searchRequest;
        copy.selectedFlights = selectedFlights;
        copy.selectedinsuranceQuotes = selectedinsuranceQuotes;
        copy.validationRules = validationRules;
        copy.currentChangeInProgress = currentChangeInProgress;
        // A null passenger list stays null in the copy instead of becoming empty.
        if (passengerList != null) {
            // Example: with passengers A, B and C where the predicate returns true only for B,
            // newPassengers true gives [B] and false gives [A, C], each keeping the original
            // order.
            IPredicate<PassengerList> predicatePassengerNew = new PredicatePassengerNew();
            ArrayList<PassengerList> passengers = new ArrayList<>();
            for (PassengerList passenger : passengerList) {
                if (predicatePassengerNew.apply(passenger) == newPassengers) {
                    passengers.add(passenger);
                }
            }
            // The copy gets a fresh ArrayList, so adding or removing passengers there leaves this
            // object's list untouched, though the passenger objects themselves are shared.
            copy.passengerList = passengers;
        }
        return copy;
    }

    public CostOfTravel getCostOfTravel() {
        return costOfTravel;
    }

    public String getCurrency() {
        return currency;
    }

    public List<FrequentFlyerMember> getFrequentFlyerMember() {
        return frequentFlyerMember;
    }

    /**
     * Returns the live list, not a copy, so changes made through it change this object.
     */
    public ArrayList<PassengerList> getPassengerList() {
        return passengerList;
    }

    /**
     * An ArrayList argument is stored by reference, so the caller's later edits to it show up
     * here; a null argument clears the list.
     */
    public void setPassengerList(List<PassengerList> passengerList) {
        // Kept as the list given when it already is an ArrayList, copied into one otherwise.
        this.passengerList = passengerList == null || passengerList instanceof ArrayList ? (ArrayList<PassengerList>) passengerList : new ArrayList<>(passengerList);
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public AvailabilityRequest getSearchRequest() {
        return searchRequest;
    }

    public List<Flight> getSelectedFlights() {
        return selectedFlights;
    }

    public InsuranceResponse getSelectedinsuranceQuotes() {
        return selectedinsuranceQuotes;
    }

    /**
     * Replaces the insurance reference on this object only; copies made earlier keep the previous
     * one.
     */
    public void setSelectedinsuranceQuotes(InsuranceResponse selectedinsuranceQuotes) {
        this.selectedinsuranceQuotes = selectedinsuranceQuotes;
    }

    public ValidationRules getValidationRules() {
        return validationRules;
    }

    public String getCurrentChangeInProgress() {
        return currentChangeInProgress;
    }

    /**
     * writeValue throws at runtime for a value Parcel cannot write, so every field type here must
     * stay writable; each null field is written as null and read back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(costOfTravel);
        dest.writeValue(currency);
        dest.writeValue(frequentFlyerMember);
        dest.writeValue(passengerList);
        dest.writeValue(preferences);
        dest.writeValue(searchRequest);
        dest.writeValue(selectedFlights);
        dest.writeValue(selectedinsuranceQuotes);
        dest.writeValue(validationRules);
        dest.writeValue(currentChangeInProgress);
    }

    public int describeContents() {
        return 0;
    }
}
