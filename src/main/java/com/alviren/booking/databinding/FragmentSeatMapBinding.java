/*
 * Binds the seat map layout under a RelativeLayout root. It holds plain views (a message TextView,
 * a navigation Button, a RecyclerView, a FrameLayout container and a nested RelativeLayout) plus
 * two nested bindings for the header and summary strip layouts. bind resolves the children in
 * order. For the header and strip it finds the sub-layout's root by id and passes it to that
 * nested binding's own bind. The first absent id stops binding with a NullPointerException naming
 * it.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentSeatMapBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds a binding object rather than a view, so the header's inner views are reached
   * through this field's own members.
   */
  @NonNull
  public final LayoutSelectSeatsHeaderBinding headerRL;

  @NonNull
  public final TextView interLineOrCodeshareMsgTV;

  @NonNull
  public final Button nextLegNavigationBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout seatAssignContainer;

  @NonNull
  public final RelativeLayout seatSelectionRL;

  /**
   * Like headerRL, this is a binding object, and the strip's inner views are reached through it
   * rather than directly.
   */
  @NonNull
  public final LayoutSeatSelectionStripBinding summaryStripRL;

  private FragmentSeatMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSelectSeatsHeaderBinding headerRL,
      @NonNull TextView interLineOrCodeshareMsgTV, @NonNull Button nextLegNavigationBtn,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout seatAssignContainer,
      @NonNull RelativeLayout seatSelectionRL,
      @NonNull LayoutSeatSelectionStripBinding summaryStripRL) {
    this.rootView = rootView;
    this.headerRL = headerRL;
    this.interLineOrCodeshareMsgTV = interLineOrCodeshareMsgTV;
    this.nextLegNavigationBtn = nextLegNavigationBtn;
    this.recyclerView = recyclerView;
    this.seatAssignContainer = seatAssignContainer;
    this.seatSelectionRL = seatSelectionRL;
    this.summaryStripRL = summaryStripRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. The explicit addView attaches the view, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_seat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerRL;
      // Looked up as a plain View because the nested binding handles its concrete type. This null
      // check covers only the header's own root, not the views inside it.
      View headerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerRL == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Any exception thrown by that
      // bind call propagates out of this method before interLineOrCodeshareMsgTV is even checked.
      LayoutSelectSeatsHeaderBinding binding_headerRL = LayoutSelectSeatsHeaderBinding.bind(headerRL);

      id = R.id.interLineOrCodeshareMsgTV;
      TextView interLineOrCodeshareMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (interLineOrCodeshareMsgTV == null) {
        break missingId;
      }

      id = R.id.nextLegNavigationBtn;
      Button nextLegNavigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextLegNavigationBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seatAssignContainer;
      FrameLayout seatAssignContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatAssignContainer == null) {
        break missingId;
      }

      id = R.id.seatSelectionRL;
      RelativeLayout seatSelectionRL = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionRL == null) {
        break missingId;
      }

      id = R.id.summaryStripRL;
      // As with the header, only the strip's root is checked here. Its inner views are resolved by
      // the nested bind call that follows.
      View summaryStripRL = ViewBindings.findChildViewById(rootView, id);
      if (summaryStripRL == null) {
        break missingId;
      }
      LayoutSeatSelectionStripBinding binding_summaryStripRL = LayoutSeatSelectionStripBinding.bind(summaryStripRL);

      // The two sub-layouts are passed as their binding objects, not as the raw views found above.
      return new FragmentSeatMapBinding((RelativeLayout) rootView, binding_headerRL,
          interLineOrCodeshareMsgTV, nextLegNavigationBtn, recyclerView, seatAssignContainer,
          seatSelectionRL, binding_summaryStripRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
