// Stand-in for the Microblink SDK's com.microblink.secured.FocusRectangleView (the SDK's core is
// not served): the focus-area view under its public name.
package com.microblink.secured;

import android.content.Context;

public class FocusRectangleView extends IIIIIIIlII {

    public FocusRectangleView(Context context) {
        super(context);
    }
}
