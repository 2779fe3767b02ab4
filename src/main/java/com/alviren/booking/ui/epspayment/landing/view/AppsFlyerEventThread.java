/*
 * Background thread that calls the activity's logAppsFlyerEvent with the fields of the runnable
 * that created it; any exception is printed, not rethrown.
 */
package com.alviren.booking.ui.epspayment.landing.view;

class AppsFlyerEventThread extends Thread {
    final AppsFlyerEventRunnable runnable;

    AppsFlyerEventThread(AppsFlyerEventRunnable runnable) {
        this.runnable = runnable;
    }

    public void run() {
        try {
            this.runnable.activity.logAppsFlyerEvent(this.runnable.eventName, this.runnable.parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
