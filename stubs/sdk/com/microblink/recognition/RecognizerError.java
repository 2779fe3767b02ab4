// Stand-in for the Microblink SDK's com.microblink.recognition.RecognizerError (the SDK's core is
// not served): a failure of the native recognizer.
package com.microblink.recognition;

public class RecognizerError extends Error {

    public RecognizerError(String message) {
        super(message);
    }
}
