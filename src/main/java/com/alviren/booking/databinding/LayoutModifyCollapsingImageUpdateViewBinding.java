/*
 * Binds the views of the layout_modify_collapsing_image_update_view layout to typed fields.
 * inflate builds the view tree and hands its root to bind. bind looks up six required children by
 * ID and passes them, with the root, to the private constructor. The fields are final, so each one
 * points at the same view for the life of the object. If a child is missing, bind throws a
 * NullPointerException naming that ID and returns no binding.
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

public final class LayoutModifyCollapsingImageUpdateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelIdLL;

  @NonNull
  public final RelativeLayout cancelLL;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final Button cancelViewBtn;

  @NonNull
  public final TextView updatedHeaderTV;

  @NonNull
  public final TextView updatedMsgTV;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup succeeded.
   */
  private LayoutModifyCollapsingImageUpdateViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelIdLL, @NonNull RelativeLayout cancelLL,
      @NonNull TextView cancelTxt, @NonNull Button cancelViewBtn, @NonNull TextView updatedHeaderTV,
      @NonNull TextView updatedMsgTV) {
    this.rootView = rootView;
    this.cancelIdLL = cancelIdLL;
    this.cancelLL = cancelLL;
    this.cancelTxt = cancelTxt;
    this.cancelViewBtn = cancelViewBtn;
    this.updatedHeaderTV = updatedHeaderTV;
    this.updatedMsgTV = updatedMsgTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutModifyCollapsingImageUpdateViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyCollapsingImageUpdateViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it. Attaching separately below keeps root pointing at the
    // inflated view rather than at parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.layout_modify_collapsing_image_update_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyCollapsingImageUpdateViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on exit it holds the ID that failed. Example:
      // cancelIdLL and cancelLL are found but cancelTxt is not, so id is R.id.cancelTxt and the
      // later lookups never run.
      id = R.id.cancelIdLL;
      LinearLayout cancelIdLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelIdLL == null) {
        break missingId;
      }

      id = R.id.cancelLL;
      RelativeLayout cancelLL = ViewBindings.findChildViewById(rootView, id);
      if (cancelLL == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.cancelViewBtn;
      Button cancelViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelViewBtn == null) {
        break missingId;
      }

      id = R.id.updatedHeaderTV;
      TextView updatedHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (updatedHeaderTV == null) {
        break missingId;
      }

      id = R.id.updatedMsgTV;
      TextView updatedMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (updatedMsgTV == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast requires the inflated root to
      // be a LinearLayout.
      return new LayoutModifyCollapsingImageUpdateViewBinding((LinearLayout) rootView, cancelIdLL,
          cancelLL, cancelTxt, cancelViewBtn, updatedHeaderTV, updatedMsgTV);
    }
    // Converts the numeric ID into a resource name of the form package:type/entry so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
