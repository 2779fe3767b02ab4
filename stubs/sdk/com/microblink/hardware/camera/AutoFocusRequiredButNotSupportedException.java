// Stand-in for the Microblink SDK's
// com.microblink.hardware.camera.AutoFocusRequiredButNotSupportedException (the SDK's core is not
// served): the camera cannot focus automatically but the recognizers need it
package com.microblink.hardware.camera;

public class AutoFocusRequiredButNotSupportedException extends RuntimeException {

    public AutoFocusRequiredButNotSupportedException(String message) {
        super(message);
    }
}
