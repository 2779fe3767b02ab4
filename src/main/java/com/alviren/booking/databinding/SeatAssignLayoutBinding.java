/*
 * Holds typed references to the five named views of the seat_assign_layout layout, including a
 * RecyclerView, under a RelativeLayout root. inflate builds the tree and calls bind. bind resolves
 * each id in turn and constructs the binding only when all five are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class SeatAssignLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrowDown;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final RecyclerView seatAssignRecyclerView;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvSelectedCount;

  private SeatAssignLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrowDown,
      @NonNull RelativeLayout headerContainer, @NonNull RecyclerView seatAssignRecyclerView,
      @NonNull TextView tvClearAll, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.headerContainer = headerContainer;
    this.seatAssignRecyclerView = seatAssignRecyclerView;
    this.tvClearAll = tvClearAll;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatAssignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatAssignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so the inflater
    // returns this layout's own root for bind.
    View root = inflater.inflate(R.layout.seat_assign_layout, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatAssignLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each missing view breaks out here with id left at that view. The throw below therefore
    // reports the first absent one in lookup order: if both are missing, arrowDown is reported
    // before tvSelectedCount.
    missingId: {
      id = R.id.arrowDown;
      TextView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.seatAssignRecyclerView;
      RecyclerView seatAssignRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seatAssignRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      return new SeatAssignLayoutBinding((RelativeLayout) rootView, arrowDown, headerContainer,
          seatAssignRecyclerView, tvClearAll, tvSelectedCount);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
