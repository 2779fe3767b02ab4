// Stand-in for the Microblink SDK's com.microblink.recognition.FeatureNotSupportedException (the
// SDK's core is not served): scanning cannot run here, for the reason it carries.
package com.microblink.recognition;

import com.microblink.view.NotSupportedReason;

public class FeatureNotSupportedException extends RuntimeException {

    private final NotSupportedReason reason;

    public FeatureNotSupportedException(NotSupportedReason reason) {
        super("Scanning is not supported: " + reason);
        this.reason = reason;
    }

    public NotSupportedReason getReason() {
        return reason;
    }
}
