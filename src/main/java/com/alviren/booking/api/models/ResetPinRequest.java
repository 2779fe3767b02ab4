/*
 * A request body built with setters and turned into JSON by Gson under the four serialized names.
 * There are no getters. Fields left unset stay null, and Gson leaves null fields out of its output
 * by default.
 */
package com.alviren.booking.api.models;

import com.google.gson.annotations.SerializedName;

public class ResetPinRequest {

    @SerializedName("birthDate")
    private String birthDate;
    @SerializedName("emailAddress")
    private String emailAddress;
    @SerializedName("name")
    private String name;
    @SerializedName("surname")
    private String surname;

    public ResetPinRequest() {
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }
}
