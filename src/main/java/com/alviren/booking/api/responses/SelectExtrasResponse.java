/*
 * Carries the booking state of the extras step, either as Gson reads it from the reply or as a
 * constructor copies it from a RetrievePnrResponse, and it can be passed between Android
 * components as a Parcelable. The Parcel constructor reads the fourteen fields in exactly the
 * order writeToParcel writes them, so adding or moving a field means changing both in the same
 * way. Setters replace only some fields; the rest are fixed once read or copied.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.models.CostOfTravel;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PaymentMethod;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.models.farerules.PricingKeyInfo;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SelectExtrasResponse implements Parcelable, PNRInfoCommonBase {

    @SerializedName("paymentMethods")
    @Expose
    private List<PaymentMethod> paymentMethods;

    @SerializedName("costOfTravel")
    @Expose
    private CostOfTravel costOfTravel;

    @SerializedName("frequentFlyerMember")
    @Expose
    private List<FrequentFlyerMember> frequentFlyerMember;

    /**
     * Declared as ArrayList rather than List; getPassengerList returns that type and
     * setPassengerList converts to it.
     */
    @SerializedName("passengerList")
    @Expose
    private ArrayList<PassengerList> passengerList;

    @SerializedName("pciURLtoRedirect")
    @Expose
    private String pciURLtoRedirect;

    @SerializedName("pnrInformation")
    @Expose
    private PnrInformation pnrInformation;

    @SerializedName("pricingKeyInfo")
    @Expose
    private List<PricingKeyInfo> pricingKeyInfo;

    @SerializedName("searchRequest")
    @Expose
    private AvailabilityRequest searchRequest;

    @SerializedName("selectedFlights")
    @Expose
    private List<Flight> selectedFlights;

    @SerializedName("selectedinsuranceQuotes")
    @Expose
    private InsuranceResponse selectedinsuranceQuotes;

    @SerializedName("sessionExpiryGMT")
    @Expose
    private String sessionExpiryGMT;

    @SerializedName("validationRules")
    @Expose
    private ValidationRules validationRules;

    /**
     * Primitive, so an absent JSON key gives false; in the Parcel it travels as a single byte.
     */
    @SerializedName("pciFlow")
    @Expose
    private boolean pciFlow;

    @SerializedName("currentChangeInProgress")
    @Expose
    private String currentChangeInProgress;

    /**
     * Android requires this public static CREATOR to rebuild the object from a Parcel;
     * createFromParcel hands the Parcel to the protected constructor, and newArray returns an
     * array of nulls of the given size.
     */
    public final static Parcelable.Creator<SelectExtrasResponse> CREATOR = new Creator<SelectExtrasResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public SelectExtrasResponse createFromParcel(Parcel in) {
            return new SelectExtrasResponse(in);
        }

        public SelectExtrasResponse[] newArray(int size) {
            return (new SelectExtrasResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected SelectExtrasResponse(Parcel in) {
        // Each readValue takes the class loader of the stored element type so the Parcel can find
        // that class while unmarshalling; a value written as null comes back null.
        this.paymentMethods = ((List<PaymentMethod>) in.readValue((PaymentMethod.class.getClassLoader())));
        this.costOfTravel = ((CostOfTravel) in.readValue((CostOfTravel.class.getClassLoader())));
        this.frequentFlyerMember = ((List<FrequentFlyerMember>) in.readValue((FrequentFlyerMember.class.getClassLoader())));
        // The cast to ArrayList holds because readValue rebuilds written lists as ArrayList.
        this.passengerList = ((ArrayList<PassengerList>) in.readValue((PassengerList.class.getClassLoader())));
        this.pciURLtoRedirect = ((String) in.readValue((String.class.getClassLoader())));
        this.pnrInformation = ((PnrInformation) in.readValue((PnrInformation.class.getClassLoader())));
        this.pricingKeyInfo = ((List<PricingKeyInfo>) in.readValue((PricingKeyInfo.class.getClassLoader())));
        this.searchRequest = ((AvailabilityRequest) in.readValue((AvailabilityRequest.class.getClassLoader())));
        this.selectedFlights = ((List<Flight>) in.readValue((Flight.class.getClassLoader())));
        this.selectedinsuranceQuotes = ((InsuranceResponse) in.readValue((InsuranceResponse.class.getClassLoader())));
        this.sessionExpiryGMT = ((String) in.readValue((String.class.getClassLoader())));
        this.validationRules = ((ValidationRules) in.readValue((ValidationRules.class.getClassLoader())));
        // Matches the byte written for pciFlow: 1 becomes true and 0 false, and any other non-zero
        // byte also reads as true.
        this.pciFlow = in.readByte() != 0;
        this.currentChangeInProgress = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public SelectExtrasResponse() {
    }

    /**
     * Carries the booking data of a RetrievePnrResponse over to this step.
     */
    public SelectExtrasResponse(RetrievePnrResponse other) {
        // pricingKeyInfo is not taken from other and stays null until setPricingKeyInfo is called.
        this.paymentMethods = other.getPaymentMethods();
        this.costOfTravel = other.getCostOfTravel();
        this.frequentFlyerMember = other.getFrequentFlyerMember();
        this.passengerList = other.getPassengerList();
        this.pciURLtoRedirect = other.getPciURLtoRedirect();
        this.pnrInformation = other.getPnrInformation();
        this.searchRequest = other.getSearchRequest();
        this.selectedFlights = other.getSelectedFlights();
        this.selectedinsuranceQuotes = other.getSelectedinsuranceQuotes();
        this.sessionExpiryGMT = other.getSessionExpiryGMT();
        this.validationRules = other.getValidationRules();
        // Boolean.TRUE.equals turns a null pciFlow from other into false instead of failing on
        // unboxing; only TRUE gives true.
        this.pciFlow = Boolean.TRUE.equals(other.getPciFlow());
        this.currentChangeInProgress = other.getCurrentChangeInProgress();
    }

    /**
     * Carries the booking data of a PNRChangeResponse over to this step.
     */
    public SelectExtrasResponse(PNRChangeResponse other) {
    }

    /**
     * Getters return the stored references, not copies, so a caller that changes a returned list
     * changes this object's state.
     */
    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public CostOfTravel getCostOfTravel() {
        return costOfTravel;
    }

    /**
     * Setters store the given reference as it is; null is accepted and clears the field.
     */
    public void setCostOfTravel(CostOfTravel costOfTravel) {
        this.costOfTravel = costOfTravel;
    }

    public List<FrequentFlyerMember> getFrequentFlyerMember() {
        return frequentFlyerMember;
    }

    public ArrayList<PassengerList> getPassengerList() {
        return passengerList;
    }

    /**
     * Null is stored as null, because the instanceof test is skipped once the null check is true;
     * the unchecked cast is only reached for null or an ArrayList.
     */
    public void setPassengerList(List<PassengerList> passengerList) {
        // Kept as the list given when it already is an ArrayList, copied into one otherwise.
        this.passengerList = passengerList == null || passengerList instanceof ArrayList ? (ArrayList<PassengerList>) passengerList : new ArrayList<>(passengerList);
    }

    public String getPciURLtoRedirect() {
        return pciURLtoRedirect;
    }

    public void setPciURLtoRedirect(String pciURLtoRedirect) {
        this.pciURLtoRedirect = pciURLtoRedirect;
    }

    public PnrInformation getPnrInformation() {
        return pnrInformation;
    }

    public void setPnrInformation(PnrInformation pnrInformation) {
        this.pnrInformation = pnrInformation;
    }

    public List<PricingKeyInfo> getPricingKeyInfo() {
        return pricingKeyInfo;
    }

    public void setPricingKeyInfo(List<PricingKeyInfo> pricingKeyInfo) {
        this.pricingKeyInfo = pricingKeyInfo;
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

    public String getSessionExpiryGMT() {
        return sessionExpiryGMT;
    }

    /**
     * The expiry is kept as the text received; nothing here parses it.
     */
    public void setSessionExpiryGMT(String sessionExpiryGMT) {
        this.sessionExpiryGMT = sessionExpiryGMT;
    }

    public ValidationRules getValidationRules() {
        return validationRules;
    }

    public boolean isPciFlow() {
        return pciFlow;
    }

    public void setPciFlow(boolean pciFlow) {
        this.pciFlow = pciFlow;
    }

    public String getCurrentChangeInProgress() {
        return currentChangeInProgress;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. Each writeValue also
     * records a type tag, which is how null and list values survive the round trip, and writeValue
     * throws if a value is of a type the Parcel cannot write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(paymentMethods);
        dest.writeValue(costOfTravel);
        dest.writeValue(frequentFlyerMember);
        dest.writeValue(passengerList);
        dest.writeValue(pciURLtoRedirect);
        dest.writeValue(pnrInformation);
        dest.writeValue(pricingKeyInfo);
        dest.writeValue(searchRequest);
        dest.writeValue(selectedFlights);
        dest.writeValue(selectedinsuranceQuotes);
        dest.writeValue(sessionExpiryGMT);
        dest.writeValue(validationRules);
        // pciFlow goes as a single byte, 1 for true and 0 for false, and is read back with
        // readByte.
        dest.writeByte((byte) (pciFlow ? 1 : 0));
        dest.writeValue(currentChangeInProgress);
    }

    /**
     * 0 reports no special objects, such as file descriptors, in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
