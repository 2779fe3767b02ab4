/*
 * Carries what a search or a manage flow passes to the flight listing, packed as one object so it
 * fits in a single Parcelable extra. Callers create it empty and fill it through the setters.
 * Until then, references stay null, ints 0 and flags false. writeToParcel writes the whole object
 * with Java serialization and CREATOR reads it back. The receiver therefore gets a deserialized
 * copy, and changes made to that copy never reach the sender's instance.
 */
package com.alviren.booking.navigation.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import java.io.Serializable;

/**
 * What the search (or a manage flow) hands to the flight listing.
 * Parcelled as one serialized object, so everything it holds must be Serializable.
 */
public class WrapperModelFlightList implements Parcelable, Serializable {

    /**
     * Held by reference until parcelling, so the listing receives the request as it was at the
     * moment writeToParcel ran.
     */
    private AvailabilityRequest availabilityRequest;
    private String changeID;
    private ConvertCurrencyResponse currencyResponse;
    /**
     * Set independently of the departure flag; it stays null unless a caller sets it.
     */
    private Flight departureFlight;
    /**
     * Plain int with no range check. It is 0 both when never set and when set to the first
     * position, so a reader cannot tell those two apart.
     */
    private int flightPosition;
    private String logicalFlightID;
    private DisruptedFlight modifyIROPSDisruptedFlight;
    /**
     * The date values here and on the next two lines are plain Strings stored untouched. No format
     * is checked or parsed in this class, so the writer and the reader must agree on one.
     */
    private String modifyIROPSSelectedDate;
    private String modifyIROPSWindowEndDate;
    private String modifyIROPSWindowStartDate;
    private String promoCode;
    private RetrievePnrResponse retrievePnrResponse;
    private String selectedCurrencyCode;
    private FareType selectedFareType;
    /**
     * Stored as given; this class defines and checks no allowed values.
     */
    private int sortType;
    /**
     * Every flag starts false and changes only through its own setter.
     */
    private boolean blockInsurancePreselection;
    private boolean departure;
    private boolean fromMulticityRTFlow;
    /**
     * These three flags are independent. Setting modifyChangeDate or modifyIROPS does not set
     * modify, and nothing here stops more than one of them from being true.
     */
    private boolean modify;
    private boolean modifyChangeDate;
    private boolean modifyIROPS;

    public WrapperModelFlightList() {
    }

    public AvailabilityRequest getAvailabilityRequest() {
        return availabilityRequest;
    }

    public void setAvailabilityRequest(AvailabilityRequest availabilityRequest) {
        this.availabilityRequest = availabilityRequest;
    }

    public String getChangeID() {
        return changeID;
    }

    public void setChangeID(String changeID) {
        this.changeID = changeID;
    }

    public ConvertCurrencyResponse getCurrencyResponse() {
        return currencyResponse;
    }

    public void setCurrencyResponse(ConvertCurrencyResponse currencyResponse) {
        this.currencyResponse = currencyResponse;
    }

    public Flight getDepartureFlight() {
        return departureFlight;
    }

    public void setDepartureFlight(Flight departureFlight) {
        this.departureFlight = departureFlight;
    }

    public int getFlightPosition() {
        return flightPosition;
    }

    public void setFlightPosition(int flightPosition) {
        this.flightPosition = flightPosition;
    }

    public String getLogicalFlightID() {
        return logicalFlightID;
    }

    public void setLogicalFlightID(String logicalFlightID) {
        this.logicalFlightID = logicalFlightID;
    }

    public DisruptedFlight getModifyIROPSDisruptedFlight() {
        return modifyIROPSDisruptedFlight;
    }

    public void setModifyIROPSDisruptedFlight(DisruptedFlight modifyIROPSDisruptedFlight) {
        this.modifyIROPSDisruptedFlight = modifyIROPSDisruptedFlight;
    }

    public String getModifyIROPSSelectedDate() {
        return modifyIROPSSelectedDate;
    }

    public void setModifyIROPSSelectedDate(String modifyIROPSSelectedDate) {
        this.modifyIROPSSelectedDate = modifyIROPSSelectedDate;
    }

    public String getModifyIROPSWindowEndDate() {
        return modifyIROPSWindowEndDate;
    }

    public void setModifyIROPSWindowEndDate(String modifyIROPSWindowEndDate) {
        this.modifyIROPSWindowEndDate = modifyIROPSWindowEndDate;
    }

    public String getModifyIROPSWindowStartDate() {
        return modifyIROPSWindowStartDate;
    }

    public void setModifyIROPSWindowStartDate(String modifyIROPSWindowStartDate) {
        this.modifyIROPSWindowStartDate = modifyIROPSWindowStartDate;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public RetrievePnrResponse getRetrievePnrResponse() {
        return retrievePnrResponse;
    }

    public void setRetrievePnrResponse(RetrievePnrResponse retrievePnrResponse) {
        this.retrievePnrResponse = retrievePnrResponse;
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

    public boolean isBlockInsurancePreselection() {
        return blockInsurancePreselection;
    }

    public void setBlockInsurancePreselection(boolean blockInsurancePreselection) {
        this.blockInsurancePreselection = blockInsurancePreselection;
    }

    public boolean isDeparture() {
        return departure;
    }

    public void setDeparture(boolean departure) {
        this.departure = departure;
    }

    public boolean isFromMulticityRTFlow() {
        return fromMulticityRTFlow;
    }

    public void setFromMulticityRTFlow(boolean fromMulticityRTFlow) {
        this.fromMulticityRTFlow = fromMulticityRTFlow;
    }

    public boolean isModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

    public boolean isModifyChangeDate() {
        return modifyChangeDate;
    }

    public void setModifyChangeDate(boolean modifyChangeDate) {
        this.modifyChangeDate = modifyChangeDate;
    }

    public boolean isModifyIROPS() {
        return modifyIROPS;
    }

    public void setModifyIROPS(boolean modifyIROPS) {
        this.modifyIROPS = modifyIROPS;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only serialized bytes and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes this whole object graph. If any reachable field holds an object that is not
        // Serializable, the write fails here with a RuntimeException, not when the setter was
        // called.
        dest.writeSerializable(this);
    }

    /**
     * The Parcelable contract requires a public static field named CREATOR; Android looks it up by
     * reflection when unparcelling.
     */
    public static final Creator<WrapperModelFlightList> CREATOR = new Creator<WrapperModelFlightList>() {
        @Override
        public WrapperModelFlightList createFromParcel(Parcel in) {
            // Returns a new instance built by deserialization, not the one that was written. The
            // cast relies on the parcel having been written by writeToParcel above.
            return (WrapperModelFlightList) in.readSerializable();
        }

        @Override
        public WrapperModelFlightList[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the Parcelable
            // contract expects.
            return new WrapperModelFlightList[size];
        }
    };
}
