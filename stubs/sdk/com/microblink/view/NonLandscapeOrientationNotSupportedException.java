// Stand-in for the Microblink SDK's
// com.microblink.view.NonLandscapeOrientationNotSupportedException (the SDK's core is not served):
// the recognizers need landscape orientation
package com.microblink.view;

public class NonLandscapeOrientationNotSupportedException extends RuntimeException {

    public NonLandscapeOrientationNotSupportedException(String message) {
        super(message);
    }
}
