// Stand-in for the Microblink SDK's com.microblink.locale.LanguageUtils (the SDK's core is not
// served): applies the language chosen for the SDK's screens.
package com.microblink.locale;

import android.content.res.Resources;

public final class LanguageUtils {

    private LanguageUtils() {
    }

    /** Applies the SDK's chosen language to the resources; the stand-in keeps the device's language. */
    public static void setLanguageConfiguration(Resources resources) {
    }
}
