/*
 * Adds the up-button click on top of the nav-drawer bindings and calls backButtonClicked with the
 * clicked view. The superclass constructor runs first, so the base bindings exist before this one.
 * unbind clears this class's target and listener and then calls the parent unbind.
 */
package com.alviren.booking.ui.activities;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class CookieConsentActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
  private CookieConsentActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same up-button view.
   */
  private View view2131430904;

  @UiThread
  public CookieConsentActivity_ViewBinding(CookieConsentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CookieConsentActivity_ViewBinding(final CookieConsentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Only a click listener is attached here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.upBtn, "method 'backButtonClicked'");
    view2131430904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CookieConsentActivity target = this.target;
    // target is cleared first, so a second unbind call throws here before the parent unbind runs
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131430904.setOnClickListener(null);
    view2131430904 = null;

    super.unbind();
  }
}
