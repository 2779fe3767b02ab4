/*
 * Wraps the inflated multicity edit-flight layout in a holder that exposes sixteen of its views as
 * typed public fields, plus the root. Both inflate overloads build the view tree from
 * R.layout.layout_multicity_edit_flight and pass it to bind. bind looks up each required id under
 * the root and stops at the first one that is absent; if all are found, it hands every view to the
 * private constructor. The holder keeps no state beyond these final references.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * Instances are created only through bind, because the constructor is private. Every field is
 * therefore final and non-null once an instance exists, so callers need no null checks on these
 * views.
 */
public final class LayoutMulticityEditFlightBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to RelativeLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView departDate;

  @NonNull
  public final TextView departureLabel;

  @NonNull
  public final TextView destCity;

  @NonNull
  public final TextView destKey;

  @NonNull
  public final LinearLayout destLayout;

  @NonNull
  public final TextView editFlightLbl;

  @NonNull
  public final ImageView flightImg;

  @NonNull
  public final TextView originCity;

  @NonNull
  public final RelativeLayout originDestLayout;

  @NonNull
  public final TextView originKey;

  @NonNull
  public final LinearLayout originLayout;

  @NonNull
  public final Button removeFlightBtn;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final Button updateBtn;

  /**
   * Only stores references. All lookup and null checking happens in bind before this constructor
   * runs.
   */
  private LayoutMulticityEditFlightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull LinearLayout dateLayout,
      @NonNull TextView departDate, @NonNull TextView departureLabel, @NonNull TextView destCity,
      @NonNull TextView destKey, @NonNull LinearLayout destLayout, @NonNull TextView editFlightLbl,
      @NonNull ImageView flightImg, @NonNull TextView originCity,
      @NonNull RelativeLayout originDestLayout, @NonNull TextView originKey,
      @NonNull LinearLayout originLayout, @NonNull Button removeFlightBtn,
      @NonNull RelativeLayout topLayout, @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.dateLayout = dateLayout;
    this.departDate = departDate;
    this.departureLabel = departureLabel;
    this.destCity = destCity;
    this.destKey = destKey;
    this.destLayout = destLayout;
    this.editFlightLbl = editFlightLbl;
    this.flightImg = flightImg;
    this.originCity = originCity;
    this.originDestLayout = originDestLayout;
    this.originKey = originKey;
    this.originLayout = originLayout;
    this.removeFlightBtn = removeFlightBtn;
    this.topLayout = topLayout;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMulticityEditFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params derived from a
    // container. It is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMulticityEditFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // parent's type, while attaching is left to the step below. The parent may be null only when
    // attachToParent is false, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_multicity_edit_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing view therefore throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMulticityEditFlightBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Checks run in field order. If both closeImage and updateBtn are absent, for example, the
      // block exits here and only closeImage is named.
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.departDate;
      TextView departDate = ViewBindings.findChildViewById(rootView, id);
      if (departDate == null) {
        break missingId;
      }

      id = R.id.departureLabel;
      TextView departureLabel = ViewBindings.findChildViewById(rootView, id);
      if (departureLabel == null) {
        break missingId;
      }

      id = R.id.destCity;
      TextView destCity = ViewBindings.findChildViewById(rootView, id);
      if (destCity == null) {
        break missingId;
      }

      id = R.id.destKey;
      TextView destKey = ViewBindings.findChildViewById(rootView, id);
      if (destKey == null) {
        break missingId;
      }

      id = R.id.destLayout;
      LinearLayout destLayout = ViewBindings.findChildViewById(rootView, id);
      if (destLayout == null) {
        break missingId;
      }

      id = R.id.editFlightLbl;
      TextView editFlightLbl = ViewBindings.findChildViewById(rootView, id);
      if (editFlightLbl == null) {
        break missingId;
      }

      id = R.id.flightImg;
      ImageView flightImg = ViewBindings.findChildViewById(rootView, id);
      if (flightImg == null) {
        break missingId;
      }

      id = R.id.originCity;
      TextView originCity = ViewBindings.findChildViewById(rootView, id);
      if (originCity == null) {
        break missingId;
      }

      id = R.id.originDestLayout;
      RelativeLayout originDestLayout = ViewBindings.findChildViewById(rootView, id);
      if (originDestLayout == null) {
        break missingId;
      }

      id = R.id.originKey;
      TextView originKey = ViewBindings.findChildViewById(rootView, id);
      if (originKey == null) {
        break missingId;
      }

      id = R.id.originLayout;
      LinearLayout originLayout = ViewBindings.findChildViewById(rootView, id);
      if (originLayout == null) {
        break missingId;
      }

      id = R.id.removeFlightBtn;
      Button removeFlightBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeFlightBtn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException instead of the NullPointerException below.
      return new LayoutMulticityEditFlightBinding((RelativeLayout) rootView, closeImage, dateLayout,
          departDate, departureLabel, destCity, destKey, destLayout, editFlightLbl, flightImg,
          originCity, originDestLayout, originKey, originLayout, removeFlightBtn, topLayout,
          updateBtn);
    }
    // Gives a message like "Missing required view with ID: com.alviren.booking:id/updateBtn".
    // Only the first missing view, in check order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind never returns a partly filled holder; either every view is bound or the
    // caller gets an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
