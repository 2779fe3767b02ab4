/*
 * Binds the Google Pay payment fragment's description text, pay button and button container from a
 * source view onto the target fragment's fields. It also routes clicks on the close icon to the
 * fragment's onCloseButton. The superclass binds its own views first. unbind reverses this by
 * clearing these fields and detaching the click listener, and only then lets the superclass clear
 * its bindings.
 */
package com.alviren.booking.ui.epspayment.gpay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.epspayment.BaseFOPFragment_ViewBinding;
import com.google.android.gms.wallet.button.PayButton;

public class EpsGPayFragment_ViewBinding extends BaseFOPFragment_ViewBinding {
  private EpsGPayFragment target;

  /**
   * Kept so unbind can detach the click listener it sets.
   */
  private View imvCloseView;

  @UiThread
  public EpsGPayFragment_ViewBinding(final EpsGPayFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvFOPDescription = Utils.findRequiredViewAsType(source, R.id.tvFOPDescription, "field 'tvFOPDescription'", TextView.class);
    target.btnGPay = Utils.findRequiredViewAsType(source, R.id.btnGPay, "field 'btnGPay'", PayButton.class);
    target.clPaymentInfoPayButtonContainer = Utils.findRequiredViewAsType(source, R.id.clPaymentInfoPayButtonContainer, "field 'clPaymentInfoPayButtonContainer'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imvClose, "method 'onCloseButton'");
    imvCloseView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so the close
    // handler does not fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButton();
      }
    });
  }

  @Override
  public void unbind() {
    EpsGPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the bindings as cleared, so a second unbind call fails the check
    // above instead of touching released views.
    this.target = null;

    target.tvFOPDescription = null;
    target.btnGPay = null;
    target.clPaymentInfoPayButtonContainer = null;

    imvCloseView.setOnClickListener(null);
    imvCloseView = null;

    // The superclass is unbound last, after this class has released its own views.
    super.unbind();
  }
}
