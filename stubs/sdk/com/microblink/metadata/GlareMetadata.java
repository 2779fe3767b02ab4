// Stand-in for the Microblink SDK's com.microblink.metadata.GlareMetadata (the SDK's core is not
// served): whether glare was seen on the document.
package com.microblink.metadata;

public class GlareMetadata extends Metadata {

    private final boolean glareDetected;

    public GlareMetadata(boolean glareDetected) {
        this.glareDetected = glareDetected;
    }

    public boolean isGlareDetected() {
        return glareDetected;
    }
}
