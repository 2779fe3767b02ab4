/*
 * Holds an activity plus click source and target strings; each run starts a fresh
 * NotificationClickThread, so repeated runs give separate threads.
 */
package com.alviren.booking.ui.epspayment.card.view;

class NotificationClickRunnable implements Runnable
{
    final EPSSecurePageActivity activity;
    final String clickSource;
    final String clickTarget;

    NotificationClickRunnable( EPSSecurePageActivity epsSecurePageActivity, String source, String target )
    {
        activity = epsSecurePageActivity;
        clickSource = source;
        clickTarget = target;
    }

    @Override
    public void run()
    {
        ( new NotificationClickThread( this ) ).start();
    }
}
