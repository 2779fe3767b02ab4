// Stand-in for the Microblink SDK's com.microblink.secured.NativeLibraryLoader (the SDK's core is
// not served): loads the native recognition library. The stand-in has no native library; see
// lllllIIIlI.
package com.microblink.secured;

public final class NativeLibraryLoader {

    private NativeLibraryLoader() {
    }

    /** Loads the recognition library; there is none here, so nothing is loaded. */
    public static void ensureLoaded() {
    }
}
