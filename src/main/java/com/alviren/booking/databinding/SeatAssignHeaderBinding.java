/*
 * Binds the seat_assign_header layout, a RelativeLayout root holding a header container and four
 * text views for amount, assignee, points and a price difference note. Both inflate overloads end
 * in bind. bind checks five child ids in a fixed order and casts the root. It then either returns
 * a binding or throws, naming the first missing id. parentRL is the root itself, so it and getRoot
 * are the same view.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class SeatAssignHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * Set from the root cast, not from a lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout parentRL;

  @NonNull
  public final TextView priceDiffNoteTxt;

  @NonNull
  public final TextView tvHeaderAmount;

  @NonNull
  public final TextView tvHeaderAssignee;

  @NonNull
  public final TextView tvHeaderPoints;

  /**
   * The constructor is private, so the only instances are those bind returns after every lookup
   * succeeds.
   */
  private SeatAssignHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerContainer, @NonNull RelativeLayout parentRL,
      @NonNull TextView priceDiffNoteTxt, @NonNull TextView tvHeaderAmount,
      @NonNull TextView tvHeaderAssignee, @NonNull TextView tvHeaderPoints) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.parentRL = parentRL;
    this.priceDiffNoteTxt = priceDiffNoteTxt;
    this.tvHeaderAmount = tvHeaderAmount;
    this.tvHeaderAssignee = tvHeaderAssignee;
    this.tvHeaderPoints = tvHeaderPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatAssignHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatAssignHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. Attaching happens separately in addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.seat_assign_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatAssignHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only once headerContainer exists. A wrongly
      // typed root with no headerContainer therefore reports the missing id rather than a
      // ClassCastException.
      RelativeLayout parentRL = (RelativeLayout) rootView;

      id = R.id.priceDiff_noteTxt;
      TextView priceDiffNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceDiffNoteTxt == null) {
        break missingId;
      }

      id = R.id.tvHeaderAmount;
      TextView tvHeaderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderAmount == null) {
        break missingId;
      }

      id = R.id.tvHeaderAssignee;
      TextView tvHeaderAssignee = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderAssignee == null) {
        break missingId;
      }

      id = R.id.tvHeaderPoints;
      TextView tvHeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPoints == null) {
        break missingId;
      }

      return new SeatAssignHeaderBinding((RelativeLayout) rootView, headerContainer, parentRL,
          priceDiffNoteTxt, tvHeaderAmount, tvHeaderAssignee, tvHeaderPoints);
    }
    // id still holds the failed lookup's id. For example, with priceDiff_noteTxt absent, the
    // checks of the three later text views are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
