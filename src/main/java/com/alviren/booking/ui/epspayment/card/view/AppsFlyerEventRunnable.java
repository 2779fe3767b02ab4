/*
 * Holds an activity, an event name and a map of values; each run starts a new
 * AppsFlyerEventThread, which reads these fields and logs the event away from the calling thread.
 */
package com.alviren.booking.ui.epspayment.card.view;

import java.util.Map;

class AppsFlyerEventRunnable implements Runnable
{
    final EPSSecurePageActivity activity;
    final String eventName;
    final Map eventValues;

    AppsFlyerEventRunnable( EPSSecurePageActivity epsSecurePageActivity, String name, Map values )
    {
        activity = epsSecurePageActivity;
        eventName = name;
        eventValues = values;
    }

    @Override
    public void run()
    {
        ( new AppsFlyerEventThread( this ) ).start();
    }
}
