/*
 * Injects the board_tier_open string resource into the adapter's "open" field. No views are bound,
 * so unbind has nothing to release.
 */
package com.alviren.booking.ui.olci.olciboardingpass.adapters;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.alviren.booking.R;

public class OlciBoardingPassSwipeStackAdapter_ViewBinding implements Unbinder {
  @UiThread
  @Deprecated
  public OlciBoardingPassSwipeStackAdapter_ViewBinding(OlciBoardingPassSwipeStackAdapter target, View source) {
    // The View form only takes the view's context and hands it to the Context constructor.
    this(target, source.getContext());
  }

  @UiThread
  public OlciBoardingPassSwipeStackAdapter_ViewBinding(OlciBoardingPassSwipeStackAdapter target, Context context) {
    Resources res = context.getResources();
    target.open = res.getString(R.string.board_tier_open);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
