// Stand-in for com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet (Samsung Pay SDK, not
// served): the controls shown on the payment sheet.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.ArrayList;
import java.util.List;

public class CustomSheet {

    private final List<AmountBoxControl> controls = new ArrayList<>();

    public void addControl(AmountBoxControl control) {
        controls.add(control);
    }
}
