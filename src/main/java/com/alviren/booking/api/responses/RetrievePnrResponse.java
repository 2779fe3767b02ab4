/*
 * Holds a retrieved booking as Gson parses it: session and payment data, the PNR, passengers,
 * flights, cost, cancellation fare and refund details, conversions and banners. It can be sent
 * between Android components as a Parcelable and is also marked Serializable. writeToParcel writes
 * all 28 fields with writeValue, and the Parcel constructor reads them with readValue in the same
 * order. A field added to one method must therefore go into the other at the same position. With
 * getters only, its state comes from JSON, a parcel or Java deserialization.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.models.CancelFareDetails;
import com.alviren.booking.api.models.CancelRefundDetails;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has two marshalling paths. The Parcel path depends on the explicit field order below.
 * Java serialization walks the fields themselves, so it succeeds only if every non-null referenced
 * object is serializable.
 */
public class RetrievePnrResponse implements Parcelable, Serializable, PNRInfoCommonBase {

    /**
     * Typed as Object, so Gson keeps the raw JSON value in generic form, such as a map, a list, a
     * string or a Double.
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

    @SerializedName("pciURLtoRedirect")
    @Expose
    private String pciURLtoRedirect;

    /**
     * A boxed Boolean: true, false, or null when the response omits it.
     */
    @SerializedName("pciFlow")
    @Expose
    private Boolean pciFlow;

    @SerializedName("connectingODs")
    @Expose
    private List<ConnectingOD> connectingODs;

    @SerializedName("changeId")
    @Expose
    private String changeId;

    @SerializedName("banners")
    @Expose
    private List<String> banners;

    @SerializedName("cancelFareDetails")
    @Expose
    private CancelFareDetails cancelFareDetails;

    @SerializedName("cancelRefundDetails")
    @Expose
    private CancelRefundDetails cancelRefundDetails;

    /**
     * Declared as HashMap because readValue rebuilds a written Map as a HashMap, which lets the
     * Parcel constructor cast it straight back.
     */
    @SerializedName("conversions")
    @Expose
    private HashMap<String, String> conversions;

    @SerializedName("costOfTravel")
    @Expose
    private CostOfTravel costOfTravel;

    @SerializedName("frequentFlyerMember")
    @Expose
    private List<FrequentFlyerMember> frequentFlyerMember;

    @SerializedName("passengerList")
    @Expose
    private ArrayList<PassengerList> passengerList;

    @SerializedName("pnrInformation")
    @Expose
    private PnrInformation pnrInformation;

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

    @SerializedName("sessionExpiryGMT")
    @Expose
    private String sessionExpiryGMT;

    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;

    @SerializedName("currentChangeInProgress")
    @Expose
    private String currentChangeInProgress;

    @SerializedName("validationRules")
    @Expose
    private ValidationRules validationRules;

