/*
 * Binds the return-journey summary layout that carries a continue button to typed fields under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up the
 * arrow, button, divider, guideline and four text views in field order and returns a holder only
 * when all are present; otherwise it throws, naming the first missing id. cartContainerCL is not
 * looked up at all: it is the root view itself, so the binding exposes the same ConstraintLayout
 * through two fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * Instances come only from bind through the private constructor, so every non-null field has been
 * checked before use.
 */
public final class LayoutReturnViewWithContinueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnArrow;

  /**
   * Refers to the same object as rootView and getRoot; changes made through either reference
   * affect the one container.
   */
  @NonNull
  public final ConstraintLayout cartContainerCL;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final View destinationDivider;

  @NonNull
  public final TextView equivalentAmountTV;

  /**
   * Guideline found by id like the other children; a layout without guideline8 makes bind throw
   * even though nothing draws it.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView journeyDate;

  @NonNull
  public final TextView journeyFare;

  @NonNull
  public final TextView journeyOriginDestination;

  private LayoutReturnViewWithContinueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnArrow, @NonNull ConstraintLayout cartContainerCL,
      @NonNull Button continueBtn, @NonNull View destinationDivider,
      @NonNull TextView equivalentAmountTV, @NonNull Guideline guideline8,
      @NonNull TextView journeyDate, @NonNull TextView journeyFare,
      @NonNull TextView journeyOriginDestination) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.cartContainerCL = cartContainerCL;
    this.continueBtn = continueBtn;
    this.destinationDivider = destinationDivider;
    this.equivalentAmountTV = equivalentAmountTV;
    this.guideline8 = guideline8;
    this.journeyDate = journeyDate;
    this.journeyFare = journeyFare;
    this.journeyOriginDestination = journeyOriginDestination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnViewWithContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller must attach getRoot before the card shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnViewWithContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the card's own root, with layout params
    // taken from parent when one is given, so bind gets the ConstraintLayout it casts.
    View root = inflater.inflate(R.layout.layout_return_view_with_continue, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnViewWithContinueBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // The arrow is checked first, then the container is taken from the root, then the remaining
    // seven views are looked up in declaration order.
    missingId: {
      id = R.id.btnArrow;
      ImageView btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      // No id search here because the container is the root, so this step can never hit the error
      // path. The cast also runs early, so a root that is not a ConstraintLayout throws
      // ClassCastException before any later lookup.
      ConstraintLayout cartContainerCL = (ConstraintLayout) rootView;

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.destinationDivider;
      View destinationDivider = ViewBindings.findChildViewById(rootView, id);
      if (destinationDivider == null) {
        break missingId;
      }

      id = R.id.equivalentAmountTV;
      TextView equivalentAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (equivalentAmountTV == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.journeyDate;
      TextView journeyDate = ViewBindings.findChildViewById(rootView, id);
      if (journeyDate == null) {
        break missingId;
      }

      id = R.id.journeyFare;
      TextView journeyFare = ViewBindings.findChildViewById(rootView, id);
      if (journeyFare == null) {
        break missingId;
      }

      id = R.id.journeyOriginDestination;
      TextView journeyOriginDestination = ViewBindings.findChildViewById(rootView, id);
      if (journeyOriginDestination == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held in cartContainerCL, so the
      // holder's root and container fields match.
      return new LayoutReturnViewWithContinueBinding((ConstraintLayout) rootView, btnArrow,
          cartContainerCL, continueBtn, destinationDivider, equivalentAmountTV, guideline8,
          journeyDate, journeyFare, journeyOriginDestination);
    }
    // id holds the lookup that failed, e.g. a missing continue button yields a message ending in
    // id/continueBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
