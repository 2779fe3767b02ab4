/*
 * Carries a booking's check-in data as Gson reads it from JSON, and passes it between Android
 * components as a Parcel. After parsing, callers can replace the passenger list, primary contact,
 * remaining time and selected SSR list through setters, and writeToParcel carries those changes
 * on. The Parcel constructor and writeToParcel share one fixed order of eleven values. Adding a
 * field means adding it at the same spot in both.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciQuestionnaire;
import com.alviren.booking.api.models.OlciSelectedSSRList;
import com.alviren.booking.api.models.OlciValidationRules;
import com.alviren.booking.api.models.PrimeryContact;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OlciCheckinResponse implements Parcelable {

    @SerializedName("bookingCurrency")
    @Expose
    private String bookingCurrency;

    @SerializedName("confirmationNumber")
    @Expose
    private String confirmationNumber;

    @SerializedName("flights")
    @Expose
    private List<OlciCheckInFlight> flights;

    /**
     * This flag is a boxed Boolean that is null when the JSON key is absent. isGroupPnrFlow reads
     * it in a null-safe way, but getGroupFlow returns it as is.
     */
    @SerializedName("groupFlow")
    @Expose
    private Boolean groupFlow;

    /**
     * OlciMessage implements Serializable, so when this list is parcelled, writeValue stores each
     * message with Java serialization.
     */
    @SerializedName("messages")
    @Expose
    private List<OlciMessage> messages;

    @SerializedName("paxList")
    @Expose
    private List<OlciPaxList> paxList;

    @SerializedName("primaryContact")
    @Expose
    private PrimeryContact primaryContact;

    @SerializedName("questionnaire")
    @Expose
    private List<OlciQuestionnaire> questionnaire;

    @SerializedName("remainingTimeToCheckin")
    @Expose
    private String remainingTimeToCheckin;

    @SerializedName("selectedSSRList")
    @Expose
    private List<OlciSelectedSSRList> selectedSSRList;

    @SerializedName("validationRules")
    @Expose
    private OlciValidationRules validationRules;

    public final static Parcelable.Creator<OlciCheckinResponse> CREATOR = new Creator<OlciCheckinResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public OlciCheckinResponse createFromParcel(Parcel in) {
            return new OlciCheckinResponse(in);
        }

        public OlciCheckinResponse[] newArray(int size) {
            return (new OlciCheckinResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected OlciCheckinResponse(Parcel in) {
        // Reads the eleven values in the same order writeToParcel writes them. A Parcel has no
        // field names, so one line out of place shifts every later value into the wrong field, and
        // the casts then throw ClassCastException or give fields the wrong data.
        this.bookingCurrency = ((String) in.readValue((String.class.getClassLoader())));
        this.confirmationNumber = ((String) in.readValue((String.class.getClassLoader())));
        // For a list, readValue returns an ArrayList whose elements are loaded with the given
        // class loader. The List cast is unchecked, hence the suppression.
        this.flights = ((List<OlciCheckInFlight>) in.readValue((OlciCheckInFlight.class.getClassLoader())));
        this.groupFlow = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.messages = ((List<OlciMessage>) in.readValue((OlciMessage.class.getClassLoader())));
        this.paxList = ((List<OlciPaxList>) in.readValue((OlciPaxList.class.getClassLoader())));
        this.primaryContact = ((PrimeryContact) in.readValue((PrimeryContact.class.getClassLoader())));
        this.questionnaire = ((List<OlciQuestionnaire>) in.readValue((OlciQuestionnaire.class.getClassLoader())));
        this.remainingTimeToCheckin = ((String) in.readValue((String.class.getClassLoader())));
        this.selectedSSRList = ((List<OlciSelectedSSRList>) in.readValue((OlciSelectedSSRList.class.getClassLoader())));
        this.validationRules = ((OlciValidationRules) in.readValue((OlciValidationRules.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public OlciCheckinResponse() {
    }

    /**
     * @return true when the booking is checked in as a group (the answer's group flow flag)
     */
    public boolean isGroupPnrFlow() {
        // Treats null as false: null gives false without unboxing, Boolean.FALSE gives false and
        // Boolean.TRUE gives true.
        return groupFlow != null && groupFlow;
    }

    public String getBookingCurrency() {
        return bookingCurrency;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public List<OlciCheckInFlight> getFlights() {
        return flights;
    }

    public Boolean getGroupFlow() {
        return groupFlow;
    }

    public List<OlciMessage> getMessages() {
        return messages;
    }

    public List<OlciPaxList> getPaxList() {
        return paxList;
    }

    /**
     * Replaces the reference outright, and the new list is what writeToParcel will write. Null is
     * allowed, since writeValue accepts null.
     */
    public void setPaxList(List<OlciPaxList> paxList) {
        this.paxList = paxList;
    }

    public PrimeryContact getPrimaryContact() {
        return primaryContact;
    }

    public void setPrimaryContact(PrimeryContact primaryContact) {
        this.primaryContact = primaryContact;
    }

    public List<OlciQuestionnaire> getQuestionnaire() {
        return questionnaire;
    }

    public String getRemainingTimeToCheckin() {
        return remainingTimeToCheckin;
    }

    /**
     * Overwrites the string as given; nothing here parses or checks its format.
     */
    public void setRemainingTimeToCheckin(String remainingTimeToCheckin) {
        this.remainingTimeToCheckin = remainingTimeToCheckin;
    }

    public List<OlciSelectedSSRList> getSelectedSSRList() {
        return selectedSSRList;
    }

    public void setSelectedSSRList(List<OlciSelectedSSRList> selectedSSRList) {
        this.selectedSSRList = selectedSSRList;
    }

    public OlciValidationRules getValidationRules() {
        return validationRules;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so nulls and the nested lists and objects
        // round-trip, as long as each non-null value is a type a Parcel can write.
        dest.writeValue(bookingCurrency);
        dest.writeValue(confirmationNumber);
        dest.writeValue(flights);
        dest.writeValue(groupFlow);
        dest.writeValue(messages);
        dest.writeValue(paxList);
        dest.writeValue(primaryContact);
        dest.writeValue(questionnaire);
        dest.writeValue(remainingTimeToCheckin);
        dest.writeValue(selectedSSRList);
        dest.writeValue(validationRules);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
