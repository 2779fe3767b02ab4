/*
 * Wraps the inflated flight leg check-in layout, whose root is a RelativeLayout, and holds direct
 * references to its eighteen named child views: text views, linear layouts and two plain dividers.
 * Callers read these as fields instead of searching the view tree. Both inflate overloads build
 * the hierarchy from the layout resource and hand the root to bind. Bind looks up each child id in
 * a fixed order and builds the object only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first absent id. Once built, the binding never changes.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class CheckinFlightLegInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the RelativeLayout type rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public child reference is set once by the constructor. The constructor is private and is
   * reached only from bind after its null checks, so none of these fields can be null.
   */
  @NonNull
  public final LinearLayout baggageInfoLayout;

  @NonNull
  public final TextView cabinClass;

  @NonNull
  public final TextView checkClass;

  @NonNull
  public final TextView checkinEntertainmentInfo;

  @NonNull
  public final TextView checkinMealInfo;

  @NonNull
  public final TextView checkinSeatBaggageInfo;

  @NonNull
  public final TextView checkinSeatInfo;

  @NonNull
  public final TextView checkinStatus;

  /**
   * The dividers are typed as plain View, so the lookup accepts a view of any class at these ids.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout entertainmentInfoLayout;

  @NonNull
  public final TextView flightDestin;

  @NonNull
  public final LinearLayout flightDetailLayout;

  @NonNull
  public final LinearLayout foodDetailLayout;

  @NonNull
  public final LinearLayout mealInfoLayout;

  @NonNull
  public final LinearLayout seatDetailLayout;

  @NonNull
  public final LinearLayout seatInfoLayout;

  @NonNull
  public final TextView selectedFare;

  /**
   * Only stores the references; all checking happens in bind. Adding a child view means adding a
   * field, a parameter here and a lookup in bind, with matching argument order.
   */
  private CheckinFlightLegInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout baggageInfoLayout, @NonNull TextView cabinClass,
      @NonNull TextView checkClass, @NonNull TextView checkinEntertainmentInfo,
      @NonNull TextView checkinMealInfo, @NonNull TextView checkinSeatBaggageInfo,
      @NonNull TextView checkinSeatInfo, @NonNull TextView checkinStatus, @NonNull View divider,
      @NonNull View divider2, @NonNull LinearLayout entertainmentInfoLayout,
      @NonNull TextView flightDestin, @NonNull LinearLayout flightDetailLayout,
      @NonNull LinearLayout foodDetailLayout, @NonNull LinearLayout mealInfoLayout,
      @NonNull LinearLayout seatDetailLayout, @NonNull LinearLayout seatInfoLayout,
      @NonNull TextView selectedFare) {
    this.rootView = rootView;
    this.baggageInfoLayout = baggageInfoLayout;
    this.cabinClass = cabinClass;
    this.checkClass = checkClass;
    this.checkinEntertainmentInfo = checkinEntertainmentInfo;
    this.checkinMealInfo = checkinMealInfo;
    this.checkinSeatBaggageInfo = checkinSeatBaggageInfo;
    this.checkinSeatInfo = checkinSeatInfo;
    this.checkinStatus = checkinStatus;
    this.divider = divider;
    this.divider2 = divider2;
    this.entertainmentInfoLayout = entertainmentInfoLayout;
    this.flightDestin = flightDestin;
    this.flightDetailLayout = flightDetailLayout;
    this.foodDetailLayout = foodDetailLayout;
    this.mealInfoLayout = mealInfoLayout;
    this.seatDetailLayout = seatDetailLayout;
    this.seatInfoLayout = seatInfoLayout;
    this.selectedFare = selectedFare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; the caller
   * must attach it elsewhere.
   */
  @NonNull
  public static CheckinFlightLegInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters during inflation. The root
   * is then added to the parent by hand when attachToParent is set, and bind runs on the new root
   * either way.
   */
  @NonNull
  public static CheckinFlightLegInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkin_flight_leg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view. The root must be a RelativeLayout, or the cast at the end
   * throws ClassCastException, and only after every child lookup has passed.
   */
  @NonNull
  public static CheckinFlightLegInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both cabinClass and
      // divider are absent, the exception names only cabinClass.
      id = R.id.baggageInfoLayout;
      LinearLayout baggageInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (baggageInfoLayout == null) {
        break missingId;
      }

      id = R.id.cabinClass;
      TextView cabinClass = ViewBindings.findChildViewById(rootView, id);
      if (cabinClass == null) {
        break missingId;
      }

      id = R.id.checkClass;
      TextView checkClass = ViewBindings.findChildViewById(rootView, id);
      if (checkClass == null) {
        break missingId;
      }

      id = R.id.checkinEntertainmentInfo;
      TextView checkinEntertainmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkinEntertainmentInfo == null) {
        break missingId;
      }

      id = R.id.checkinMealInfo;
      TextView checkinMealInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkinMealInfo == null) {
        break missingId;
      }

      id = R.id.checkinSeatBaggageInfo;
      TextView checkinSeatBaggageInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkinSeatBaggageInfo == null) {
        break missingId;
      }

      id = R.id.checkinSeatInfo;
      TextView checkinSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkinSeatInfo == null) {
        break missingId;
      }

      id = R.id.checkinStatus;
      TextView checkinStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkinStatus == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.entertainmentInfoLayout;
      LinearLayout entertainmentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentInfoLayout == null) {
        break missingId;
      }

      id = R.id.flightDestin;
      TextView flightDestin = ViewBindings.findChildViewById(rootView, id);
      if (flightDestin == null) {
        break missingId;
      }

      id = R.id.flightDetailLayout;
      LinearLayout flightDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailLayout == null) {
        break missingId;
      }

      id = R.id.foodDetailLayout;
      LinearLayout foodDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailLayout == null) {
        break missingId;
      }

      id = R.id.mealInfoLayout;
      LinearLayout mealInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealInfoLayout == null) {
        break missingId;
      }

      id = R.id.seatDetailLayout;
      LinearLayout seatDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatDetailLayout == null) {
        break missingId;
      }

      id = R.id.seatInfoLayout;
      LinearLayout seatInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatInfoLayout == null) {
        break missingId;
      }

      id = R.id.selectedFare;
      TextView selectedFare = ViewBindings.findChildViewById(rootView, id);
      if (selectedFare == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; this cast is the one place the
      // root's type is checked.
      return new CheckinFlightLegInfoBinding((RelativeLayout) rootView, baggageInfoLayout,
          cabinClass, checkClass, checkinEntertainmentInfo, checkinMealInfo,
          checkinSeatBaggageInfo, checkinSeatInfo, checkinStatus, divider, divider2,
          entertainmentInfoLayout, flightDestin, flightDetailLayout, foodDetailLayout,
          mealInfoLayout, seatDetailLayout, seatInfoLayout, selectedFare);
    }
    // Converts the numeric id of the first missing view into its resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any required id fails when it is bound, rather than
    // yielding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
