/*
 * Wraps one inflated check-in item layout, whose root is a RelativeLayout, and keeps direct
 * references to its fifteen child views so callers avoid repeated lookups. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an
 * existing root straight to bind. bind resolves every child id in a fixed order and only then
 * calls the private constructor, so an instance exists only when all fifteen views were found.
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

public final class LayoutCheckinItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so it points at the same
   * view for the life of this binding. fareDescriptionRL is a RelativeLayout, leftLL, middleLL and
   * rightLL are LinearLayouts, and the other eleven are TextViews.
   */
  @NonNull
  public final TextView arrivalTimeTV;

  @NonNull
  public final TextView bookingRefTV;

  @NonNull
  public final TextView checkinDate;

  @NonNull
  public final TextView departureTV;

  @NonNull
  public final TextView departureTimeTV;

  @NonNull
  public final TextView deptTV;

  @NonNull
  public final TextView destinationTV;

  @NonNull
  public final RelativeLayout fareDescriptionRL;

  @NonNull
  public final LinearLayout leftLL;

  @NonNull
  public final LinearLayout middleLL;

  @NonNull
  public final TextView originTV;

  @NonNull
  public final LinearLayout rightLL;

  @NonNull
  public final TextView stopsNumberTV;

  @NonNull
  public final TextView totalDurationTV;

  @NonNull
  public final TextView tvFareTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutCheckinItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrivalTimeTV, @NonNull TextView bookingRefTV,
      @NonNull TextView checkinDate, @NonNull TextView departureTV,
      @NonNull TextView departureTimeTV, @NonNull TextView deptTV,
      @NonNull TextView destinationTV, @NonNull RelativeLayout fareDescriptionRL,
      @NonNull LinearLayout leftLL, @NonNull LinearLayout middleLL, @NonNull TextView originTV,
      @NonNull LinearLayout rightLL, @NonNull TextView stopsNumberTV,
      @NonNull TextView totalDurationTV, @NonNull TextView tvFareTitle) {
    this.rootView = rootView;
    this.arrivalTimeTV = arrivalTimeTV;
    this.bookingRefTV = bookingRefTV;
    this.checkinDate = checkinDate;
    this.departureTV = departureTV;
    this.departureTimeTV = departureTimeTV;
    this.deptTV = deptTV;
    this.destinationTV = destinationTV;
    this.fareDescriptionRL = fareDescriptionRL;
    this.leftLL = leftLL;
    this.middleLL = middleLL;
    this.originTV = originTV;
    this.rightLL = rightLL;
    this.stopsNumberTV = stopsNumberTV;
    this.totalDurationTV = totalDurationTV;
    this.tvFareTitle = tvFareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the parent's LayoutParams are applied to the
    // root while attaching stays an explicit step below.
    View root = inflater.inflate(R.layout.layout_checkin_item, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckinItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // id is reassigned before each lookup, so after a break it names the first view in this order
    // that was not found, and later views are never searched.
    missingId: {
      id = R.id.arrivalTimeTV;
      // findChildViewById returns null rather than throwing, so these checks are what stop a
      // missing view from reaching the constructor.
      TextView arrivalTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTV == null) {
        break missingId;
      }

      id = R.id.bookingRefTV;
      TextView bookingRefTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingRefTV == null) {
        break missingId;
      }

      id = R.id.checkinDate;
      TextView checkinDate = ViewBindings.findChildViewById(rootView, id);
      if (checkinDate == null) {
        break missingId;
      }

      id = R.id.departureTV;
      TextView departureTV = ViewBindings.findChildViewById(rootView, id);
      if (departureTV == null) {
        break missingId;
      }

      id = R.id.departureTimeTV;
      TextView departureTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeTV == null) {
        break missingId;
      }

      id = R.id.deptTV;
      TextView deptTV = ViewBindings.findChildViewById(rootView, id);
      if (deptTV == null) {
        break missingId;
      }

      id = R.id.destinationTV;
      TextView destinationTV = ViewBindings.findChildViewById(rootView, id);
      if (destinationTV == null) {
        break missingId;
      }

      id = R.id.fareDescriptionRL;
      RelativeLayout fareDescriptionRL = ViewBindings.findChildViewById(rootView, id);
      if (fareDescriptionRL == null) {
        break missingId;
      }

      id = R.id.leftLL;
      LinearLayout leftLL = ViewBindings.findChildViewById(rootView, id);
      if (leftLL == null) {
        break missingId;
      }

      id = R.id.middleLL;
      LinearLayout middleLL = ViewBindings.findChildViewById(rootView, id);
      if (middleLL == null) {
        break missingId;
      }

      id = R.id.originTV;
      TextView originTV = ViewBindings.findChildViewById(rootView, id);
      if (originTV == null) {
        break missingId;
      }

      id = R.id.rightLL;
      LinearLayout rightLL = ViewBindings.findChildViewById(rootView, id);
      if (rightLL == null) {
        break missingId;
      }

      id = R.id.stopsNumberTV;
      TextView stopsNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (stopsNumberTV == null) {
        break missingId;
      }

      id = R.id.totalDurationTV;
      TextView totalDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationTV == null) {
        break missingId;
      }

      id = R.id.tvFareTitle;
      TextView tvFareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new LayoutCheckinItemBinding((RelativeLayout) rootView, arrivalTimeTV, bookingRefTV,
          checkinDate, departureTV, departureTimeTV, deptTV, destinationTV, fareDescriptionRL,
          leftLL, middleLL, originTV, rightLL, stopsNumberTV, totalDurationTV, tvFareTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, if only
    // tvFareTitle is absent, id still holds R.id.tvFareTitle and the name ends in id/tvFareTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
