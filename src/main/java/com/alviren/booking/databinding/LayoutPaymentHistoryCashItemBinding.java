/*
 * Binds the views of the payment-history cash item layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which finds six views by ID and
 * passes them, with the root, to the private constructor. The fields are final, so they keep the
 * views found at bind time.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutPaymentHistoryCashItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashAmountTV;

  @NonNull
  public final TextView cashEqPriceTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final Guideline rightGuideline;

  private LayoutPaymentHistoryCashItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashAmountTV, @NonNull TextView cashEqPriceTV, @NonNull ImageView iconIV,
      @NonNull Guideline leftGuideline, @NonNull LinearLayout llIcon,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.cashAmountTV = cashAmountTV;
    this.cashEqPriceTV = cashEqPriceTV;
    this.iconIV = iconIV;
    this.leftGuideline = leftGuideline;
    this.llIcon = llIcon;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentHistoryCashItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentHistoryCashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and
    // attachment happens separately below. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_payment_history_cash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentHistoryCashItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first view that was not found. Lookups run in this fixed order and stop at the
    // first miss.
    missingId: {
      id = R.id.cashAmountTV;
      TextView cashAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (cashAmountTV == null) {
        break missingId;
      }

      id = R.id.cashEqPriceTV;
      TextView cashEqPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (cashEqPriceTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new LayoutPaymentHistoryCashItemBinding((ConstraintLayout) rootView, cashAmountTV,
          cashEqPriceTV, iconIV, leftGuideline, llIcon, rightGuideline);
    }
    // Turns the numeric ID into its resource name for the message. For example, a layout without
    // iconIV reports that ID, since both text views are found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
