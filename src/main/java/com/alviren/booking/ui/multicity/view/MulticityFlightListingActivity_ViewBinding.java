/*
 * Wires the listing activity's up button to backButtonClicked, on top of the base drawer
 * activity's bindings, and undoes this on unbind. The click goes through a debouncing listener, so
 * taps in quick succession do not each run the handler.
 */
package com.alviren.booking.ui.multicity.view;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class MulticityFlightListingActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
  private MulticityFlightListingActivity target;

  private View viewUpBtn;

  @UiThread
  public MulticityFlightListingActivity_ViewBinding(MulticityFlightListingActivity target) {
    // Without a given source view, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MulticityFlightListingActivity_ViewBinding(final MulticityFlightListingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.upBtn, "method 'backButtonClicked'");
    viewUpBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MulticityFlightListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The up button's listener is removed before the base class clears its own bindings.
    viewUpBtn.setOnClickListener(null);
    viewUpBtn = null;

    super.unbind();
  }
}
