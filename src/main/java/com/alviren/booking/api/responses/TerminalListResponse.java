package com.alviren.booking.api.responses;

import java.io.Serializable;

public class TerminalListResponse implements Serializable {

    /**
     * No args constructor for use in serialization
     *
     */
    public TerminalListResponse() {
    }

}
