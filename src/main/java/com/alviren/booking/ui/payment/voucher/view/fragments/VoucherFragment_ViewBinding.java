/*
 * Binds the voucher fragment's fields and click handlers to layout views by id, and releases them
 * again. The constructor looks up each required view and casts it to its field type. It then wires
 * the verify and pay buttons, through debouncing click listeners, to the fragment's handler
 * methods. unbind clears the fragment fields, detaches both listeners and drops the binding's own
 * references, and it may run only once.
 */
package com.alviren.booking.ui.payment.voucher.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;

public class VoucherFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields. unbind sets it to null, which marks the
   * binding as released.
   */
  private VoucherFragment target;

  /**
   * Kept, like the next field, so unbind can remove the click listener from the same view it was
   * set on.
   */
  private View viewpaymentReedeem;

  private View viewbtnPayRemainingByCard;

  @UiThread
  public VoucherFragment_ViewBinding(final VoucherFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.paymentVoucherTV = Utils.findRequiredViewAsType(source, R.id.paymentVoucherTV, "field 'paymentVoucherTV'", TextView.class);
    target.paymentVoucherKnowMoreTV = Utils.findRequiredViewAsType(source, R.id.paymentVoucherKnowMoreTV, "field 'paymentVoucherKnowMoreTV'", TextView.class);
    target.voucherCodeInputLayout = Utils.findRequiredViewAsType(source, R.id.voucherCodeInputLayout, "field 'voucherCodeInputLayout'", TextInputLayout.class);
    target.voucherCodeET = Utils.findRequiredViewAsType(source, R.id.voucherCodeET, "field 'voucherCodeET'", EditText.class);
    target.voucherCodeErrorTV = Utils.findRequiredViewAsType(source, R.id.voucherCodeErrorTV, "field 'voucherCodeErrorTV'", TextView.class);
    target.voucherPinInputLayout = Utils.findRequiredViewAsType(source, R.id.voucherPinInputLayout, "field 'voucherPinInputLayout'", TextInputLayout.class);
    target.voucherpinET = Utils.findRequiredViewAsType(source, R.id.voucherpinET, "field 'voucherpinET'", EditText.class);
    target.voucherPinErrorTV = Utils.findRequiredViewAsType(source, R.id.voucherPinErrorTV, "field 'voucherPinErrorTV'", TextView.class);
    // The verify button field is bound to the paymentReedeem id, the same view that gets the
    // verify click listener below.
    target.verifyVoucherBtn = Utils.findRequiredViewAsType(source, R.id.paymentReedeem, "field 'verifyVoucherBtn'", Button.class);
    target.voucherItemLL = Utils.findRequiredViewAsType(source, R.id.voucherItemLL, "field 'voucherItemLL'", LinearLayout.class);
    target.paymentToPay = Utils.findRequiredViewAsType(source, R.id.paymentToPay, "field 'paymentToPay'", TextView.class);
    target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL, "field 'progressBarRL'", RelativeLayout.class);
    target.btnPayRemainingByCard = Utils.findRequiredViewAsType(source, R.id.btnPayRemainingByCard, "field 'btnPayRemainingByCard'", Button.class);
    // Looked up again as a plain View for the click listener, apart from the typed field above.
    view = Utils.findRequiredView(source, R.id.paymentReedeem, "method 'onVerifyVoucherClicked'");
    viewpaymentReedeem = view;
    // The debouncing listener ignores a click that follows too quickly after one already handled,
    // so a double tap does not start two verify requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyVoucherClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayRemainingByCard, "method 'onPayByVoucherClicked'");
    viewbtnPayRemainingByCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayByVoucherClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer references these views after unbind.
    target.paymentVoucherTV = null;
    target.paymentVoucherKnowMoreTV = null;
    target.voucherCodeInputLayout = null;
    target.voucherCodeET = null;
    target.voucherCodeErrorTV = null;
    target.voucherPinInputLayout = null;
    target.voucherpinET = null;
    target.voucherPinErrorTV = null;
    target.verifyVoucherBtn = null;
    target.voucherItemLL = null;
    target.paymentToPay = null;
    target.progressBarRL = null;
    target.btnPayRemainingByCard = null;

    // The anonymous listeners hold the fragment, so they are removed from the views before the
    // view references are dropped.
    viewpaymentReedeem.setOnClickListener(null);
    viewpaymentReedeem = null;
    viewbtnPayRemainingByCard.setOnClickListener(null);
    viewbtnPayRemainingByCard = null;
  }
}
