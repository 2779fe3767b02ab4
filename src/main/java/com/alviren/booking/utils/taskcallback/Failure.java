package com.alviren.booking.utils.taskcallback;

/**
 * A task's failure: its code and a message for the log.
 */
public class Failure {

    private final FailureCode code;
    private final String message;

    public Failure(FailureCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public FailureCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
