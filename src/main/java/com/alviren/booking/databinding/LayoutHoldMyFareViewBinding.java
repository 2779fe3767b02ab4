/*
 * Gives typed access to the button, header and subtitle texts and image of the
 * layout_hold_my_fare_view tree, whose root is a ConstraintLayout. inflate creates the tree and
 * calls bind, which requires all four children and passes them to the private constructor.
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

public final class LayoutHoldMyFareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button holdFareBtn;

  @NonNull
  public final TextView holdFareHeaderTV;

  @NonNull
  public final ImageView holdFareIV;

  @NonNull
  public final TextView holdFareSubTV;

  private LayoutHoldMyFareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button holdFareBtn, @NonNull TextView holdFareHeaderTV,
      @NonNull ImageView holdFareIV, @NonNull TextView holdFareSubTV) {
    this.rootView = rootView;
    this.holdFareBtn = holdFareBtn;
    this.holdFareHeaderTV = holdFareHeaderTV;
    this.holdFareIV = holdFareIV;
    this.holdFareSubTV = holdFareSubTV;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHoldMyFareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHoldMyFareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters, while bind still sees the root itself.
    View root = inflater.inflate(R.layout.layout_hold_my_fare_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoldMyFareViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.holdFareBtn;
      Button holdFareBtn = ViewBindings.findChildViewById(rootView, id);
      if (holdFareBtn == null) {
        break missingId;
      }

      // The IDs holdFareHeaderTV, holdFareIV and holdFareSubTV are also looked up by
      // LayoutHoldMyFarePopupBinding. Each search is confined to the tree passed to bind, so the
      // two layouts never pick up each other's views.
      id = R.id.holdFareHeaderTV;
      TextView holdFareHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (holdFareHeaderTV == null) {
        break missingId;
      }

      id = R.id.holdFareIV;
      ImageView holdFareIV = ViewBindings.findChildViewById(rootView, id);
      if (holdFareIV == null) {
        break missingId;
      }

      id = R.id.holdFareSubTV;
      TextView holdFareSubTV = ViewBindings.findChildViewById(rootView, id);
      if (holdFareSubTV == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed, and the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new LayoutHoldMyFareViewBinding((ConstraintLayout) rootView, holdFareBtn,
          holdFareHeaderTV, holdFareIV, holdFareSubTV);
    }
    // Because id is reassigned before each lookup, after a break it names the child that was
    // missing, for example holdFareIV if the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
