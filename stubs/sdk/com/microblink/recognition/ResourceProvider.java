// Stand-in for the Microblink SDK's com.microblink.recognition.ResourceProvider (the SDK's core is
// not served): holds the native engine's resources (models, licence); release() frees them. The
// stand-in holds none.
package com.microblink.recognition;

public enum ResourceProvider {
    INSTANCE;

    /** Releases the resources the native engine holds; there is no engine here. */
    public void release() {
    }
}
