/*
 * Connects the close and back buttons in a MulticityKnowMoreFareFragment view to the fragment's
 * handler methods. The constructor finds both views and sets their click listeners, keeping the
 * views so that unbind can detach the listeners. unbind may run once per binding, and a second
 * call throws.
 */
package com.alviren.booking.ui.multicity.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class MulticityKnowMoreFareFragment_ViewBinding implements Unbinder {
  private MulticityKnowMoreFareFragment target;

  private View view2131362014;

  private View view2131362009;

  @UiThread
  public MulticityKnowMoreFareFragment_ViewBinding(final MulticityKnowMoreFareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view, and the quoted text names
    // the binding in that error.
    view = Utils.findRequiredView(source, R.id.btnCloseFareDetails, "method 'onCloseButtonClicked'");
    view2131362014 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap runs onCloseButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackButtonClicked'");
    view2131362009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so this throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362014.setOnClickListener(null);
    view2131362014 = null;
    view2131362009.setOnClickListener(null);
    view2131362009 = null;
  }
}
