package com.alviren.booking.api.manage.models;

import com.alviren.booking.api.models.CancelRefundDetails;
import com.alviren.booking.api.models.CostOfTravel;
import com.alviren.booking.api.models.ErrorResponse;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.PassengerFareDetail;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PaymentMethod;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.models.Preferences;
import com.alviren.booking.api.models.ValidationMessage;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.ConnectingOD;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.ValidationRules;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the calls that update, confirm or pay a change of a booking: the booking as it stands after the change, and where the payment goes on.
 */
public class PNRChangeResponse implements Serializable, PNRInfoCommonBase {

    @SerializedName("cmsKey")
    private String cmsKey;

    @SerializedName("errorMsg")
    private List<ErrorResponse> errorMsg;

    @SerializedName("currency")
    private String currency;

    @SerializedName("pnrInformation")
    private PnrInformation pnrInformation;

    @SerializedName("searchRequest")
    private AvailabilityRequest searchRequest;

    @SerializedName("costOfTravel")
    private CostOfTravel costOfTravel;

    @SerializedName("cancelRefundDetails")
    private CancelRefundDetails cancelRefundDetails;

    @SerializedName("connectingODs")
    private List<ConnectingOD> connectingODs;

    @SerializedName("frequentFlyerMember")
    private List<FrequentFlyerMember> frequentFlyerMember;

    @SerializedName("passengerFareDetails")
    private List<PassengerFareDetail> passengerFareDetails;

    @SerializedName("paymentMethods")
    private List<PaymentMethod> paymentMethods;

    @SerializedName("preferences")
    private Preferences preferences;

    @SerializedName("pciFlow")
    private Boolean pciFlow;

    @SerializedName("pciURLtoRedirect")
    private String pciURLtoRedirect;

    @SerializedName("transactionStatus")
    private String transactionStatus;

    @SerializedName("sessionExpiryGMT")
    private String sessionExpiryGMT;

    @SerializedName("sessionRemainingTime")
    private Long sessionRemainingTime;

    @SerializedName("threatMetrixIMGurl")
    private String threatMetrixIMGurl;

    @SerializedName("threatMetrixPurl")
    private String threatMetrixPurl;

    @SerializedName("threatMetrixSCRIPTurl")
    private String threatMetrixSCRIPTurl;

    @SerializedName("validationMessages")
    private List<ValidationMessage> validationMessages;

    @SerializedName("mPesaDetails")
    private Object mPesaDetails;

    @SerializedName("currentChangeInProgress")
    private String currentChangeInProgress;

    @SerializedName("passengerList")
    private ArrayList<PassengerList> passengerList;

    @SerializedName("selectedFlights")
    private List<Flight> selectedFlights;

    @SerializedName("selectedinsuranceQuotes")
    private InsuranceResponse selectedinsuranceQuotes;

    @SerializedName("validationRules")
    private ValidationRules validationRules;

    public String getCmsKey() {
        return cmsKey;
    }

    public void setCmsKey(String cmsKey) {
        this.cmsKey = cmsKey;
    }

    public List<ErrorResponse> getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(List<ErrorResponse> errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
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

    public CostOfTravel getCostOfTravel() {
        return costOfTravel;
    }

    public void setCostOfTravel(CostOfTravel costOfTravel) {
        this.costOfTravel = costOfTravel;
    }

    public CancelRefundDetails getCancelRefundDetails() {
        return cancelRefundDetails;
    }

    public void setCancelRefundDetails(CancelRefundDetails cancelRefundDetails) {
        this.cancelRefundDetails = cancelRefundDetails;
    }

    public List<ConnectingOD> getConnectingODs() {
        return connectingODs;
    }

    public void setConnectingODs(List<ConnectingOD> connectingODs) {
        this.connectingODs = connectingODs;
    }

    public List<FrequentFlyerMember> getFrequentFlyerMember() {
        return frequentFlyerMember;
    }

    public void setFrequentFlyerMember(List<FrequentFlyerMember> frequentFlyerMember) {
        this.frequentFlyerMember = frequentFlyerMember;
    }

    public List<PassengerFareDetail> getPassengerFareDetails() {
        return passengerFareDetails;
    }

    public void setPassengerFareDetails(List<PassengerFareDetail> passengerFareDetails) {
        this.passengerFareDetails = passengerFareDetails;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    public Boolean getPciFlow() {
        return pciFlow;
    }

    public void setPciFlow(Boolean pciFlow) {
        this.pciFlow = pciFlow;
    }

    public String getPciURLtoRedirect() {
        return pciURLtoRedirect;
    }

    public void setPciURLtoRedirect(String pciURLtoRedirect) {
        this.pciURLtoRedirect = pciURLtoRedirect;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getSessionExpiryGMT() {
        return sessionExpiryGMT;
    }

    public void setSessionExpiryGMT(String sessionExpiryGMT) {
        this.sessionExpiryGMT = sessionExpiryGMT;
    }

    public Long getSessionRemainingTime() {
        return sessionRemainingTime;
    }

    public void setSessionRemainingTime(Long sessionRemainingTime) {
        this.sessionRemainingTime = sessionRemainingTime;
    }

    public String getThreatMetrixIMGurl() {
        return threatMetrixIMGurl;
    }

    public void setThreatMetrixIMGurl(String threatMetrixIMGurl) {
        this.threatMetrixIMGurl = threatMetrixIMGurl;
    }

    public String getThreatMetrixPurl() {
        return threatMetrixPurl;
    }

    public void setThreatMetrixPurl(String threatMetrixPurl) {
        this.threatMetrixPurl = threatMetrixPurl;
    }

    public String getThreatMetrixSCRIPTurl() {
        return threatMetrixSCRIPTurl;
    }

    public void setThreatMetrixSCRIPTurl(String threatMetrixSCRIPTurl) {
        this.threatMetrixSCRIPTurl = threatMetrixSCRIPTurl;
    }

    public List<ValidationMessage> getValidationMessages() {
        return validationMessages;
    }

    public void setValidationMessages(List<ValidationMessage> validationMessages) {
        this.validationMessages = validationMessages;
    }

    public Object getmPesaDetails() {
        return mPesaDetails;
    }

    public void setmPesaDetails(Object mPesaDetails) {
        this.mPesaDetails = mPesaDetails;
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
}
