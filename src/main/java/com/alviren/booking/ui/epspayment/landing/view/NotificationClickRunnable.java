/*
 * Defers notification-click logging: run() starts a new background thread that builds and logs the
 * event from the stored activity, source and payload.
 */
package com.alviren.booking.ui.epspayment.landing.view;

class NotificationClickRunnable implements Runnable {
    final EPSPaymentActivity activity;

    final String source;

    final String payload;

    NotificationClickRunnable(EPSPaymentActivity activity, String source, String payload) {
        this.activity = activity;
        this.source = source;
        this.payload = payload;
    }

    public void run() {
        (new NotificationClickThread(this)).start();
    }
}
