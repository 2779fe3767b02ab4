/*
 * Binds the fragment_irops_flight_list layout, a RelativeLayout root with five required child
 * views, to typed fields so callers skip repeated findViewById calls. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves every child by ID and only then calls the
 * private constructor, so a root that lacks any child throws instead of giving a partly filled
 * object. The one-argument inflate neither uses a parent nor attaches, so the caller must place
 * getRoot() in a container itself.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentIropsFlightListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout continueBtnLayout;

  @NonNull
  public final Button continueToNextBtn;

  @NonNull
  public final TextView flightListError;

  @NonNull
  public final RecyclerView rvFlightList;

  @NonNull
  public final FloatingActionButton sortBtn;

  /**
   * Private, so each instance comes from bind after all five lookups succeeded, which is what
   * backs the non-null mark on each public field.
   */
  private FragmentIropsFlightListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout continueBtnLayout, @NonNull Button continueToNextBtn,
      @NonNull TextView flightListError, @NonNull RecyclerView rvFlightList,
      @NonNull FloatingActionButton sortBtn) {
    this.rootView = rootView;
    this.continueBtnLayout = continueBtnLayout;
    this.continueToNextBtn = continueToNextBtn;
    this.flightListError = flightListError;
    this.rvFlightList = rvFlightList;
    this.sortBtn = sortBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIropsFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIropsFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated by that parent; attaching
    // stays false here and is done by addView below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_irops_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIropsFlightListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.continueBtnLayout;
      LinearLayout continueBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnLayout == null) {
        break missingId;
      }

      id = R.id.continueToNextBtn;
      Button continueToNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueToNextBtn == null) {
        break missingId;
      }

      id = R.id.flightListError;
      TextView flightListError = ViewBindings.findChildViewById(rootView, id);
      if (flightListError == null) {
        break missingId;
      }

      id = R.id.rvFlightList;
      RecyclerView rvFlightList = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightList == null) {
        break missingId;
      }

      id = R.id.sortBtn;
      FloatingActionButton sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException even after every child was found.
      return new FragmentIropsFlightListBinding((RelativeLayout) rootView, continueBtnLayout,
          continueToNextBtn, flightListError, rvFlightList, sortBtn);
    }
    // id still holds the ID last tried, which is the first missing one in lookup order. If both
    // continueBtnLayout and sortBtn are absent, only continueBtnLayout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