    /**
     * Android finds this static field by name. createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public final static Parcelable.Creator<RetrievePnrResponse> CREATOR = new Creator<RetrievePnrResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public RetrievePnrResponse createFromParcel(Parcel in) {
            return new RetrievePnrResponse(in);
        }

        public RetrievePnrResponse[] newArray(int size) {
            return (new RetrievePnrResponse[size]);
        }

    };

    /**
     * Reads in the same order writeToParcel writes. For example, if writeToParcel wrote changeId
     * before connectingODs but this constructor did not, the string would be cast to a List here
     * and throw ClassCastException. The generic list and map casts are unchecked, which the
     * suppression covers.
     */
    @SuppressWarnings({
            "unchecked"
    })
    protected RetrievePnrResponse(Parcel in) {
        this.mPesaDetails = in.readValue((Object.class.getClassLoader()));
        this.passengerFareDetails = ((List<PassengerFareDetail>) in.readValue((PassengerFareDetail.class.getClassLoader())));
        this.paymentMethods = ((List<PaymentMethod>) in.readValue((PaymentMethod.class.getClassLoader())));
        this.sessionRemainingTime = ((Long) in.readValue((Long.class.getClassLoader())));
        this.threatMetrixIMGurl = ((String) in.readValue((String.class.getClassLoader())));
        this.threatMetrixPurl = ((String) in.readValue((String.class.getClassLoader())));
        this.threatMetrixSCRIPTurl = ((String) in.readValue((String.class.getClassLoader())));
        this.validationMessages = ((List<ValidationMessage>) in.readValue((ValidationMessage.class.getClassLoader())));
        this.pciURLtoRedirect = ((String) in.readValue((String.class.getClassLoader())));
        this.pciFlow = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.connectingODs = ((List<ConnectingOD>) in.readValue((ConnectingOD.class.getClassLoader())));
        this.changeId = ((String) in.readValue((String.class.getClassLoader())));
        this.banners = ((List<String>) in.readValue((String.class.getClassLoader())));
        this.cancelFareDetails = ((CancelFareDetails) in.readValue((CancelFareDetails.class.getClassLoader())));
        this.cancelRefundDetails = ((CancelRefundDetails) in.readValue((CancelRefundDetails.class.getClassLoader())));
        this.conversions = ((HashMap<String, String>) in.readValue((String.class.getClassLoader())));
        this.costOfTravel = ((CostOfTravel) in.readValue((CostOfTravel.class.getClassLoader())));
        this.frequentFlyerMember = ((List<FrequentFlyerMember>) in.readValue((FrequentFlyerMember.class.getClassLoader())));
        // A List written by writeValue comes back from readValue as an ArrayList, so this cast
        // matches the declared field type.
        this.passengerList = ((ArrayList<PassengerList>) in.readValue((PassengerList.class.getClassLoader())));
        this.pnrInformation = ((PnrInformation) in.readValue((PnrInformation.class.getClassLoader())));
        this.preferences = ((Preferences) in.readValue((Preferences.class.getClassLoader())));
        this.searchRequest = ((AvailabilityRequest) in.readValue((AvailabilityRequest.class.getClassLoader())));
        this.selectedFlights = ((List<Flight>) in.readValue((Flight.class.getClassLoader())));
        this.selectedinsuranceQuotes = ((InsuranceResponse) in.readValue((InsuranceResponse.class.getClassLoader())));
        this.sessionExpiryGMT = ((String) in.readValue((String.class.getClassLoader())));
        this.transactionStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.currentChangeInProgress = ((String) in.readValue((String.class.getClassLoader())));
        this.validationRules = ((ValidationRules) in.readValue((ValidationRules.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public RetrievePnrResponse() {
    }

    /**
     * Returns the value exactly as stored, so callers must check its runtime type before using it.
     */
    public Object getmPesaDetails() {
        return mPesaDetails;
    }

    /**
     * Each getter returns the stored object itself, not a copy, so changing a returned list or map
     * changes this response.
     */
    public List<PassengerFareDetail> getPassengerFareDetails() {
        return passengerFareDetails;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public Long getSessionRemainingTime() {
        return sessionRemainingTime;
    }

    public String getThreatMetrixIMGurl() {
        return threatMetrixIMGurl;
    }

    public String getThreatMetrixPurl() {
        return threatMetrixPurl;
    }

    public String getThreatMetrixSCRIPTurl() {
        return threatMetrixSCRIPTurl;
    }

    public List<ValidationMessage> getValidationMessages() {
        return validationMessages;
    }

    public String getPciURLtoRedirect() {
        return pciURLtoRedirect;
    }

    public Boolean getPciFlow() {
        return pciFlow;
    }

    public List<ConnectingOD> getConnectingODs() {
        return connectingODs;
    }

    public String getChangeId() {
        return changeId;
    }

    public List<String> getBanners() {
        return banners;
    }

    public CancelFareDetails getCancelFareDetails() {
        return cancelFareDetails;
    }

    public CancelRefundDetails getCancelRefundDetails() {
        return cancelRefundDetails;
    }

    public HashMap<String, String> getConversions() {
        return conversions;
    }

    public CostOfTravel getCostOfTravel() {
        return costOfTravel;
    }

    public List<FrequentFlyerMember> getFrequentFlyerMember() {
        return frequentFlyerMember;
    }

    /**
     * Returns the same ArrayList type that PaxDetailsResponse uses for passengers, so the result
     * can be passed across without conversion.
     */
    public ArrayList<PassengerList> getPassengerList() {
        return passengerList;
    }

    public PnrInformation getPnrInformation() {
        return pnrInformation;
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

    public String getSessionExpiryGMT() {
        return sessionExpiryGMT;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getCurrentChangeInProgress() {
        return currentChangeInProgress;
    }

    public ValidationRules getValidationRules() {
        return validationRules;
    }

    /**
     * Writes all 28 fields with writeValue, which tags each value with its type so that nulls and
     * supported types survive the round trip. A value of a type writeValue cannot handle makes it
     * throw a RuntimeException. The flags argument is not consulted, and the order must match the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mPesaDetails);
        dest.writeValue(passengerFareDetails);
        dest.writeValue(paymentMethods);
        dest.writeValue(sessionRemainingTime);
        dest.writeValue(threatMetrixIMGurl);
        dest.writeValue(threatMetrixPurl);
        dest.writeValue(threatMetrixSCRIPTurl);
        dest.writeValue(validationMessages);
        dest.writeValue(pciURLtoRedirect);
        dest.writeValue(pciFlow);
        dest.writeValue(connectingODs);
        dest.writeValue(changeId);
        dest.writeValue(banners);
        dest.writeValue(cancelFareDetails);
        dest.writeValue(cancelRefundDetails);
        dest.writeValue(conversions);
        dest.writeValue(costOfTravel);
        dest.writeValue(frequentFlyerMember);
        dest.writeValue(passengerList);
        dest.writeValue(pnrInformation);
        dest.writeValue(preferences);
        dest.writeValue(searchRequest);
        dest.writeValue(selectedFlights);
        dest.writeValue(selectedinsuranceQuotes);
        dest.writeValue(sessionExpiryGMT);
        dest.writeValue(transactionStatus);
        dest.writeValue(currentChangeInProgress);
        dest.writeValue(validationRules);
    }

    /**
     * Zero means no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
