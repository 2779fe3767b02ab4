/*
 * Inflates the fragment_sort_flight_list layout, or wraps a tree that is already inflated, and
 * exposes its RelativeLayout root and fourteen child views as final fields. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order and calls the private constructor
 * only after all fourteen are found, so a returned holder never has a null field. The short
 * inflate passes no parent and no attach, which gives a detached root. Fields are set once and
 * never reassigned, so a holder stays valid for as long as its view tree.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentSortFlightListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applyLL;

  @NonNull
  public final TextView applyTV;

  @NonNull
  public final Button arrivalTimeSortBtn;

  @NonNull
  public final Button cashBtn;

  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final Button departureTimeSortBtn;

  @NonNull
  public final Button fareSortBtn;

  @NonNull
  public final Button journeyTimeSortBtn;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Button pointsBtn;

  /**
   * Bound from the snake-case id sort_by, not from an id spelled like the field, so a search in
   * the layout must use that name.
   */
  @NonNull
  public final TextView sortBy;

  @NonNull
  public final Button stopsSortBtn;

  /**
   * Bound from the id view_fare_in; this is the other field whose name differs from its id.
   */
  @NonNull
  public final TextView viewFareIn;

  private FragmentSortFlightListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applyLL, @NonNull TextView applyTV, @NonNull Button arrivalTimeSortBtn,
      @NonNull Button cashBtn, @NonNull AppCompatImageButton closeBtn,
      @NonNull Button departureTimeSortBtn, @NonNull Button fareSortBtn,
      @NonNull Button journeyTimeSortBtn, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull Button pointsBtn, @NonNull TextView sortBy,
      @NonNull Button stopsSortBtn, @NonNull TextView viewFareIn) {
    this.rootView = rootView;
    this.applyLL = applyLL;
    this.applyTV = applyTV;
    this.arrivalTimeSortBtn = arrivalTimeSortBtn;
    this.cashBtn = cashBtn;
    this.closeBtn = closeBtn;
    this.departureTimeSortBtn = departureTimeSortBtn;
    this.fareSortBtn = fareSortBtn;
    this.journeyTimeSortBtn = journeyTimeSortBtn;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.pointsBtn = pointsBtn;
    this.sortBy = sortBy;
    this.stopsSortBtn = stopsSortBtn;
    this.viewFareIn = viewFareIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received and cast, so it is the same object passed to bind or
    // made by inflate.
    return rootView;
  }

  @NonNull
  public static FragmentSortFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent,
    // while the parent can still supply layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_sort_flight_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortFlightListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still holding
    // the value that was not found.
    missingId: {
      // Lookup order decides what is reported: if applyLL and pointsBtn are both absent, only
      // applyLL is named, because the search stops at the first null.
      id = R.id.applyLL;
      LinearLayout applyLL = ViewBindings.findChildViewById(rootView, id);
      if (applyLL == null) {
        break missingId;
      }

      id = R.id.applyTV;
      TextView applyTV = ViewBindings.findChildViewById(rootView, id);
      if (applyTV == null) {
        break missingId;
      }

      id = R.id.arrivalTimeSortBtn;
      Button arrivalTimeSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeSortBtn == null) {
        break missingId;
      }

      id = R.id.cashBtn;
      Button cashBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.departureTimeSortBtn;
      Button departureTimeSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeSortBtn == null) {
        break missingId;
      }

      id = R.id.fareSortBtn;
      Button fareSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (fareSortBtn == null) {
        break missingId;
      }

      id = R.id.journeyTimeSortBtn;
      Button journeyTimeSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (journeyTimeSortBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.pointsBtn;
      Button pointsBtn = ViewBindings.findChildViewById(rootView, id);
      if (pointsBtn == null) {
        break missingId;
      }

      id = R.id.sort_by;
      TextView sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.stopsSortBtn;
      Button stopsSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopsSortBtn == null) {
        break missingId;
      }

      id = R.id.view_fare_in;
      TextView viewFareIn = ViewBindings.findChildViewById(rootView, id);
      if (viewFareIn == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; this cast is unchecked and throws
      // ClassCastException otherwise, even after every lookup has succeeded.
      return new FragmentSortFlightListBinding((RelativeLayout) rootView, applyLL, applyTV,
          arrivalTimeSortBtn, cashBtn, closeBtn, departureTimeSortBtn, fareSortBtn,
          journeyTimeSortBtn, linearLayout2, linearLayout3, pointsBtn, sortBy, stopsSortBtn,
          viewFareIn);
    }
    // getResourceName turns the int id into a name of the form package:id/entry; for example, a
    // missing pointsBtn gives a message ending in id/pointsBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so callers of bind or inflate get this exception instead of a
    // partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
