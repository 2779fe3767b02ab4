/*
 * Binds a RelativeLayout summary row that shows a journey's route, date and fare, with an arrow
 * image and a divider. inflate creates the row, and bind resolves five children by ID in order,
 * stopping at the first absent one with a NullPointerException that names its resource. The
 * constructor is reached only after every lookup succeeds, so all exposed views are non-null.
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
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

public final class LayoutExtrasSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final View destinationDivider;

  @NonNull
  public final TextView journeyDate;

  @NonNull
  public final TextView journeyFare;

  @NonNull
  public final TextView journeyOriginDestination;

  private LayoutExtrasSummaryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnArrow,
      @NonNull View destinationDivider, @NonNull TextView journeyDate,
      @NonNull TextView journeyFare, @NonNull TextView journeyOriginDestination) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.destinationDivider = destinationDivider;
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
  public static LayoutExtrasSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtrasSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row. With attachToParent true it is added by hand afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_extras_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtrasSummaryBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.btnArrow;
      ImageView btnArrow = rootView.findViewById(id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.destinationDivider;
      // The divider is held as a plain View, so a view of any class with this ID is accepted and
      // only its absence fails.
      View destinationDivider = rootView.findViewById(id);
      if (destinationDivider == null) {
        break missingId;
      }

      id = R.id.journeyDate;
      // The date and fare lookups require TextViews, so a view of another class with either ID
      // throws ClassCastException here.
      TextView journeyDate = rootView.findViewById(id);
      if (journeyDate == null) {
        break missingId;
      }

      id = R.id.journeyFare;
      TextView journeyFare = rootView.findViewById(id);
      if (journeyFare == null) {
        break missingId;
      }

      id = R.id.journeyOriginDestination;
      TextView journeyOriginDestination = rootView.findViewById(id);
      if (journeyOriginDestination == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws, even after all five children have
      // been found.
      return new LayoutExtrasSummaryBinding((RelativeLayout) rootView, btnArrow, destinationDivider,
          journeyDate, journeyFare, journeyOriginDestination);
    }
    // Example: if journeyDate and journeyFare are both missing, the message names journeyDate
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
