/*
 * Gives typed access to the six required child views of the cancel view variant of the collapsing
 * image layout, whose root is a LinearLayout. Both inflate overloads hand the new root to bind,
 * which resolves each child by ID in field order and builds the binding only after all six are
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyCollapsingImageCancelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelHeaderTV;

  @NonNull
  public final LinearLayout cancelIdLL;

  @NonNull
  public final TextView cancelMsgTV;

  /**
   * Typed as RelativeLayout; bind assigns the found view to this type, so another class under this
   * ID throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout redemptionLL;

  @NonNull
  public final TextView redemptionTxt;

  @NonNull
  public final Button viewBtn;

  private LayoutModifyCollapsingImageCancelViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelHeaderTV, @NonNull LinearLayout cancelIdLL,
      @NonNull TextView cancelMsgTV, @NonNull RelativeLayout redemptionLL,
      @NonNull TextView redemptionTxt, @NonNull Button viewBtn) {
    this.rootView = rootView;
    this.cancelHeaderTV = cancelHeaderTV;
    this.cancelIdLL = cancelIdLL;
    this.cancelMsgTV = cancelMsgTV;
    this.redemptionLL = redemptionLL;
    this.redemptionTxt = redemptionTxt;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyCollapsingImageCancelViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyCollapsingImageCancelViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the branch below adds the root to parent at most once.
    View root = inflater.inflate(R.layout.layout_modify_collapsing_image_cancel_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyCollapsingImageCancelViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancelHeaderTV;
      // Setting id before each lookup lets the code after the block report exactly which view
      // stopped binding.
      TextView cancelHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelHeaderTV == null) {
        break missingId;
      }

      id = R.id.cancelIdLL;
      LinearLayout cancelIdLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelIdLL == null) {
        break missingId;
      }

      id = R.id.cancelMsgTV;
      TextView cancelMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelMsgTV == null) {
        break missingId;
      }

      id = R.id.redemptionLL;
      RelativeLayout redemptionLL = ViewBindings.findChildViewById(rootView, id);
      if (redemptionLL == null) {
        break missingId;
      }

      id = R.id.redemptionTxt;
      TextView redemptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (redemptionTxt == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      Button viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // All six views are non-null here; the cast relies on the root passed to bind being a
      // LinearLayout.
      return new LayoutModifyCollapsingImageCancelViewBinding((LinearLayout) rootView,
          cancelHeaderTV, cancelIdLL, cancelMsgTV, redemptionLL, redemptionTxt, viewBtn);
    }
    // Example: with the first four views present and redemptionTxt absent, id is
    // R.id.redemptionTxt and its resource name ends the exception message; views after it, like
    // viewBtn, are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
