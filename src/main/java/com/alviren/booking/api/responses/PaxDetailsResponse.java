/*
 * Carries booking state made up of JSON fields parsed by Gson, or copied from a
 * FareConfirmationResponse or from another instance of this class. It moves between Android
 * components as a Parcelable. writeToParcel writes its 21 fields with Parcel.writeValue, and the
 * Parcel constructor reads them back with readValue in exactly the same order, so the two lists
 * must always be changed together. Lists and nested objects are held by reference, and neither
 * copy constructor clones what it is handed.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.models.CostOfTravel;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.PassengerFareDetail;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PaymentMethod;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.models.Preferences;
import com.alviren.booking.api.models.ValidationMessage;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is a boxed value or an object. A key missing from the JSON, or a value never set,
 * therefore stays null, and writeValue and readValue carry that null through the parcel unchanged.
 */
public class PaxDetailsResponse implements Parcelable, PNRInfoCommonBase {

    @SerializedName("connectingODs")
    @Expose
    private List<ConnectingOD> connectingODs;

    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives here in its generic form: an
     * object becomes a map, an array a list, and a number a Double.
     */
    @SerializedName("mPesaDetails")
    @Expose
    private Object mPesaDetails;

    @SerializedName("passengerFareDetails")
    @Expose
    private List<PassengerFareDetail> passengerFareDetails;

    @SerializedName("paymentMethods")
    @Expose
    private List<PaymentMethod> paymentMethods;

    @SerializedName("sessionRemainingTime")
    @Expose
    private Long sessionRemainingTime;

    @SerializedName("threatMetrixIMGurl")
    @Expose
    private String threatMetrixIMGurl;

    @SerializedName("threatMetrixPurl")
    @Expose
    private String threatMetrixPurl;

    @SerializedName("threatMetrixSCRIPTurl")
    @Expose
    private String threatMetrixSCRIPTurl;

    @SerializedName("validationMessages")
    @Expose
    private List<ValidationMessage> validationMessages;

    /**
     * Kept as the raw string from the response; nothing in this class parses it as a time.
     */
    @SerializedName("sessionExpiryGMT")
    @Expose
    private String sessionExpiryGMT;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("costOfTravel")
    @Expose
    private CostOfTravel costOfTravel;

    @SerializedName("currentChangeInProgress")
    @Expose
    private String currentChangeInProgress;

    @SerializedName("frequentFlyerMember")
    @Expose
    private List<FrequentFlyerMember> frequentFlyerMember;

    /**
     * Declared as ArrayList rather than List. getPassengerList therefore returns that concrete
     * type, and setPassengerList converts any other List to keep it.
     */
    @SerializedName("passengerList")
    @Expose
    private ArrayList<PassengerList> passengerList;

    @SerializedName("pnrInformation")
    @Expose
    private PnrInformation pnrInformation;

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

    @SerializedName("preferences")
    @Expose
    private Preferences preferences;

    /**
     * Android finds this static field by name to rebuild instances. createFromParcel delegates to
     * the protected Parcel constructor, and newArray returns an array of the requested size filled
     * with nulls.
     */
    public final static Parcelable.Creator<PaxDetailsResponse> CREATOR = new Creator<PaxDetailsResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public PaxDetailsResponse createFromParcel(Parcel in) {
            return new PaxDetailsResponse(in);
        }

