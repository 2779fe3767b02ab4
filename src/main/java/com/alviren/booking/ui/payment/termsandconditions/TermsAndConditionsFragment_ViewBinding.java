/*
 * Connects TermsAndConditionsFragment to its layout. It finds each view by id, assigns it to the
 * fragment's matching field, and attaches debounced click listeners to the two tab labels that
 * call the fragment's tab handlers. unbind reverses this by nulling the fields and removing the
 * listeners. It can run once per binding.
 */
package com.alviren.booking.ui.payment.termsandconditions;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class TermsAndConditionsFragment_ViewBinding implements Unbinder {
  private TermsAndConditionsFragment target;

  private View tvTermsAndConditionsView;
  private View tvConditionsOfCarriageView;

  @UiThread
  public TermsAndConditionsFragment_ViewBinding(final TermsAndConditionsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the id is missing from the
    // inflated layout.
    target.termsDivider = Utils.findRequiredView(source, R.id.termsDivider, "field 'termsDivider'");
    target.conditionsDivider = Utils.findRequiredView(source, R.id.conditionsDivider, "field 'conditionsDivider'");
    view = Utils.findRequiredView(source, R.id.tvTermsAndConditions, "field 'tvTermsAndConditions' and method 'onTermsAndConditionsClicked'");
    target.tvTermsAndConditions = Utils.castView(view, R.id.tvTermsAndConditions, "field 'tvTermsAndConditions'", TextView.class);
    // The view is kept so that unbind can remove its click listener later.
    tvTermsAndConditionsView = view;
    // The debouncing listener drops rapid repeat taps before calling the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAndConditionsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConditionsOfCarriage, "field 'tvConditionsOfCarriage' and method 'onConditionsOfCarriageClicked'");
    target.tvConditionsOfCarriage = Utils.castView(view, R.id.tvConditionsOfCarriage, "field 'tvConditionsOfCarriage'", TextView.class);
    tvConditionsOfCarriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConditionsOfCarriageClicked();
      }
    });
    target.headerRL = Utils.findRequiredViewAsType(source, R.id.headerRL, "field 'headerRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionsFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsDivider = null;
    target.conditionsDivider = null;
    target.tvTermsAndConditions = null;
    target.tvConditionsOfCarriage = null;
    target.headerRL = null;

    // Removing the listeners stops the views from holding references back to the fragment.
    tvTermsAndConditionsView.setOnClickListener(null);
    tvTermsAndConditionsView = null;
    tvConditionsOfCarriageView.setOnClickListener(null);
    tvConditionsOfCarriageView = null;
  }
}
