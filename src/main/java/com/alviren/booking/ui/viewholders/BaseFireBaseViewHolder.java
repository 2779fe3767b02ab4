/*
 * Sends a row's analytics events to Firebase Analytics through the context of the row's view. Any
 * exception while logging is caught and its message passed to Logger.d, so a failed event never
 * reaches the row's own code.
 */
package com.alviren.booking.ui.viewholders;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alviren.booking.utils.Logger;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * A list row that logs analytics events of its own (taps on its buttons).
 */
public abstract class BaseFireBaseViewHolder extends BaseViewHolder {

    public BaseFireBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    protected void logEvent(String eventName, Bundle bundle) {
        try {
            FirebaseAnalytics.getInstance(itemView.getContext()).logEvent(eventName, bundle);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    /**
     * Same as logEvent; both names lead to the one guarded call.
     */
    protected void logFirebaseEvent(String eventName, Bundle bundle) {
        logEvent(eventName, bundle);
    }
}
