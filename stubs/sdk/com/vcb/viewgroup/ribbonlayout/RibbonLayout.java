// Stand-in for com.vcb.viewgroup.ribbonlayout.RibbonLayout (com.vcb, not served): the layout that
// holds the "upgrade" ribbon of the business-upgrade card. Nothing calls its own members; it lays out
// its children as a FrameLayout does.
package com.vcb.viewgroup.ribbonlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RibbonLayout extends FrameLayout {

    public RibbonLayout(Context context) {
        super(context);
    }

    public RibbonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RibbonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
