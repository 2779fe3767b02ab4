/*
 * Binds the payment screen layout, whose RelativeLayout root holds thirteen required views: five
 * text views, a button, an image, three linear layouts, a relative layout and two frame layouts.
 * Creation runs through inflate into bind. bind looks up each view in field order and, before any
 * object exists, throws naming the first absent resource. The binding stores only these
 * references, and its public fields are final and never null once an instance is returned.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same view passed into bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView payChooseTV;

  @NonNull
  public final Button payLaterBtn;

  @NonNull
  public final RelativeLayout payLaterHeaderRL;

  @NonNull
  public final ImageView payLaterIV;

  @NonNull
  public final LinearLayout payLaterLL;

  @NonNull
  public final TextView payLaterLink1;

  @NonNull
  public final TextView payLaterLink2;

  @NonNull
  public final TextView payLatertV;

  @NonNull
  public final LinearLayout payNowLL;

  @NonNull
  public final FrameLayout payViewFL;

  @NonNull
  public final LinearLayout paymentWarningLL;

  @NonNull
  public final FrameLayout summaryFL;

  @NonNull
  public final TextView warningMessageTv;

  /**
   * Private so only bind can construct the object, which keeps the non-null guarantee on all
   * thirteen public fields.
   */
  private ActivityPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView payChooseTV,
      @NonNull Button payLaterBtn, @NonNull RelativeLayout payLaterHeaderRL,
      @NonNull ImageView payLaterIV, @NonNull LinearLayout payLaterLL,
      @NonNull TextView payLaterLink1, @NonNull TextView payLaterLink2,
      @NonNull TextView payLatertV, @NonNull LinearLayout payNowLL,
      @NonNull FrameLayout payViewFL, @NonNull LinearLayout paymentWarningLL,
      @NonNull FrameLayout summaryFL, @NonNull TextView warningMessageTv) {
    this.rootView = rootView;
    this.payChooseTV = payChooseTV;
    this.payLaterBtn = payLaterBtn;
    this.payLaterHeaderRL = payLaterHeaderRL;
    this.payLaterIV = payLaterIV;
    this.payLaterLL = payLaterLL;
    this.payLaterLink1 = payLaterLink1;
    this.payLaterLink2 = payLaterLink2;
    this.payLatertV = payLatertV;
    this.payNowLL = payNowLL;
    this.payViewFL = payViewFL;
    this.paymentWarningLL = paymentWarningLL;
    this.summaryFL = summaryFL;
    this.warningMessageTv = warningMessageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which bind needs;
    // attachment follows through addView, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Labeled block serving as one exit for every failed lookup: a break skips the return and
    // lands on the exception code, so the binding is built only when all thirteen views are found.
    missingId: {
      // Order here sets which ID is reported; with payLaterIV and summaryFL both missing, the
      // search stops at payLaterIV and summaryFL is never looked up.
      id = R.id.payChooseTV;
      TextView payChooseTV = ViewBindings.findChildViewById(rootView, id);
      if (payChooseTV == null) {
        break missingId;
      }

      id = R.id.payLaterBtn;
      Button payLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (payLaterBtn == null) {
        break missingId;
      }

      id = R.id.payLaterHeaderRL;
      RelativeLayout payLaterHeaderRL = ViewBindings.findChildViewById(rootView, id);
      if (payLaterHeaderRL == null) {
        break missingId;
      }

      id = R.id.payLaterIV;
      ImageView payLaterIV = ViewBindings.findChildViewById(rootView, id);
      if (payLaterIV == null) {
        break missingId;
      }

      id = R.id.payLaterLL;
      LinearLayout payLaterLL = ViewBindings.findChildViewById(rootView, id);
      if (payLaterLL == null) {
        break missingId;
      }

      id = R.id.payLaterLink1;
      TextView payLaterLink1 = ViewBindings.findChildViewById(rootView, id);
      if (payLaterLink1 == null) {
        break missingId;
      }

      id = R.id.payLaterLink2;
      TextView payLaterLink2 = ViewBindings.findChildViewById(rootView, id);
      if (payLaterLink2 == null) {
        break missingId;
      }

      // IDs must match the layout's IDs exactly; an ID renamed in the layout without the same
      // change here makes bind throw at this lookup.
      id = R.id.payLatertV;
      TextView payLatertV = ViewBindings.findChildViewById(rootView, id);
      if (payLatertV == null) {
        break missingId;
      }

      id = R.id.payNowLL;
      LinearLayout payNowLL = ViewBindings.findChildViewById(rootView, id);
      if (payNowLL == null) {
        break missingId;
      }

      id = R.id.payViewFL;
      FrameLayout payViewFL = ViewBindings.findChildViewById(rootView, id);
      if (payViewFL == null) {
        break missingId;
      }

      id = R.id.paymentWarningLL;
      LinearLayout paymentWarningLL = ViewBindings.findChildViewById(rootView, id);
      if (paymentWarningLL == null) {
        break missingId;
      }

      id = R.id.summaryFL;
      FrameLayout summaryFL = ViewBindings.findChildViewById(rootView, id);
      if (summaryFL == null) {
        break missingId;
      }

      id = R.id.warningMessageTv;
      TextView warningMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException after all lookups succeed.
      return new ActivityPaymentBinding((RelativeLayout) rootView, payChooseTV, payLaterBtn,
          payLaterHeaderRL, payLaterIV, payLaterLL, payLaterLink1, payLaterLink2, payLatertV,
          payNowLL, payViewFL, paymentWarningLL, summaryFL, warningMessageTv);
    }
    // getResourceName converts the int ID to its package:type/name text; a missing
    // warningMessageTv gives a message ending in id/warningMessageTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
