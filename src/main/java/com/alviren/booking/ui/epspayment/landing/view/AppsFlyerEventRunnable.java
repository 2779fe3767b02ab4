/*
 * Defers logging of an AppsFlyer event: run() starts a new background thread that passes the
 * stored activity, event name and parameters to logAppsFlyerEvent.
 */
package com.alviren.booking.ui.epspayment.landing.view;

import java.util.Map;

class AppsFlyerEventRunnable implements Runnable {
    final EPSPaymentActivity activity;

    final String eventName;

    final Map parameters;

    AppsFlyerEventRunnable(EPSPaymentActivity activity, String eventName, Map parameters) {
        this.activity = activity;
        this.eventName = eventName;
        this.parameters = parameters;
    }

    public void run() {
        (new AppsFlyerEventThread(this)).start();
    }
}
