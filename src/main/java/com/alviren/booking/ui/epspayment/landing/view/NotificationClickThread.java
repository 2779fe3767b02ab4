/*
 * Background thread that turns the runnable's source and payload into an event bundle through
 * NotificationUtils, then logs it on the activity under notification_source_android; exceptions
 * from either step are printed and swallowed.
 */
package com.alviren.booking.ui.epspayment.landing.view;

import android.os.Bundle;

import com.alviren.booking.utils.NotificationUtils;

class NotificationClickThread extends Thread {
    final NotificationClickRunnable runnable;

    NotificationClickThread(NotificationClickRunnable runnable) {
        this.runnable = runnable;
    }

    public void run() {
        try {
            Bundle paramsNotification = NotificationUtils.getNotificationClickEventBundle(this.runnable.source, this.runnable.payload);
            this.runnable.activity.logEvent("notification_source_android", paramsNotification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
