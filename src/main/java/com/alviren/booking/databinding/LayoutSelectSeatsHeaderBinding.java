/*
 * Binds the seat selection header layout. It exposes a RelativeLayout root and twelve children:
 * seven TextViews, a RelativeLayout container, a View typed only as View, and three
 * ConstraintLayout Guideline objects. inflate builds the tree from
 * R.layout.layout_select_seats_header and delegates to bind. bind performs one ID lookup per field
 * and builds the instance only if all twelve succeed. Any missing ID stops binding with a
 * NullPointerException that carries that ID's resource name.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSelectSeatsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerRL;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView flightNumberTV;

  /**
   * Guidelines are required like any other child. Removing one from the layout makes bind throw
   * even if no code reads this field.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline9;

  /**
   * Typed as plain View, so the lookup accepts any view class with this ID.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView sourceAndDestinationTV;

  @NonNull
  public final TextView tvSeatAvailable;

  @NonNull
  public final TextView tvSeatExtra;

  @NonNull
  public final TextView tvSeatReserved;

  @NonNull
  public final TextView tvSeatSelected;

  /**
   * Only bind calls this, after all twelve lookups returned non-null. Adding a field means
   * extending both this list and the call in bind in the same order.
   */
  private LayoutSelectSeatsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerRL, @NonNull TextView dateTV,
      @NonNull TextView flightNumberTV, @NonNull Guideline guideline10,
      @NonNull Guideline guideline11, @NonNull Guideline guideline9, @NonNull View separator,
      @NonNull TextView sourceAndDestinationTV, @NonNull TextView tvSeatAvailable,
      @NonNull TextView tvSeatExtra, @NonNull TextView tvSeatReserved,
      @NonNull TextView tvSeatSelected) {
    this.rootView = rootView;
    this.containerRL = containerRL;
    this.dateTV = dateTV;
    this.flightNumberTV = flightNumberTV;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline9 = guideline9;
    this.separator = separator;
    this.sourceAndDestinationTV = sourceAndDestinationTV;
    this.tvSeatAvailable = tvSeatAvailable;
    this.tvSeatExtra = tvSeatExtra;
    this.tvSeatReserved = tvSeatReserved;
    this.tvSeatSelected = tvSeatSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectSeatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectSeatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root, which bind casts.
    // Attaching is handled below.
    View root = inflater.inflate(R.layout.layout_select_seats_header, parent, false);
    if (attachToParent) {
      // parent is dereferenced directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectSeatsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout containerRL = ViewBindings.findChildViewById(rootView, R.id.containerRL);
      if (containerRL == null) {
        id = R.id.containerRL;
        break missingId;
      }

      TextView dateTV = ViewBindings.findChildViewById(rootView, R.id.dateTV);
      if (dateTV == null) {
        id = R.id.dateTV;
        break missingId;
      }

      TextView flightNumberTV = ViewBindings.findChildViewById(rootView, R.id.flightNumberTV);
      if (flightNumberTV == null) {
        id = R.id.flightNumberTV;
        break missingId;
      }

      // guideline10 and guideline11 are checked before guideline9, following field order rather
      // than numeric order. That order decides which ID is reported when several are absent.
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, R.id.guideline10);
      if (guideline10 == null) {
        id = R.id.guideline10;
        break missingId;
      }

      Guideline guideline11 = ViewBindings.findChildViewById(rootView, R.id.guideline11);
      if (guideline11 == null) {
        id = R.id.guideline11;
        break missingId;
      }

      Guideline guideline9 = ViewBindings.findChildViewById(rootView, R.id.guideline9);
      if (guideline9 == null) {
        id = R.id.guideline9;
        break missingId;
      }

      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        id = R.id.separator;
        break missingId;
      }

      TextView sourceAndDestinationTV = ViewBindings.findChildViewById(rootView, R.id.sourceAndDestinationTV);
      if (sourceAndDestinationTV == null) {
        id = R.id.sourceAndDestinationTV;
        break missingId;
      }

      TextView tvSeatAvailable = ViewBindings.findChildViewById(rootView, R.id.tvSeatAvailable);
      if (tvSeatAvailable == null) {
        id = R.id.tvSeatAvailable;
        break missingId;
      }

      TextView tvSeatExtra = ViewBindings.findChildViewById(rootView, R.id.tvSeatExtra);
      if (tvSeatExtra == null) {
        id = R.id.tvSeatExtra;
        break missingId;
      }

      TextView tvSeatReserved = ViewBindings.findChildViewById(rootView, R.id.tvSeatReserved);
      if (tvSeatReserved == null) {
        id = R.id.tvSeatReserved;
        break missingId;
      }

      TextView tvSeatSelected = ViewBindings.findChildViewById(rootView, R.id.tvSeatSelected);
      if (tvSeatSelected == null) {
        id = R.id.tvSeatSelected;
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new LayoutSelectSeatsHeaderBinding((RelativeLayout) rootView, containerRL, dateTV,
          flightNumberTV, guideline10, guideline11, guideline9, separator, sourceAndDestinationTV,
          tvSeatAvailable, tvSeatExtra, tvSeatReserved, tvSeatSelected);
    }
    // Runs only after a break. It converts the recorded integer ID into its resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
