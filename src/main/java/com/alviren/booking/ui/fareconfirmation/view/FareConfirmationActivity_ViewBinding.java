/*
 * Connects FareConfirmationActivity to its layout. The back button in the header calls
 * backButtonClicked through a debouncing click listener. The economy and business fields are
 * filled from string resources once, when binding happens. unbind clears the listener and the held
 * references before the parent binding is released, and it may run only once per binding.
 */
package com.alviren.booking.ui.fareconfirmation.view;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class FareConfirmationActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
  private FareConfirmationActivity target;

  private View headBackBtnView;

  @UiThread
  public FareConfirmationActivity_ViewBinding(FareConfirmationActivity target) {
    // The window's decor view is the root that views are searched under, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FareConfirmationActivity_ViewBinding(final FareConfirmationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if head_back_btn is missing, and the description text goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.head_back_btn, "method 'backButtonClicked'");
    headBackBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // backButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });

    Resources res = source.getContext().getResources();
    target.economy = res.getString(R.string.economy);
    target.business = res.getString(R.string.business);
  }

  @Override
  public void unbind() {
    FareConfirmationActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the listener twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener captures target, so it is removed before the view reference is dropped.
    headBackBtnView.setOnClickListener(null);
    headBackBtnView = null;

    super.unbind();
  }
}
