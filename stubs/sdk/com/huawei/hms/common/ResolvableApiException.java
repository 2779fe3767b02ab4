// Stand-in for com.huawei.hms.common.ResolvableApiException (Huawei HMS, not served). The stand-in
// location service never fails with one; there is no HMS screen that could resolve it.
package com.huawei.hms.common;

import android.app.Activity;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {

    public ResolvableApiException(int statusCode, String message) {
        super(statusCode, message);
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("HMS Core is not available");
    }
}
