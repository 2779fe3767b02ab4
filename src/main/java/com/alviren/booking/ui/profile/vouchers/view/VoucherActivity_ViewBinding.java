/*
 * Butter Knife binding for VoucherActivity. It finds the upBtn view and sends its debounced clicks
 * to onBackButtonPressed, and unbind removes that listener before the base binding releases its
 * own views.
 */
package com.alviren.booking.ui.profile.vouchers.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class VoucherActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
  private VoucherActivity target;

  private View backButtonView;

  @UiThread
  public VoucherActivity_ViewBinding(VoucherActivity target) {
    // Uses the window's decor view as the search root for the views.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }

  @UiThread
  public VoucherActivity_ViewBinding(final VoucherActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Throws if upBtn is missing from the layout.
    view = Utils.findRequiredView(source, R.id.upBtn, "method 'onBackButtonPressed'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonPressed();
      }
    });
  }
}
