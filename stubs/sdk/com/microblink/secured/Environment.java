// Stand-in for the Microblink SDK's com.microblink.secured.Environment (the SDK's core is not
// served): initialises the native engine with its secret. The stand-in has no engine.
package com.microblink.secured;

public final class Environment {

    private Environment() {
    }

    /** Reads the engine's secret and initialises it; there is no engine here. */
    public static void readSecretAndInit() {
    }
}
