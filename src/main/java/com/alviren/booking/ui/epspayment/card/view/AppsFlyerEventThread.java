/*
 * Background thread that passes its runnable's event name and values to the activity's
 * logAppsFlyerEvent.
 */
package com.alviren.booking.ui.epspayment.card.view;

class AppsFlyerEventThread extends Thread
{
    final AppsFlyerEventRunnable runnable;

    AppsFlyerEventThread( AppsFlyerEventRunnable appsFlyerEventRunnable )
    {
        runnable = appsFlyerEventRunnable;
    }

    @Override
    public void run()
    {
        // Any exception is printed and dropped, so the thread simply ends.
        try {
            runnable.activity.logAppsFlyerEvent( runnable.eventName, runnable.eventValues );
        } catch ( Exception e ) { e.printStackTrace(); }
    }
}
