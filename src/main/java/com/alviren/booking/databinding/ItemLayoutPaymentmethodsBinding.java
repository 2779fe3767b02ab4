/*
 * Wraps a payment-method card row whose root ConstraintLayout also serves as the card layout, and
 * exposes the icon ImageView and the name and description TextViews. inflate creates the row and
 * hands it to bind. bind looks up the icon, then the description, then the name, and builds the
 * wrapper or throws naming the first absent ID. The card field is not a lookup at all; it is the
 * root itself.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ItemLayoutPaymentmethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPaymentIcon;

  /**
   * Same object as getRoot(), not a separate child view, so changes to one affect the other.
   */
  @NonNull
  public final ConstraintLayout paymentCardLayout;

  @NonNull
  public final TextView tvPaymentMethodDesc;

  @NonNull
  public final TextView tvPaymentMethodName;

  private ItemLayoutPaymentmethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPaymentIcon, @NonNull ConstraintLayout paymentCardLayout,
      @NonNull TextView tvPaymentMethodDesc, @NonNull TextView tvPaymentMethodName) {
    this.rootView = rootView;
    this.imgPaymentIcon = imgPaymentIcon;
    this.paymentCardLayout = paymentCardLayout;
    this.tvPaymentMethodDesc = tvPaymentMethodDesc;
    this.tvPaymentMethodName = tvPaymentMethodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutPaymentmethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutPaymentmethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_paymentmethods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPaymentmethodsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each lookup searches the root's descendants, not the root itself. If tv_payment_method_desc
    // is absent, tv_payment_method_name is never searched, and the exception names the
    // description's ID.
    missingId: {
      id = R.id.img_paymentIcon;
      ImageView imgPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentIcon == null) {
        break missingId;
      }

      // No lookup here: the card layout is the root view, so this step cannot report a missing ID.
      // It only requires the root to be a ConstraintLayout, and any other root type fails with
      // ClassCastException.
      ConstraintLayout paymentCardLayout = (ConstraintLayout) rootView;

      id = R.id.tv_payment_method_desc;
      TextView tvPaymentMethodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodDesc == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_name;
      TextView tvPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodName == null) {
        break missingId;
      }

      return new ItemLayoutPaymentmethodsBinding((ConstraintLayout) rootView, imgPaymentIcon,
          paymentCardLayout, tvPaymentMethodDesc, tvPaymentMethodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
