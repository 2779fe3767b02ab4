/*
 * Binds the metro header layout, which nests a complete airport row beside a divider image and a
 * RecyclerView for metro items. bind finds the nested row's root by id and delegates it to
 * AirportListItemViewBinding.bind, so the header holder carries a child holder rather than a bare
 * view. Construction therefore needs both layouts intact: a missing id in either one throws before
 * any holder is returned.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class AirportListItemMetroHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holder for the included row; its root is the view with id clCommonLabelView, and its text
   * views are reached through it.
   */
  @NonNull
  public final AirportListItemViewBinding clCommonLabelView;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final RecyclerView rvMetroItemList;

  private AirportListItemMetroHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AirportListItemViewBinding clCommonLabelView, @NonNull ImageView dividerView,
      @NonNull RecyclerView rvMetroItemList) {
    this.rootView = rootView;
    this.clCommonLabelView = clCommonLabelView;
    this.dividerView = dividerView;
    this.rvMetroItemList = rvMetroItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirportListItemMetroHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportListItemMetroHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.airport_list_item_metro_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportListItemMetroHeaderViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.clCommonLabelView;
      View clCommonLabelView = ViewBindings.findChildViewById(rootView, id);
      if (clCommonLabelView == null) {
        break missingId;
      }
      // Runs before dividerView is checked, so a broken nested row throws from the inner bind with
      // its own message naming the inner missing id, and the outer lookups below never run.
      AirportListItemViewBinding binding_clCommonLabelView = AirportListItemViewBinding.bind(clCommonLabelView);

      id = R.id.dividerView;
      ImageView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rvMetroItemList;
      RecyclerView rvMetroItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvMetroItemList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the header layout's root is not a
      // ConstraintLayout.
      return new AirportListItemMetroHeaderViewBinding((ConstraintLayout) rootView,
          binding_clCommonLabelView, dividerView, rvMetroItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
