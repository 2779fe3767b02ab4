/*
 * Wraps the cancel-check-in layout in an object with typed references to its root ConstraintLayout
 * and three children: a Button, an ImageView and a TextView. Both inflate overloads end in bind,
 * which looks up each child by id. bind either returns an instance with every field set or throws,
 * so callers never get a partly filled binding.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutCancelCheckInManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelCheckInManage;

  @NonNull
  public final ImageView ivCloseManageCheckout;

  @NonNull
  public final TextView tvCancelCheckInDesc;

  private LayoutCancelCheckInManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelCheckInManage, @NonNull ImageView ivCloseManageCheckout,
      @NonNull TextView tvCancelCheckInDesc) {
    this.rootView = rootView;
    this.btnCancelCheckInManage = btnCancelCheckInManage;
    this.ivCloseManageCheckout = ivCloseManageCheckout;
    this.tvCancelCheckInDesc = tvCancelCheckInDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelCheckInManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelCheckInManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attachment is left to
    // addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_cancel_check_in_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelCheckInManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_cancel_check_in_manage;
      Button btnCancelCheckInManage = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCheckInManage == null) {
        break missingId;
      }

      id = R.id.iv_close_manage_checkout;
      ImageView ivCloseManageCheckout = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseManageCheckout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_check_in_desc;
      TextView tvCancelCheckInDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCheckInDesc == null) {
        break missingId;
      }

      // The root cast is reached only after all three lookups succeed, and it throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new LayoutCancelCheckInManageBinding((ConstraintLayout) rootView,
          btnCancelCheckInManage, ivCloseManageCheckout, tvCancelCheckInDesc);
    }
    // id still holds the lookup that failed. A missing button gives a message such as Missing
    // required view with ID: com.alviren.booking:id/btn_cancel_check_in_manage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
