// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging, not served):
// a push message built from the extras of the intent that carried it.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
