/*
 * Gives typed access to the four TextViews of layout_olci_review_pax_ssr_item, which hold the
 * type, quantity, amount and included text, under a RelativeLayout root. inflate creates the view
 * tree and passes the root to bind. bind checks the four ids in order and returns a fully
 * populated holder or throws naming the first missing one.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutOlciReviewPaxSsrItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the same object bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView includedTV;

  @NonNull
  public final TextView ssrAmount;

  @NonNull
  public final TextView ssrQuantity;

  @NonNull
  public final TextView ssrType;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private LayoutOlciReviewPaxSsrItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView includedTV, @NonNull TextView ssrAmount, @NonNull TextView ssrQuantity,
      @NonNull TextView ssrType) {
    this.rootView = rootView;
    this.includedTV = includedTV;
    this.ssrAmount = ssrAmount;
    this.ssrQuantity = ssrQuantity;
    this.ssrType = ssrType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOlciReviewPaxSsrItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without a container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOlciReviewPaxSsrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and the optional addView below does the attaching, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_olci_review_pax_ssr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOlciReviewPaxSsrItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if includedTV and ssrAmount are found but ssrQuantity is not, the block is left
    // with id set to R.id.ssrQuantity, and ssrType is never searched.
    missingId: {
      id = R.id.includedTV;
      TextView includedTV = ViewBindings.findChildViewById(rootView, id);
      if (includedTV == null) {
        break missingId;
      }

      id = R.id.ssrAmount;
      TextView ssrAmount = ViewBindings.findChildViewById(rootView, id);
      if (ssrAmount == null) {
        break missingId;
      }

      id = R.id.ssrQuantity;
      TextView ssrQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ssrQuantity == null) {
        break missingId;
      }

      id = R.id.ssrType;
      TextView ssrType = ViewBindings.findChildViewById(rootView, id);
      if (ssrType == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new LayoutOlciReviewPaxSsrItemBinding((RelativeLayout) rootView, includedTV, ssrAmount,
          ssrQuantity, ssrType);
    }
    // Converts the int id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
