// Stand-in for the Microblink SDK's com.microblink.recognition.InvalidLicenceKeyException (the
// SDK's core is not served): the licence key is not valid
package com.microblink.recognition;

public class InvalidLicenceKeyException extends RuntimeException {

    public InvalidLicenceKeyException(String message) {
        super(message);
    }
}
