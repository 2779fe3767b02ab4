/*
 * Holds direct references to the children of the confirm-popup layout, whose root is a
 * RelativeLayout containing two buttons and two text views. Both inflate overloads end in bind,
 * which looks up each required child by id and builds the instance only when all four are present.
 * Otherwise it throws with the name of the first missing id, and getRoot returns the view that was
 * passed to bind.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutConfirmPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final Button okBtn;

  private LayoutConfirmPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView descriptionTv, @NonNull TextView headingTv, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.descriptionTv = descriptionTv;
    this.headingTv = headingTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the parent only supplies layout params; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_confirm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in this order, so if descriptionTv and okBtn are both absent, the break happens
    // with id set to R.id.descriptionTv and only that name is reported.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new LayoutConfirmPopupBinding((RelativeLayout) rootView, cancelBtn, descriptionTv,
          headingTv, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
