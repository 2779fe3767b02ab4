package com.alviren.booking.ui.olci.group.model;

/**
 * One passenger row of the group check-in form: the name typed in, and what the name check gave
 * back (verified, passenger type, journey id; 0 while unknown).
 */
public class OLCIGroupPNRItemModel {

    private String firstName;
    private String lastName;
    private boolean verified;
    private int passengerType;
    private long paxJourneyID;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public int getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(int passengerType) {
        this.passengerType = passengerType;
    }

    public long getPaxJourneyID() {
        return paxJourneyID;
    }

    public void setPaxJourneyID(long paxJourneyID) {
        this.paxJourneyID = paxJourneyID;
    }
}
