// Stand-in for com.google.android.gms.wallet.button.PayButton (play-services-wallet, not served):
// a plain clickable view that keeps the options it was initialized with. It draws no Google Pay art.
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PayButton extends FrameLayout {

    private ButtonOptions buttonOptions;

    public PayButton(Context context) {
        super(context);
        setClickable(true);
    }

    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public PayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void initialize(ButtonOptions buttonOptions) {
        this.buttonOptions = buttonOptions;
    }
}
