/*
 * Binds the multicity fare type layout: two buttons, each paired with an indicator view, and a
 * RecyclerView. inflate builds the tree from R.layout.layout_multicity_fare_type and hands it to
 * bind. bind resolves the five ids in a fixed order and throws for the first one it cannot find,
 * so a holder always carries all five views.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutMulticityFareTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button businessButton;

  /**
   * Typed as plain View, so any widget with this id satisfies the binding; only the base View API
   * is available through this field.
   */
  @NonNull
  public final View businessIndicator;

  @NonNull
  public final Button economyButton;

  @NonNull
  public final View economyIndicator;

  /**
   * Only the lookup is done here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView fareTypeList;

  private LayoutMulticityFareTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button businessButton, @NonNull View businessIndicator,
      @NonNull Button economyButton, @NonNull View economyIndicator,
      @NonNull RecyclerView fareTypeList) {
    this.rootView = rootView;
    this.businessButton = businessButton;
    this.businessIndicator = businessIndicator;
    this.economyButton = economyButton;
    this.economyIndicator = economyIndicator;
    this.fareTypeList = fareTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMulticityFareTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMulticityFareTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching happens only
    // below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_multicity_fare_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the attach comes first, a failing bind leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMulticityFareTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Order matters for the error: if businessButton and fareTypeList are both absent, the
      // message names businessButton, since the first failure jumps straight out of the block.
      id = R.id.businessButton;
      Button businessButton = ViewBindings.findChildViewById(rootView, id);
      if (businessButton == null) {
        break missingId;
      }

      id = R.id.businessIndicator;
      // The requested type is View, so this lookup fails only when no view has the id, never
      // because of its widget type.
      View businessIndicator = ViewBindings.findChildViewById(rootView, id);
      if (businessIndicator == null) {
        break missingId;
      }

      id = R.id.economyButton;
      Button economyButton = ViewBindings.findChildViewById(rootView, id);
      if (economyButton == null) {
        break missingId;
      }

      id = R.id.economyIndicator;
      View economyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (economyIndicator == null) {
        break missingId;
      }

      id = R.id.fareTypeList;
      RecyclerView fareTypeList = ViewBindings.findChildViewById(rootView, id);
      if (fareTypeList == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout for the cast
      // to hold.
      return new LayoutMulticityFareTypeBinding((LinearLayout) rootView, businessButton,
          businessIndicator, economyButton, economyIndicator, fareTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never receive a holder
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