        public PaxDetailsResponse[] newArray(int size) {
            return (new PaxDetailsResponse[size]);
        }

    };

    /**
     * Reads the fields in the order writeToParcel wrote them. If, for example, writeToParcel
     * swapped threatMetrixIMGurl and threatMetrixPurl but this constructor did not, each URL would
     * land in the other field with no error. A swap between a list and a string would instead fail
     * with ClassCastException. The casts to generic list types are unchecked, which is what the
     * suppression covers.
     */
    @SuppressWarnings({
            "unchecked"
    })
    protected PaxDetailsResponse(Parcel in) {
        this.connectingODs = ((List<ConnectingOD>) in.readValue((ConnectingOD.class.getClassLoader())));
        this.mPesaDetails = in.readValue((Object.class.getClassLoader()));
        this.passengerFareDetails = ((List<PassengerFareDetail>) in.readValue((PassengerFareDetail.class.getClassLoader())));
        this.paymentMethods = ((List<PaymentMethod>) in.readValue((PaymentMethod.class.getClassLoader())));
        this.sessionRemainingTime = ((Long) in.readValue((Long.class.getClassLoader())));
        this.threatMetrixIMGurl = ((String) in.readValue((String.class.getClassLoader())));
        this.threatMetrixPurl = ((String) in.readValue((String.class.getClassLoader())));
        this.threatMetrixSCRIPTurl = ((String) in.readValue((String.class.getClassLoader())));
        this.validationMessages = ((List<ValidationMessage>) in.readValue((ValidationMessage.class.getClassLoader())));
        this.sessionExpiryGMT = ((String) in.readValue((String.class.getClassLoader())));
        this.currency = ((String) in.readValue((String.class.getClassLoader())));
        this.costOfTravel = ((CostOfTravel) in.readValue((CostOfTravel.class.getClassLoader())));
        this.currentChangeInProgress = ((String) in.readValue((String.class.getClassLoader())));
        this.frequentFlyerMember = ((List<FrequentFlyerMember>) in.readValue((FrequentFlyerMember.class.getClassLoader())));
        // readValue rebuilds a written List as an ArrayList, so this cast matches what writeValue
        // stored for passengerList.
        this.passengerList = ((ArrayList<PassengerList>) in.readValue((PassengerList.class.getClassLoader())));
        this.pnrInformation = ((PnrInformation) in.readValue((PnrInformation.class.getClassLoader())));
        this.searchRequest = ((AvailabilityRequest) in.readValue((AvailabilityRequest.class.getClassLoader())));
        this.selectedFlights = ((List<Flight>) in.readValue((Flight.class.getClassLoader())));
        this.selectedinsuranceQuotes = ((InsuranceResponse) in.readValue((InsuranceResponse.class.getClassLoader())));
        this.validationRules = ((ValidationRules) in.readValue((ValidationRules.class.getClassLoader())));
        this.preferences = ((Preferences) in.readValue((Preferences.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public PaxDetailsResponse() {
    }

    /**
     * Carries the booking data of a FareConfirmationResponse over to this step.
     */
    public PaxDetailsResponse(FareConfirmationResponse other) {
        // Only the ten fields assigned here come from the fare confirmation. The other eleven stay
        // null until set: connectingODs, mPesaDetails, passengerFareDetails, paymentMethods,
        // sessionRemainingTime, the three threatMetrix URLs, validationMessages, sessionExpiryGMT
        // and pnrInformation. A null other throws NullPointerException on this first call.
        this.currency = other.getCurrency();
        this.costOfTravel = other.getCostOfTravel();
        this.currentChangeInProgress = other.getCurrentChangeInProgress();
        this.frequentFlyerMember = other.getFrequentFlyerMember();
        // Assigned directly, without the copy-or-keep step that setPassengerList applies.
        this.passengerList = other.getPassengerList();
        this.searchRequest = other.getSearchRequest();
        this.selectedFlights = other.getSelectedFlights();
        this.selectedinsuranceQuotes = other.getSelectedinsuranceQuotes();
        this.validationRules = other.getValidationRules();
        this.preferences = other.getPreferences();
    }

    /**
     * Carries the booking data of a PaxDetailsResponse over to this step.
     */
    public PaxDetailsResponse(PaxDetailsResponse other) {
        // Copies twelve fields, and the getters shown in this class return their fields directly.
        // The new instance therefore shares lists such as passengerList and selectedFlights with
        // other, and a change made through one shows in both. Unlike the fare-confirmation
        // constructor, this one carries sessionExpiryGMT and pnrInformation. connectingODs,
        // mPesaDetails, passengerFareDetails, paymentMethods, sessionRemainingTime, the
        // threatMetrix URLs and validationMessages start null.
        this.sessionExpiryGMT = other.getSessionExpiryGMT();
        // Read straight from the field because the class declares no currency getter. Private
        // access is allowed because other is an instance of the same class.
        this.currency = other.currency;
        this.costOfTravel = other.getCostOfTravel();
        this.currentChangeInProgress = other.getCurrentChangeInProgress();
        this.frequentFlyerMember = other.getFrequentFlyerMember();
        this.passengerList = other.getPassengerList();
        this.pnrInformation = other.getPnrInformation();
        this.searchRequest = other.getSearchRequest();
        this.selectedFlights = other.getSelectedFlights();
        this.selectedinsuranceQuotes = other.getSelectedinsuranceQuotes();
        this.validationRules = other.getValidationRules();
        this.preferences = other.getPreferences();
    }

    public void setConnectingODs(List<ConnectingOD> connectingODs) {
        this.connectingODs = connectingODs;
    }

    public void setmPesaDetails(Object mPesaDetails) {
        this.mPesaDetails = mPesaDetails;
    }

    public void setPassengerFareDetails(List<PassengerFareDetail> passengerFareDetails) {
        this.passengerFareDetails = passengerFareDetails;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setSessionRemainingTime(Long sessionRemainingTime) {
        this.sessionRemainingTime = sessionRemainingTime;
    }

    public void setThreatMetrixIMGurl(String threatMetrixIMGurl) {
        this.threatMetrixIMGurl = threatMetrixIMGurl;
    }

    public void setThreatMetrixPurl(String threatMetrixPurl) {
        this.threatMetrixPurl = threatMetrixPurl;
    }

    public void setThreatMetrixSCRIPTurl(String threatMetrixSCRIPTurl) {
        this.threatMetrixSCRIPTurl = threatMetrixSCRIPTurl;
    }

    public void setValidationMessages(List<ValidationMessage> validationMessages) {
        this.validationMessages = validationMessages;
    }

    public String getSessionExpiryGMT() {
        return sessionExpiryGMT;
    }

    public void setSessionExpiryGMT(String sessionExpiryGMT) {
        this.sessionExpiryGMT = sessionExpiryGMT;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public CostOfTravel getCostOfTravel() {
        return costOfTravel;
    }

    public void setCostOfTravel(CostOfTravel costOfTravel) {
        this.costOfTravel = costOfTravel;
    }

    public String getCurrentChangeInProgress() {
        return currentChangeInProgress;
    }

    public void setCurrentChangeInProgress(String currentChangeInProgress) {
        this.currentChangeInProgress = currentChangeInProgress;
    }

    public List<FrequentFlyerMember> getFrequentFlyerMember() {
        return frequentFlyerMember;
    }

    public void setFrequentFlyerMember(List<FrequentFlyerMember> frequentFlyerMember) {
        this.frequentFlyerMember = frequentFlyerMember;
    }

    public ArrayList<PassengerList> getPassengerList() {
        return passengerList;
    }

    /**
     * Example: a LinkedList of two passengers is copied into a new ArrayList, so later edits to
     * the caller's list don't reach this object. An ArrayList is stored as-is and stays shared
     * with the caller, and null is stored as null.
     */
    public void setPassengerList(List<PassengerList> passengerList) {
        // Kept as the list given when it already is an ArrayList, copied into one otherwise.
        this.passengerList = passengerList == null || passengerList instanceof ArrayList ? (ArrayList<PassengerList>) passengerList : new ArrayList<>(passengerList);
    }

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

    public List<Flight> getSelectedFlights() {
        return selectedFlights;
    }

    public void setSelectedFlights(List<Flight> selectedFlights) {
        this.selectedFlights = selectedFlights;
    }

    public InsuranceResponse getSelectedinsuranceQuotes() {
        return selectedinsuranceQuotes;
    }

    public void setSelectedinsuranceQuotes(InsuranceResponse selectedinsuranceQuotes) {
        this.selectedinsuranceQuotes = selectedinsuranceQuotes;
    }

    public ValidationRules getValidationRules() {
        return validationRules;
    }

    public void setValidationRules(ValidationRules validationRules) {
        this.validationRules = validationRules;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Writes all 21 fields with writeValue, which tags each value with its type so readValue can
     * rebuild it, nulls included. A value whose type writeValue cannot handle makes it throw a
     * RuntimeException; supported types include null, String, boxed primitives, List, Map,
     * Parcelable and Serializable. The flags argument is not consulted. This order must stay
     * identical to the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(connectingODs);
        dest.writeValue(mPesaDetails);
        dest.writeValue(passengerFareDetails);
        dest.writeValue(paymentMethods);
        dest.writeValue(sessionRemainingTime);
        dest.writeValue(threatMetrixIMGurl);
        dest.writeValue(threatMetrixPurl);
        dest.writeValue(threatMetrixSCRIPTurl);
        dest.writeValue(validationMessages);
        dest.writeValue(sessionExpiryGMT);
        dest.writeValue(currency);
        dest.writeValue(costOfTravel);
        dest.writeValue(currentChangeInProgress);
        dest.writeValue(frequentFlyerMember);
        dest.writeValue(passengerList);
        dest.writeValue(pnrInformation);
        dest.writeValue(searchRequest);
        dest.writeValue(selectedFlights);
        dest.writeValue(selectedinsuranceQuotes);
        dest.writeValue(validationRules);
        dest.writeValue(preferences);
    }

    /**
     * Zero means no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
