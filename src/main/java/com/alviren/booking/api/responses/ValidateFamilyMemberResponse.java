package com.alviren.booking.api.responses;

public class ValidateFamilyMemberResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public ValidateFamilyMemberResponse() {
    }

}
