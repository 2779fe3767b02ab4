/*
 * Defers an analytics log: each call to run() starts a new UpdateExtrasThread, which reads
 * activity and bundle from this object.
 */
package com.alviren.booking.ui.selectextras.landing.view;

import android.os.Bundle;

class UpdateExtrasRunnable implements Runnable {

  final SelectExtrasActivity activity;
  final Bundle bundle;

  UpdateExtrasRunnable(final SelectExtrasActivity activity,
                       final Bundle bundle) {
    this.activity = activity;
    this.bundle = bundle;
  }

  @Override
  public void run() {
    final UpdateExtrasThread updateExtrasThread = new UpdateExtrasThread(this);
    updateExtrasThread.start();
  }
}
