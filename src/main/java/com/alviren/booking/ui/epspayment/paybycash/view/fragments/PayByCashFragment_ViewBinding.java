/*
 * Binds the pay-by-cash fragment's subtitle and two link views after the base FOP binding has
 * bound the shared views. Debouncing listeners route taps on the close icon and pay button to the
 * fragment's handlers. unbind reverses this once: it clears the fields, detaches both listeners
 * and then lets the base binding release its own views.
 */
package com.alviren.booking.ui.epspayment.paybycash.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.epspayment.BaseFOPFragment_ViewBinding;

public class PayByCashFragment_ViewBinding extends BaseFOPFragment_ViewBinding {
  private PayByCashFragment target;

  private View closeView;
  private View payNowView;

  @UiThread
  public PayByCashFragment_ViewBinding(final PayByCashFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the layout lacks the id or the
    // view has another type.
    target.payChooseTV = Utils.findRequiredViewAsType(source, R.id.payChooseTV, "field 'payChooseTV'", TextView.class);
    target.payByCashLink1 = Utils.findRequiredViewAsType(source, R.id.payByCashLink1, "field 'payByCashLink1'", TextView.class);
    target.payByCashLink2 = Utils.findRequiredViewAsType(source, R.id.payByCashLink2, "field 'payByCashLink2'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.imvClose, "method 'onCloseButton'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButton();
      }
    });

    view = Utils.findRequiredView(source, R.id.btnPayNow, "method 'onPayByCashClicked'");
    payNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayByCashClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayByCashFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payChooseTV = null;
    target.payByCashLink1 = null;
    target.payByCashLink2 = null;

    // Listeners are detached because each one captures the fragment as target.
    closeView.setOnClickListener(null);
    closeView = null;
    payNowView.setOnClickListener(null);
    payNowView = null;

    super.unbind();
  }
}
