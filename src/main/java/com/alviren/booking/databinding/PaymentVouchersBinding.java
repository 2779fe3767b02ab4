/*
 * Wraps one inflated payment_vouchers layout and exposes its thirteen named child views as final
 * fields, so callers reach them without their own lookups. Both inflate overloads end in bind,
 * which resolves every child by id in a fixed order. It builds the object only when all children
 * are found; otherwise it throws, naming the first id it could not find. The object holds view
 * references only and keeps no other state.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;

public final class PaymentVouchersBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts whatever view it is given to
   * RelativeLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayRemainingByCard;

  @NonNull
  public final RelativeLayout detailsRL;

  @NonNull
  public final Button paymentReedeem;

  @NonNull
  public final TextView paymentToPay;

  @NonNull
  public final TextView paymentVoucherKnowMoreTV;

  @NonNull
  public final TextView paymentVoucherTV;

  @NonNull
  public final EditText voucherCodeET;

  @NonNull
  public final TextView voucherCodeErrorTV;

  @NonNull
  public final TextInputLayout voucherCodeInputLayout;

  @NonNull
  public final LinearLayout voucherItemLL;

  @NonNull
  public final TextView voucherPinErrorTV;

  @NonNull
  public final TextInputLayout voucherPinInputLayout;

  @NonNull
  public final EditText voucherpinET;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private PaymentVouchersBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPayRemainingByCard, @NonNull RelativeLayout detailsRL,
      @NonNull Button paymentReedeem, @NonNull TextView paymentToPay,
      @NonNull TextView paymentVoucherKnowMoreTV, @NonNull TextView paymentVoucherTV,
      @NonNull EditText voucherCodeET, @NonNull TextView voucherCodeErrorTV,
      @NonNull TextInputLayout voucherCodeInputLayout, @NonNull LinearLayout voucherItemLL,
      @NonNull TextView voucherPinErrorTV, @NonNull TextInputLayout voucherPinInputLayout,
      @NonNull EditText voucherpinET) {
    this.rootView = rootView;
    this.btnPayRemainingByCard = btnPayRemainingByCard;
    this.detailsRL = detailsRL;
    this.paymentReedeem = paymentReedeem;
    this.paymentToPay = paymentToPay;
    this.paymentVoucherKnowMoreTV = paymentVoucherKnowMoreTV;
    this.paymentVoucherTV = paymentVoucherTV;
    this.voucherCodeET = voucherCodeET;
    this.voucherCodeErrorTV = voucherCodeErrorTV;
    this.voucherCodeInputLayout = voucherCodeInputLayout;
    this.voucherItemLL = voucherItemLL;
    this.voucherPinErrorTV = voucherPinErrorTV;
    this.voucherPinInputLayout = voucherPinInputLayout;
    this.voucherpinET = voucherpinET;
  }

  /**
   * Returns the same view that was handed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PaymentVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so the returned view stays the layout root
    // rather than the parent. The addView below does the attaching.
    View root = inflater.inflate(R.layout.payment_vouchers, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentVouchersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return, leaving id set to the view that
    // was missing, so the code after the block can name it.
    missingId: {
      id = R.id.btnPayRemainingByCard;
      // findChildViewById searches the children of rootView for the id; a null result means no
      // such view exists under the root.
      Button btnPayRemainingByCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPayRemainingByCard == null) {
        break missingId;
      }

      id = R.id.detailsRL;
      RelativeLayout detailsRL = ViewBindings.findChildViewById(rootView, id);
      if (detailsRL == null) {
        break missingId;
      }

      id = R.id.paymentReedeem;
      Button paymentReedeem = ViewBindings.findChildViewById(rootView, id);
      if (paymentReedeem == null) {
        break missingId;
      }

      id = R.id.paymentToPay;
      TextView paymentToPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentToPay == null) {
        break missingId;
      }

      id = R.id.paymentVoucherKnowMoreTV;
      TextView paymentVoucherKnowMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentVoucherKnowMoreTV == null) {
        break missingId;
      }

      id = R.id.paymentVoucherTV;
      TextView paymentVoucherTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentVoucherTV == null) {
        break missingId;
      }

      id = R.id.voucherCodeET;
      EditText voucherCodeET = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeET == null) {
        break missingId;
      }

      id = R.id.voucherCodeErrorTV;
      TextView voucherCodeErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeErrorTV == null) {
        break missingId;
      }

      id = R.id.voucherCodeInputLayout;
      TextInputLayout voucherCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.voucherItemLL;
      LinearLayout voucherItemLL = ViewBindings.findChildViewById(rootView, id);
      // For example, when this lookup fails, the nine before it have succeeded, id stays
      // R.id.voucherItemLL and the exception names voucherItemLL; the later views are never looked
      // up.
      if (voucherItemLL == null) {
        break missingId;
      }

      id = R.id.voucherPinErrorTV;
      TextView voucherPinErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (voucherPinErrorTV == null) {
        break missingId;
      }

      id = R.id.voucherPinInputLayout;
      TextInputLayout voucherPinInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherPinInputLayout == null) {
        break missingId;
      }

      id = R.id.voucherpinET;
      EditText voucherpinET = ViewBindings.findChildViewById(rootView, id);
      if (voucherpinET == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so every field of the new object
      // is set.
      return new PaymentVouchersBinding((RelativeLayout) rootView, btnPayRemainingByCard,
          detailsRL, paymentReedeem, paymentToPay, paymentVoucherKnowMoreTV, paymentVoucherTV,
          voucherCodeET, voucherCodeErrorTV, voucherCodeInputLayout, voucherItemLL,
          voucherPinErrorTV, voucherPinInputLayout, voucherpinET);
    }
    // This gives a name like "com.alviren.booking:id/detailsRL". An id that resources cannot
    // resolve throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so once bind returns normally no field can be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
