// Stand-in for the Microblink SDK's com.microblink.view.OnActivityFlipListener (the SDK's core is
// not served): told when the host screen turns by 180 degrees.
package com.microblink.view;

public interface OnActivityFlipListener {

    void onActivityFlip();
}
