/*
 * Models a flight as Gson parses it: route, times, legs, stops, fare options, the chosen fare and
 * the quotes chosen for it, with an optional connecting Flight nested inside. Setters let calling
 * code record the selected fare and the seat, baggage, meal and IFE quotes after parsing. Two
 * static flags hold process-wide state shared by every instance and are left out of copies and
 * parcels. The copy constructor, writeToParcel and the Parcel constructor all walk the same field
 * list, and the last two must keep it in exactly the same order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.responses.SelectedWheelChairQuotes;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Flight implements Parcelable, Serializable {

    @SerializedName("logicalFlightID")
    private String logicalFlightID;
    @SerializedName("segmentRoute")
    private String segmentRoute;
    @SerializedName("aircraftType")
    private String aircraftType;
    /**
     * The field and its accessors keep the spelling availabile; the annotation alone sets the JSON
     * key, so the field can be renamed only while the annotation keeps that key.
     */
    @SerializedName("availabile")
    private boolean availabile;
    /**
     * Same type as the enclosing class, so a chain of connecting flights is parsed and parcelled
     * recursively; the copy constructor shares this object rather than copying it.
     */
    @SerializedName("connectingFlight")
    private Flight connectingFlight;
    @SerializedName("dest")
    private String dest;
    /**
     * Static, so one value is shared by all Flight instances in the process; it starts true,
     * changes only through setIsFareTypeCash, and is neither copied nor parcelled.
     */
    private static boolean isFareTypeCash = true;
    /**
     * Also static and shared; it starts false and is written only through
     * setIsJourneyClassEconomy.
     */
    private static boolean isJourneyClassEconomy;
    @SerializedName("origin")
    private String origin;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("selectedFare")
    private FareType selectedFare;
    /**
     * Selected-quote lists are null from Gson when the key is absent, and their setters replace
     * them whole; nothing here merges or removes duplicate entries.
     */
    @SerializedName("selectedSeatQuotes")
    private List<SeatInfo> selectedSeatQuotes;
    @SerializedName("arrivalTime")
    private String arrivalTime;
    @SerializedName("codeShare")
    private Boolean codeShare;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("departureDate")
    private String departureDate;
    @SerializedName("departureTime")
    private String departureTime;
    @SerializedName("disruptedFlight")
    private DisruptedFlight disruptedFlight;
    @SerializedName("fareTypes")
    private List<FareType> fareTypes;
    @SerializedName("flightGroupID")
    private String flightGroupID;
    @SerializedName("flightNum")
    private String flightNum;
    @SerializedName("hasAccrualPromo")
    private Boolean hasAccrualPromo;
    @SerializedName("hasRedemptionPromo")
    private Boolean hasRedemptionPromo;
    @SerializedName("interline")
    private Boolean interline;
    @SerializedName("legs")
    private List<Leg> legs;
    @SerializedName("lfId")
    private String lfId;
    @SerializedName("lowestTotalFare")
    private String lowestTotalFare;
    @SerializedName("lowestTotalFareBeforeDiscount")
    private String lowestTotalFareBeforeDiscount;
    @SerializedName("seatsLeft")
    private String seatsLeft;
    /**
     * Kept as received and carried through the copy constructor and the parcel unchanged.
     */
    @SerializedName("securityToken")
    private String securityToken;
    @SerializedName("selectedBaggageQuotes")
    private List<BaggageInfo> selectedBaggageQuotes;
    @SerializedName("selectedIFEQuotes")
    private List<IfeInfo> selectedIFEQuotes;
    @SerializedName("selectedMealQuotes")
    private List<MealsInfo> selectedMealQuotes;
    /**
     * Its element type comes from the responses package, and it is parcelled with writeList, not
     * writeTypedList, so each element is written with its own type tag.
     */
    @SerializedName("selectedWheelChairQuotes")
    private List<SelectedWheelChairQuotes> selectedWheelChairQuotes;
    @SerializedName("stops")
    private List<Stops> stops;
    @SerializedName("totalDuration")
    private String totalDuration;
    @SerializedName("combinableAvailable")
    private boolean combinableAvailable;
    @SerializedName("hasPromoDiscount")
    private boolean hasPromoDiscount;
    @SerializedName("noShow")
    private boolean noShow;

    public Flight() {
    }

    /**
     * Copy constructor: scalar and String fields are copied by value, and each non-null list is
     * copied into a new ArrayList, so adding or removing entries in the copy leaves the source
     * list as it was. The list elements, connectingFlight, selectedFare and disruptedFlight stay
     * the same objects as in the source. For example, clearing the copy's two meal quotes leaves
     * the source with two, but editing a FareType taken from the copy's fareTypes also changes the
     * source's entry.
     */
    public Flight(Flight other) {
        this.logicalFlightID = other.logicalFlightID;
        this.segmentRoute = other.segmentRoute;
        this.aircraftType = other.aircraftType;
        this.availabile = other.availabile;
        this.connectingFlight = other.connectingFlight;
        this.dest = other.dest;
        this.origin = other.origin;
        this.selected = other.selected;
        this.selectedFare = other.selectedFare;
        // Null stays null instead of becoming an empty list, so code that checks for null sees the
        // same state in the copy.
        this.selectedSeatQuotes = other.selectedSeatQuotes == null ? null : new ArrayList<>(other.selectedSeatQuotes);
        this.arrivalTime = other.arrivalTime;
        this.codeShare = other.codeShare;
        this.currencyCode = other.currencyCode;
        this.departureDate = other.departureDate;
        this.departureTime = other.departureTime;
        this.disruptedFlight = other.disruptedFlight;
        this.fareTypes = other.fareTypes == null ? null : new ArrayList<>(other.fareTypes);
        this.flightGroupID = other.flightGroupID;
        this.flightNum = other.flightNum;
        this.hasAccrualPromo = other.hasAccrualPromo;
        this.hasRedemptionPromo = other.hasRedemptionPromo;
        this.interline = other.interline;
        this.legs = other.legs == null ? null : new ArrayList<>(other.legs);
        this.lfId = other.lfId;
        this.lowestTotalFare = other.lowestTotalFare;
        this.lowestTotalFareBeforeDiscount = other.lowestTotalFareBeforeDiscount;
        this.seatsLeft = other.seatsLeft;
        this.securityToken = other.securityToken;
        this.selectedBaggageQuotes = other.selectedBaggageQuotes == null ? null : new ArrayList<>(other.selectedBaggageQuotes);
        this.selectedIFEQuotes = other.selectedIFEQuotes == null ? null : new ArrayList<>(other.selectedIFEQuotes);
        this.selectedMealQuotes = other.selectedMealQuotes == null ? null : new ArrayList<>(other.selectedMealQuotes);
        this.selectedWheelChairQuotes = other.selectedWheelChairQuotes == null ? null : new ArrayList<>(other.selectedWheelChairQuotes);
        this.stops = other.stops == null ? null : new ArrayList<>(other.stops);
        this.totalDuration = other.totalDuration;
        this.combinableAvailable = other.combinableAvailable;
        this.hasPromoDiscount = other.hasPromoDiscount;
        this.noShow = other.noShow;
    }

    public String getLogicalFlightID() {
        return logicalFlightID;
    }

    public void setSegmentRoute(String segmentRoute) {
        this.segmentRoute = segmentRoute;
    }

    public String getSegmentRoute() {
        return segmentRoute;
    }

    public void setAircraftType(String aircraftType) {
        this.aircraftType = aircraftType;
    }

    public String getAircraftType() {
        return aircraftType;
    }

    public void setAvailabile(boolean availabile) {
        this.availabile = availabile;
    }

    public boolean getAvailabile() {
        return availabile;
    }

    public void setConnectingFlight(Flight connectingFlight) {
        this.connectingFlight = connectingFlight;
    }

    public Flight getConnectingFlight() {
        return connectingFlight;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public String getDest() {
        return dest;
    }

    /**
     * Writes the shared static flag, so every Flight, existing or future, sees the new value at
     * once.
     */
    public static void setIsFareTypeCash(boolean isFareTypeCash) {
        Flight.isFareTypeCash = isFareTypeCash;
    }

    /**
     * This and isFareTypeCash return the same static flag, so either name gives the same result.
     */
    public static boolean isIsFareTypeCash() {
        return isFareTypeCash;
    }

    public static boolean isFareTypeCash() {
        return isFareTypeCash;
    }

    public static void setIsJourneyClassEconomy(boolean isJourneyClassEconomy) {
        Flight.isJourneyClassEconomy = isJourneyClassEconomy;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOrigin() {
        return origin;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelectedFare(FareType selectedFare) {
        this.selectedFare = selectedFare;
    }

    public FareType getSelectedFare() {
        return selectedFare;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this Flight.
     */
    public void setSelectedSeatQuotes(List<SeatInfo> selectedSeatQuotes) {
        this.selectedSeatQuotes = selectedSeatQuotes;
    }

    public List<SeatInfo> getSelectedSeatQuotes() {
        return selectedSeatQuotes;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public Boolean getCodeShare() {
        return codeShare;
    }

    /**
     * Returns the boxed value, which is null when the key was missing; unboxing it in a condition
     * would throw.
     */
    public Boolean isCodeShare() {
        return codeShare;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public DisruptedFlight getDisruptedFlight() {
        return disruptedFlight;
    }

    public void setFareTypes(List<FareType> fareTypes) {
        this.fareTypes = fareTypes;
    }

    public List<FareType> getFareTypes() {
        return fareTypes;
    }

    public String getFlightGroupID() {
        return flightGroupID;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public Boolean getHasAccrualPromo() {
        return hasAccrualPromo;
    }

    public Boolean getHasRedemptionPromo() {
        return hasRedemptionPromo;
    }

    public Boolean getInterline() {
        return interline;
    }

    /**
     * Same nullable Boolean as getInterline.
     */
    public Boolean isInterline() {
        return interline;
    }

    public List<Leg> getLegs() {
        return legs;
    }

    public String getLfId() {
        return lfId;
    }

    public String getLowestTotalFare() {
        return lowestTotalFare;
    }

    public String getLowestTotalFareBeforeDiscount() {
        return lowestTotalFareBeforeDiscount;
    }

    public String getSeatsLeft() {
        return seatsLeft;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSelectedBaggageQuotes(List<BaggageInfo> selectedBaggageQuotes) {
        this.selectedBaggageQuotes = selectedBaggageQuotes;
    }

    public List<BaggageInfo> getSelectedBaggageQuotes() {
        return selectedBaggageQuotes;
    }

    public void setSelectedIFEQuotes(List<IfeInfo> selectedIFEQuotes) {
        this.selectedIFEQuotes = selectedIFEQuotes;
    }

    public List<IfeInfo> getSelectedIFEQuotes() {
        return selectedIFEQuotes;
    }

    public void setSelectedMealQuotes(List<MealsInfo> selectedMealQuotes) {
        this.selectedMealQuotes = selectedMealQuotes;
    }

    public List<MealsInfo> getSelectedMealQuotes() {
        return selectedMealQuotes;
    }

    public List<SelectedWheelChairQuotes> getSelectedWheelChairQuotes() {
        return selectedWheelChairQuotes;
    }

    public List<Stops> getStops() {
        return stops;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    /**
     * Primitive booleans such as this default to false when the JSON lacks the key.
     */
    public boolean isCombinableAvailable() {
        return combinableAvailable;
    }

    public boolean isHasPromoDiscount() {
        return hasPromoDiscount;
    }

    public boolean isNoShow() {
        return noShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order, mixing strings, bytes for primitive booleans,
        // tagged values for boxed Booleans, typed lists and nested Parcelables. The Parcel
        // constructor reads them back in this exact sequence, and one mismatch shifts every later
        // read.
        dest.writeString(this.logicalFlightID);
        dest.writeString(this.segmentRoute);
        dest.writeString(this.aircraftType);
        dest.writeByte(this.availabile ? (byte) 1 : (byte) 0);
        // Recursive write: a connecting flight writes its whole field list, including its own
        // connecting flight, inside this one.
        dest.writeParcelable(this.connectingFlight, flags);
        dest.writeString(this.dest);
        dest.writeString(this.origin);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.selectedFare, flags);
        dest.writeTypedList(this.selectedSeatQuotes);
        dest.writeString(this.arrivalTime);
        // writeValue tags the value's type, so a null Boolean comes back as null instead of false.
        dest.writeValue(this.codeShare);
        dest.writeString(this.currencyCode);
        dest.writeString(this.departureDate);
        dest.writeString(this.departureTime);
        dest.writeParcelable(this.disruptedFlight, flags);
        dest.writeTypedList(this.fareTypes);
        dest.writeString(this.flightGroupID);
        dest.writeString(this.flightNum);
        dest.writeValue(this.hasAccrualPromo);
        dest.writeValue(this.hasRedemptionPromo);
        dest.writeValue(this.interline);
        dest.writeTypedList(this.legs);
        dest.writeString(this.lfId);
        dest.writeString(this.lowestTotalFare);
        dest.writeString(this.lowestTotalFareBeforeDiscount);
        dest.writeString(this.seatsLeft);
        dest.writeString(this.securityToken);
        dest.writeTypedList(this.selectedBaggageQuotes);
        dest.writeTypedList(this.selectedIFEQuotes);
        dest.writeTypedList(this.selectedMealQuotes);
        // Unlike the other lists, this one uses writeList, so the reader must call readList into a
        // list it supplies.
        dest.writeList(this.selectedWheelChairQuotes);
        dest.writeTypedList(this.stops);
        dest.writeString(this.totalDuration);
        dest.writeByte(this.combinableAvailable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPromoDiscount ? (byte) 1 : (byte) 0);
        dest.writeByte(this.noShow ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a Flight from a parcel written by writeToParcel; the static flags are not read, so
     * they keep whatever value this process already holds.
     */
    protected Flight(Parcel in) {
        this.logicalFlightID = in.readString();
        this.segmentRoute = in.readString();
        this.aircraftType = in.readString();
        // Any non-zero byte reads back as true, matching the 1 or 0 written.
        this.availabile = in.readByte() != 0;
        // Passes Flight's own loader so the nested connecting flight, written with its class name,
        // can be rebuilt.
        this.connectingFlight = in.readParcelable(Flight.class.getClassLoader());
        this.dest = in.readString();
        this.origin = in.readString();
        this.selected = in.readByte() != 0;
        this.selectedFare = in.readParcelable(FareType.class.getClassLoader());
        // createTypedArrayList builds each element through its type's CREATOR and returns null
        // when a null list was written.
        this.selectedSeatQuotes = in.createTypedArrayList(SeatInfo.CREATOR);
        this.arrivalTime = in.readString();
        this.codeShare = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.currencyCode = in.readString();
        this.departureDate = in.readString();
        this.departureTime = in.readString();
        this.disruptedFlight = in.readParcelable(DisruptedFlight.class.getClassLoader());
        this.fareTypes = in.createTypedArrayList(FareType.CREATOR);
        this.flightGroupID = in.readString();
        this.flightNum = in.readString();
        this.hasAccrualPromo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasRedemptionPromo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.interline = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.legs = in.createTypedArrayList(Leg.CREATOR);
        this.lfId = in.readString();
        this.lowestTotalFare = in.readString();
        this.lowestTotalFareBeforeDiscount = in.readString();
        this.seatsLeft = in.readString();
        this.securityToken = in.readString();
        this.selectedBaggageQuotes = in.createTypedArrayList(BaggageInfo.CREATOR);
        this.selectedIFEQuotes = in.createTypedArrayList(IfeInfo.CREATOR);
        this.selectedMealQuotes = in.createTypedArrayList(MealsInfo.CREATOR);
        // readList fills the list it is given, so after unparcelling this field is a non-null
        // list, empty when a null or empty list was written, unlike the typed lists above, which
        // can come back null.
        this.selectedWheelChairQuotes = new ArrayList<>();
        // The loader from getClass() resolves each element's class from its written type tag.
        in.readList(this.selectedWheelChairQuotes, getClass().getClassLoader());
        this.stops = in.createTypedArrayList(Stops.CREATOR);
        this.totalDuration = in.readString();
        this.combinableAvailable = in.readByte() != 0;
        this.hasPromoDiscount = in.readByte() != 0;
        this.noShow = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR to rebuild Flight objects, including the connecting flight
     * read in the Parcel constructor.
     */
    public static final Creator<Flight> CREATOR = new Creator<Flight>() {
        @Override
        public Flight createFromParcel(Parcel source) {
            return new Flight(source);
        }

        @Override
        public Flight[] newArray(int size) {
            return new Flight[size];
        }
    };
}
