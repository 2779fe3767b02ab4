// Stand-in for the Microblink SDK's com.microblink.secured.NativeLoader (the SDK's core is not
// served): loads the native recognition library (an older entry point). The stand-in has no native
// library.
package com.microblink.secured;

public final class NativeLoader {

    private NativeLoader() {
    }

    /** Loads the recognition library; there is none here, so nothing is loaded. */
    public static void load() {
    }
}
