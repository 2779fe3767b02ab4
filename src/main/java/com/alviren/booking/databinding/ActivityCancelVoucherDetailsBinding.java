/*
 * Binds the activity_cancel_voucher_details layout and gives typed access to its RelativeLayout
 * root, the rvVouchers RecyclerView and the voucher_messageTV TextView. Either inflate overload
 * produces the view tree and passes its root to bind. bind resolves both children by id and throws
 * naming the first absent one, so a binding never holds a null field.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityCancelVoucherDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final TextView voucherMessageTV;

  private ActivityCancelVoucherDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvVouchers, @NonNull TextView voucherMessageTV) {
    this.rootView = rootView;
    this.rvVouchers = rvVouchers;
    this.voucherMessageTV = voucherMessageTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind must receive;
    // attachment is then done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_voucher_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelVoucherDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvVouchers;
      RecyclerView rvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvVouchers == null) {
        break missingId;
      }

      // Reassigning id here means a missing TextView is reported by its own name,
      // voucher_messageTV, not as rvVouchers.
      id = R.id.voucher_messageTV;
      TextView voucherMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (voucherMessageTV == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a RelativeLayout makes the
      // cast throw.
      return new ActivityCancelVoucherDetailsBinding((RelativeLayout) rootView, rvVouchers,
          voucherMessageTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
