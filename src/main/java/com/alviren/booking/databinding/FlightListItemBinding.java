/*
 * Binds one flight list row whose root is a ConstraintLayout, exposing its text views, promo
 * button, guideline and an inner ConstraintLayout. inflate creates the row, and bind resolves the
 * seven children by ID, stopping at the first missing one. The private constructor is called only
 * after every lookup succeeds, so all fields are non-null and code that fills a row needs no null
 * checks.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

public final class FlightListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseFaresTV;

  @NonNull
  public final TextView fareTV;

  @NonNull
  public final TextView fromTV;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Button promoBtn;

  @NonNull
  public final ConstraintLayout screenShotCL;

  @NonNull
  public final TextView seatsLeftTV;

  private FlightListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseFaresTV, @NonNull TextView fareTV, @NonNull TextView fromTV,
      @NonNull Guideline guideline5, @NonNull Button promoBtn,
      @NonNull ConstraintLayout screenShotCL, @NonNull TextView seatsLeftTV) {
    this.rootView = rootView;
    this.chooseFaresTV = chooseFaresTV;
    this.fareTV = fareTV;
    this.fromTV = fromTV;
    this.guideline5 = guideline5;
    this.promoBtn = promoBtn;
    this.screenShotCL = screenShotCL;
    this.seatsLeftTV = seatsLeftTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the row take layout parameters from the
    // container. attachToParent true adds the row at once, which requires a non-null parent.
    View root = inflater.inflate(R.layout.flight_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the shared error path after the labeled block can report which
    // view was absent.
    int id;
    missingId: {
      id = R.id.chooseFaresTV;
      // findViewById infers the target type from the variable, so a view with this ID of another
      // class throws ClassCastException here rather than reaching the null check.
      TextView chooseFaresTV = rootView.findViewById(id);
      if (chooseFaresTV == null) {
        break missingId;
      }

      id = R.id.fareTV;
      TextView fareTV = rootView.findViewById(id);
      if (fareTV == null) {
        break missingId;
      }

      id = R.id.fromTV;
      TextView fromTV = rootView.findViewById(id);
      if (fromTV == null) {
        break missingId;
      }

      id = R.id.guideline5;
      // The guideline is only a positioning helper, but the lookup still treats it as required, so
      // removing it from the layout makes bind throw.
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.promoBtn;
      Button promoBtn = rootView.findViewById(id);
      if (promoBtn == null) {
        break missingId;
      }

      id = R.id.screenShotCL;
      ConstraintLayout screenShotCL = rootView.findViewById(id);
      if (screenShotCL == null) {
        break missingId;
      }

      id = R.id.seatsLeftTV;
      TextView seatsLeftTV = rootView.findViewById(id);
      if (seatsLeftTV == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. With fareTV and promoBtn both absent, the block
      // breaks at fareTV and the message names only fareTV.
      return new FlightListItemBinding((ConstraintLayout) rootView, chooseFaresTV, fareTV, fromTV,
          guideline5, promoBtn, screenShotCL, seatsLeftTV);
    }
    // getResourceName gives the full resource name for the stored ID, so the message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
