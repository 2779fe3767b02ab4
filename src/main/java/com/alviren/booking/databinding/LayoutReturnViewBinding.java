/*
 * Binds the return-journey summary layout, which shows an arrow, a divider, a guideline and four
 * text views for date, fare, origin-destination and equivalent amount, to typed fields under a
 * RelativeLayout root. inflate builds the view tree and hands its root to bind, which must find
 * all seven children before any holder exists. The first child that cannot be found ends binding
 * with an exception naming its id, so a layout edit that drops or renames one of these ids fails
 * at bind rather than later in the screen.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * Instances are immutable and reachable only through bind, so every field a caller reads was
 * checked to be present.
 */
public final class LayoutReturnViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final View destinationDivider;

  @NonNull
  public final TextView equivalentAmountTV;

  /**
   * Held only so callers can adjust the guideline's position; it is not drawn itself, yet bind
   * still requires it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView journeyDate;

  @NonNull
  public final TextView journeyFare;

  @NonNull
  public final TextView journeyOriginDestination;

  /**
   * Arguments arrive in the same order the fields are declared and are stored as given, with no
   * further checks.
   */
  private LayoutReturnViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnArrow,
      @NonNull View destinationDivider, @NonNull TextView equivalentAmountTV,
      @NonNull Guideline guideline, @NonNull TextView journeyDate, @NonNull TextView journeyFare,
      @NonNull TextView journeyOriginDestination) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.destinationDivider = destinationDivider;
    this.equivalentAmountTV = equivalentAmountTV;
    this.guideline = guideline;
    this.journeyDate = journeyDate;
    this.journeyFare = journeyFare;
    this.journeyOriginDestination = journeyOriginDestination;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReturnViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add getRoot to a container before it appears.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReturnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params and
    // still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.layout_return_view, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; parent must be non-null when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReturnViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Seven lookups run in field order; each null result breaks out with id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.btnArrow;
      ImageView btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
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

      // The guideline goes through the same id search as the visible views, so removing it from
      // the layout makes bind throw too.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      // The cast to RelativeLayout runs only after all seven lookups pass, so a changed root type
      // surfaces as ClassCastException, not as a missing view.
      return new LayoutReturnViewBinding((RelativeLayout) rootView, btnArrow, destinationDivider,
          equivalentAmountTV, guideline, journeyDate, journeyFare, journeyOriginDestination);
    }
    // Reached only by a break, so id always refers to the lookup that failed, e.g. id/journeyFare
    // if the fare text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
