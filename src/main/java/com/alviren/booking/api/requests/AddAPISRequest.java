/*
 * Request body carrying one passenger's travel document data, tied to a confirmation number and a
 * passenger id. All eight values are plain strings, set one at a time and serialized under
 * matching keys.
 */
package com.alviren.booking.api.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAPISRequest {

    @SerializedName("confirmationNumber")
    @Expose
    private String confirmationNumber;

    @SerializedName("passengerId")
    @Expose
    private String passengerId;

    /**
     * Setters keep null as given, and a default Gson then leaves that key out of the body.
     */
    @SerializedName("documentNumber")
    @Expose
    private String documentNumber;

    @SerializedName("nationality")
    @Expose
    private String nationality;

    @SerializedName("issuingCountry")
    @Expose
    private String issuingCountry;

    /**
     * Dates are stored as strings with no parsing or checking, so the caller must supply whatever
     * format the receiving side expects.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;

    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;

    @SerializedName("issueDate")
    @Expose
    private String issueDate;

    /**
     * No args constructor for use in serialization
     *
     */
    public AddAPISRequest() {
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setIssuingCountry(String issuingCountry) {
        this.issuingCountry = issuingCountry;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }
}
