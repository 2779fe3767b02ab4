/*
 * Flat record of one passenger's journey details as Gson reads them from JSON. It holds names and
 * title, flight and carrier codes with mrktCarrier and mrktFltNum, board and off points with their
 * cities, dates and boarding time, gate, seat, zone, cabin, lounge, tier, ffNum, barcode data, a
 * wallet link and special requests. Values come only from JSON, because there are getters but no
 * setters. It is neither Parcelable nor Serializable, so it cannot go into an Intent as is.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("arrDate")
    private String arrDate;
    @SerializedName("barCodeData")
    private String barCodeData;
    @SerializedName("board")
    private String board;
    @SerializedName("boardCity")
    private String boardCity;
    /**
     * arrDate, depDate and boardingTime are kept as raw strings; no parsing or format check
     * happens here.
     */
    @SerializedName("boardingTime")
    private String boardingTime;
    @SerializedName("bookingRef")
    private String bookingRef;
    @SerializedName("cabinClass")
    private String cabinClass;
    @SerializedName("carrierCode")
    private String carrierCode;
    @SerializedName("depDate")
    private String depDate;
    @SerializedName("ffNum")
    private String ffNum;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("flightNumber")
    private String flightNumber;
    /**
     * fzPaxJourneyId and paxJourneyId are boxed Long, so a missing key gives null, and unboxing
     * one into a long without a check throws NullPointerException.
     */
    @SerializedName("fzPaxJourneyId")
    private Long fzPaxJourneyId;
    @SerializedName("gate")
    private String gate;
    @SerializedName("googleWalletHref")
    private String googleWalletHref;
    /**
     * infant is a primitive boolean, so a missing key and an explicit false both read as false.
     */
    @SerializedName("infant")
    private boolean infant;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("loungeName")
    private String loungeName;
    @SerializedName("middleName")
    private String middleName;
    @SerializedName("mrktCarrier")
    private String mrktCarrier;
    @SerializedName("mrktFltNum")
    private String mrktFltNum;
    @SerializedName("off")
    private String off;
    @SerializedName("offCity")
    private String offCity;
    /**
     * passengerName sits alongside firstName, middleName and lastName; nothing here derives one
     * from the others.
     */
    @SerializedName("passengerName")
    private String passengerName;
    @SerializedName("paxJourneyId")
    private Long paxJourneyId;
    @SerializedName("seat")
    private String seat;
    /**
     * seqNo is a boxed Integer and stays null when absent, which keeps it distinct from a real 0.
     */
    @SerializedName("seqNo")
    private Integer seqNo;
    /**
     * specialRequests is null, not empty, when the key is missing, so a loop over it needs a null
     * check first.
     */
    @SerializedName("specialRequests")
    private List<String> specialRequests;
    @SerializedName("tierName")
    private String tierName;
    @SerializedName("title")
    private String title;
    @SerializedName("zone")
    private String zone;

    public Data() {
    }

    public String getArrDate() {
        return arrDate;
    }

    public String getBarCodeData() {
        return barCodeData;
    }

    public String getBoard() {
        return board;
    }

    public String getBoardCity() {
        return boardCity;
    }

    public String getBoardingTime() {
        return boardingTime;
    }

    public String getBookingRef() {
        return bookingRef;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getFfNum() {
        return ffNum;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public Long getFzPaxJourneyId() {
        return fzPaxJourneyId;
    }

    public String getGate() {
        return gate;
    }

    public String getGoogleWalletHref() {
        return googleWalletHref;
    }

    public boolean getInfant() {
        return infant;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoungeName() {
        return loungeName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getMrktCarrier() {
        return mrktCarrier;
    }

    public String getMrktFltNum() {
        return mrktFltNum;
    }

    public String getOff() {
        return off;
    }

    public String getOffCity() {
        return offCity;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public Long getPaxJourneyId() {
        return paxJourneyId;
    }

    public String getSeat() {
        return seat;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public List<String> getSpecialRequests() {
        return specialRequests;
    }

    public String getTierName() {
        return tierName;
    }

    public String getTitle() {
        return title;
    }

    public String getZone() {
        return zone;
    }
}
