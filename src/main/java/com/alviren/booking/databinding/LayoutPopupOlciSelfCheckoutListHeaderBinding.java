/*
 * Binds layout_popup_olci_self_checkout_list_header: a ConstraintLayout root holding a CheckBox
 * and two TextViews. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up the three children by id and builds the binding only when all are present; otherwise it
 * throws a NullPointerException that names the missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutPopupOlciSelfCheckoutListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so callers can read or set its checked state without casting.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final TextView tvLabelNameHeader;

  @NonNull
  public final TextView tvLabelStatusHeader;

  private LayoutPopupOlciSelfCheckoutListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull TextView tvLabelNameHeader,
      @NonNull TextView tvLabelStatusHeader) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.tvLabelNameHeader = tvLabelNameHeader;
    this.tvLabelStatusHeader = tvLabelStatusHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupOlciSelfCheckoutListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupOlciSelfCheckoutListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false. Adding to the parent happens only through
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_olci_self_checkout_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupOlciSelfCheckoutListHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id naming the missing view.
    int id;
    // cb_select_all is looked up first, so a layout missing both it and a header TextView reports
    // only cb_select_all.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_label_name_header;
      TextView tvLabelNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNameHeader == null) {
        break missingId;
      }

      id = R.id.tv_label_status_header;
      TextView tvLabelStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStatusHeader == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayoutPopupOlciSelfCheckoutListHeaderBinding((ConstraintLayout) rootView, cbSelectAll,
          tvLabelNameHeader, tvLabelStatusHeader);
    }
    // Resolves the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
