// Stand-in for the Microblink SDK's com.microblink.secured.lllllIIIlI (the SDK's core is not
// served): tells whether the native recognition library is loaded (an obfuscated name of the SDK,
// kept). There is no native library here.
package com.microblink.secured;

public final class lllllIIIlI {

    private lllllIIIlI() {
    }

    /** Whether the native recognition library is loaded: never here. */
    public static boolean llIllIIlll() {
        return false;
    }
}
