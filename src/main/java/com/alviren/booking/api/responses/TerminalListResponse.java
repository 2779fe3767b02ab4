package com.alviren.booking.api.responses;

public class TerminalListResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public TerminalListResponse() {
    }

}
