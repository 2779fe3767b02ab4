/*
 * Background thread that builds a bundle from its runnable's click source and target, then logs
 * that bundle on the activity under a fixed event name.
 */
package com.alviren.booking.ui.epspayment.card.view;

import android.os.Bundle;

import com.alviren.booking.utils.NotificationUtils;

class NotificationClickThread extends Thread
{
    final NotificationClickRunnable runnable;

    NotificationClickThread( NotificationClickRunnable notificationClickRunnable )
    {
        runnable = notificationClickRunnable;
    }

    @Override
    public void run()
    {
        // A failure in either step is printed and swallowed, and the thread ends.
        try {
            Bundle bundle = NotificationUtils.getNotificationClickEventBundle(runnable.clickSource, runnable.clickTarget);
            runnable.activity.logEvent("notification_source_android", bundle);
        } catch ( Exception e ) { e.printStackTrace(); }
    }
}
