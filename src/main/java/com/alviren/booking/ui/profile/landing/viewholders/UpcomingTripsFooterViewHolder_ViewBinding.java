/*
 * Connects the footer holder to its layout. It finds the button, stores it in the holder's field
 * and sends its taps to loadMoreButtonClicked. unbind undoes both steps and may run only once.
 */
package com.alviren.booking.ui.profile.landing.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class UpcomingTripsFooterViewHolder_ViewBinding implements Unbinder {
  private UpcomingTripsFooterViewHolder target;

  private View loadMoreBtnView;

  @UiThread
  public UpcomingTripsFooterViewHolder_ViewBinding(final UpcomingTripsFooterViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.loadMoreBtn, "field 'loadMoreBtn' and method 'loadMoreButtonClicked'");
    target.loadMoreBtn = Utils.castView(view, R.id.loadMoreBtn, "field 'loadMoreBtn'", Button.class);
    // Kept here so unbind can still reach the view after the holder's field is nulled.
    loadMoreBtnView = view;
    // The debouncing listener drops taps that follow another one too closely, so one press does
    // not trigger two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingTripsFooterViewHolder target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreBtn = null;

    // Detaching the listener stops the button from keeping the holder reachable.
    loadMoreBtnView.setOnClickListener(null);
    loadMoreBtnView = null;
  }
}
