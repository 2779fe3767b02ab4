// Stand-in for the Microblink SDK's com.microblink.view.OnSizeChangedListener (the SDK's core is
// not served): told when the camera view changes size.
package com.microblink.view;

public interface OnSizeChangedListener {

    void onSizeChanged(int width, int height);
}
