/*
 * Gives callers typed access to the thirteen views of one layout rooted in a RelativeLayout, so
 * they need no lookups of their own. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each child view by resource id, in the order
 * the fields are declared, and calls the private constructor only when every one is found. All
 * fields are final, so a binding stays tied to the tree it was built from. The first id that
 * cannot be found ends bind with a NullPointerException carrying that id's resource name.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EpsPaymentVouchersBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that class; getRoot hands
   * it out with that type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final RelativeLayout detailsRL;

  @NonNull
  public final TextView paymentVoucherKnowMoreTV;

  @NonNull
  public final TextView paymentVoucherTV;

  @NonNull
  public final Button verifyVoucherBtn;

  @NonNull
  public final TextInputEditText voucherCodeET;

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
  public final TextInputEditText voucherpinET;

  /**
   * Private so that bind is the only caller, and bind passes views that have already been checked
   * for null.
   */
  private EpsPaymentVouchersBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clCardContainer, @NonNull RelativeLayout detailsRL,
      @NonNull TextView paymentVoucherKnowMoreTV, @NonNull TextView paymentVoucherTV,
      @NonNull Button verifyVoucherBtn, @NonNull TextInputEditText voucherCodeET,
      @NonNull TextView voucherCodeErrorTV, @NonNull TextInputLayout voucherCodeInputLayout,
      @NonNull LinearLayout voucherItemLL, @NonNull TextView voucherPinErrorTV,
      @NonNull TextInputLayout voucherPinInputLayout, @NonNull TextInputEditText voucherpinET) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clCardContainer = clCardContainer;
    this.detailsRL = detailsRL;
    this.paymentVoucherKnowMoreTV = paymentVoucherKnowMoreTV;
    this.paymentVoucherTV = paymentVoucherTV;
    this.verifyVoucherBtn = verifyVoucherBtn;
    this.voucherCodeET = voucherCodeET;
    this.voucherCodeErrorTV = voucherCodeErrorTV;
    this.voucherCodeInputLayout = voucherCodeInputLayout;
    this.voucherItemLL = voucherItemLL;
    this.voucherPinErrorTV = voucherPinErrorTV;
    this.voucherPinInputLayout = voucherPinInputLayout;
    this.voucherpinET = voucherpinET;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and comes back
   * detached; the caller must add it to a container.
   */
  @NonNull
  public static EpsPaymentVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpsPaymentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and addView below does any attaching; a non-null parent still supplies the root's
    // layout params. Example: inflate(inflater, list, true) returns a binding whose getRoot() is
    // already a child of list.
    View root = inflater.inflate(R.layout.eps_payment_vouchers, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpsPaymentVouchersBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break and identifies the
    // lookup that failed.
    int id;
    // Every failed lookup breaks out of this block and skips the constructor; the block can only
    // be left normally through its return.
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, so the root
      // cannot satisfy any of these ids.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clCardContainer;
      ConstraintLayout clCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCardContainer == null) {
        break missingId;
      }

      id = R.id.detailsRL;
      RelativeLayout detailsRL = ViewBindings.findChildViewById(rootView, id);
      if (detailsRL == null) {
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

      id = R.id.verifyVoucherBtn;
      Button verifyVoucherBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyVoucherBtn == null) {
        break missingId;
      }

      id = R.id.voucherCodeET;
      TextInputEditText voucherCodeET = ViewBindings.findChildViewById(rootView, id);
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
      TextInputEditText voucherpinET = ViewBindings.findChildViewById(rootView, id);
      if (voucherpinET == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a tree that has every id but a
      // root of another type fails here with ClassCastException.
      return new EpsPaymentVouchersBinding((RelativeLayout) rootView, cardView, clCardContainer,
          detailsRL, paymentVoucherKnowMoreTV, paymentVoucherTV, verifyVoucherBtn, voucherCodeET,
          voucherCodeErrorTV, voucherCodeInputLayout, voucherItemLL, voucherPinErrorTV,
          voucherPinInputLayout, voucherpinET);
    }
    // Reached only through a break, with id still holding the failed lookup; later ids were never
    // tried, so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
