// Stand-in for the Microblink SDK's com.microblink.secured.llIIlIlIIl (the SDK's core is not
// served): the names of the native libraries (an obfuscated name of the SDK, kept).
package com.microblink.secured;

public final class llIIlIlIIl {

    /** The names of the native libraries the SDK needs. */
    public static final String[] llIIlIlIIl = {"BlinkID"};

    private llIIlIlIIl() {
    }
}
