package com.alviren.booking.api.responses;

public class PrintDocumentResponse {

    /**
     * No args constructor for use in serialization
     *
     */
    public PrintDocumentResponse() {
    }

}
