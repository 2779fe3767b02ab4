/*
 * Gives typed access to the continue button, close button, header and subtitle texts, image and
 * description list of the layout_hold_my_fare_popup tree, whose root is a ConstraintLayout.
 * inflate builds the tree and delegates to bind, which checks all six children in a fixed order
 * and only then calls the private constructor. No listeners, adapters or text are set here, and
 * the fields are handed to callers as found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutHoldMyFarePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Despite its name, this field is typed as FloatingActionButton, so Material button methods are
   * available on it without a cast.
   */
  @NonNull
  public final FloatingActionButton closeIV;

  @NonNull
  public final TextView holdFareHeaderTV;

  @NonNull
  public final ImageView holdFareIV;

  @NonNull
  public final TextView holdFareSubTV;

  /**
   * The list is only looked up here. Nothing in this class sets its adapter or layout manager, and
   * a RecyclerView without both shows no rows.
   */
  @NonNull
  public final RecyclerView rvHoldFareDescription;

  private LayoutHoldMyFarePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull FloatingActionButton closeIV,
      @NonNull TextView holdFareHeaderTV, @NonNull ImageView holdFareIV,
      @NonNull TextView holdFareSubTV, @NonNull RecyclerView rvHoldFareDescription) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.closeIV = closeIV;
    this.holdFareHeaderTV = holdFareHeaderTV;
    this.holdFareIV = holdFareIV;
    this.holdFareSubTV = holdFareSubTV;
    this.rvHoldFareDescription = rvHoldFareDescription;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHoldMyFarePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHoldMyFarePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hold_my_fare_popup, parent, false);
    if (attachToParent) {
      // Adding the root after inflation, rather than inflating with attachToRoot true, keeps root
      // pointing at the popup's own top view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoldMyFarePopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // btnContinue is checked first, so it is the one reported when several children are missing.
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.closeIV;
      // The found view is cast to FloatingActionButton on assignment, so a view of another type
      // with this ID throws ClassCastException rather than the missing-view error.
      FloatingActionButton closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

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

      id = R.id.rvHoldFareDescription;
      RecyclerView rvHoldFareDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvHoldFareDescription == null) {
        break missingId;
      }

      // The cast requires the popup's root to be a ConstraintLayout.
      return new LayoutHoldMyFarePopupBinding((ConstraintLayout) rootView, btnContinue, closeIV,
          holdFareHeaderTV, holdFareIV, holdFareSubTV, rvHoldFareDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
