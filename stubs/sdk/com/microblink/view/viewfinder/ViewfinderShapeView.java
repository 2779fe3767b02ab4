// Stand-in for the Microblink SDK's com.microblink.view.viewfinder.ViewfinderShapeView (the SDK's
// core is not served): the frame drawn where the document should be held.
package com.microblink.view.viewfinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderShapeView extends View {

    public ViewfinderShapeView(Context context) {
        super(context);
    }

    public ViewfinderShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
