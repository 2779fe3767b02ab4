/*
 * Holds the outcome of a payment confirmation as parsed by Gson: payment and transaction status, a
 * failure reason key, the pay-later remaining time and a cmsKey. These sit next to the booking
 * data the other booking responses also carry, such as cost, passengers, PNR, flights and
 * insurance selection. The class offers getters only, so its state comes from deserialization. It
 * is Java Serializable rather than Parcelable.
 */
package com.alviren.booking.api.responses;

import com.alviren.booking.api.models.CostOfTravel;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.PassengerFareDetail;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every non-null referenced object, including
 * each list element, is serializable as well.
 */
public class PaymentConfirmationResponse implements Serializable {

    @SerializedName("cmsKey")
    @Expose
    private String cmsKey;

    @SerializedName("costOfTravel")
    @Expose
    private CostOfTravel costOfTravel;

    @SerializedName("frequentFlyerMember")
    @Expose
    private List<FrequentFlyerMember> frequentFlyerMember;

    @SerializedName("passengerFareDetails")
    @Expose
    private List<PassengerFareDetail> passengerFareDetails;

    /**
     * Declared as ArrayList, the same type PaxDetailsResponse and RetrievePnrResponse use for
     * passengerList. The getter's result can therefore be assigned to those fields without
     * conversion.
     */
    @SerializedName("passengerList")
    @Expose
    private ArrayList<PassengerList> passengerList;

    /**
     * Arrives as a String and is not parsed here, unlike the Long sessionRemainingTime kept by
     * PaxDetailsResponse and RetrievePnrResponse.
     */
    @SerializedName("payLaterRemainingTime")
    @Expose
    private String payLaterRemainingTime;

    @SerializedName("paymentFailureReasonKey")
    @Expose
    private String paymentFailureReasonKey;

    /**
     * Boxed, so it is null when the key is absent. A check such as
     * Boolean.TRUE.equals(getPaymentStatus()) treats null as false without risking a
     * NullPointerException.
     */
    @SerializedName("paymentStatus")
    @Expose
    private Boolean paymentStatus;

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

    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;

    /**
     * No args constructor for use in serialization
     *
     */
    public PaymentConfirmationResponse() {
    }

    public String getCmsKey() {
        return cmsKey;
    }

    public CostOfTravel getCostOfTravel() {
        return costOfTravel;
    }

    public List<FrequentFlyerMember> getFrequentFlyerMember() {
        return frequentFlyerMember;
    }

    public List<PassengerFareDetail> getPassengerFareDetails() {
        return passengerFareDetails;
    }

    public ArrayList<PassengerList> getPassengerList() {
        return passengerList;
    }

    public String getPayLaterRemainingTime() {
        return payLaterRemainingTime;
    }

    public String getPaymentFailureReasonKey() {
        return paymentFailureReasonKey;
    }

    public Boolean getPaymentStatus() {
        return paymentStatus;
    }

    public PnrInformation getPnrInformation() {
        return pnrInformation;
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

    public String getTransactionStatus() {
        return transactionStatus;
    }
}
