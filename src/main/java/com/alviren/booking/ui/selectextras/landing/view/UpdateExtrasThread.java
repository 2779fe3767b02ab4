/*
 * Worker thread that logs the update-extras analytics event through the runnable's activity and
 * bundle, away from the thread that called run() on the runnable.
 */
package com.alviren.booking.ui.selectextras.landing.view;

class UpdateExtrasThread extends Thread {

  final UpdateExtrasRunnable runnable;

  UpdateExtrasThread(final UpdateExtrasRunnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void run() {
    try {
      runnable.activity.logAnalyticsEvent("manage_flow_modify_update_extras", runnable.bundle);
    } catch (final Exception e) {
      e.printStackTrace();
    }
  }
}
