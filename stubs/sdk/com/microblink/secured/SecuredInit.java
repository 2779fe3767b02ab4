// Stand-in for the Microblink SDK's com.microblink.secured.SecuredInit (the SDK's core is not
// served): initialises the native engine before parsers are configured. The stand-in has no
// engine.
package com.microblink.secured;

public final class SecuredInit {

    private SecuredInit() {
    }

    /** Initialises the native engine; there is none here, so nothing is initialised. */
    public static void ensureInitialized() {
    }
}
