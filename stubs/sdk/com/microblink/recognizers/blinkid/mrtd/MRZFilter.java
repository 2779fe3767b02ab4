// Stand-in for the Microblink SDK's com.microblink.recognizers.blinkid.mrtd.MRZFilter (the SDK's
// core is not served): decides which machine readable zones to accept; the host app implements it
// (the stand-in engine never asks it).
package com.microblink.recognizers.blinkid.mrtd;

import android.os.Parcelable;

public interface MRZFilter extends Parcelable {
}
