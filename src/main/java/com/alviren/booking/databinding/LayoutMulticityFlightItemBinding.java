/*
 * Binds the multicity flight item layout, exposing nineteen views plus the root. These cover the
 * add-origin and add-destination areas, the origin and destination city and key texts, the
 * departure date with its error text, the flight number label and a remove text. inflate builds
 * the tree from R.layout.layout_multicity_flight_item and passes it to bind. bind checks each
 * required id in a fixed order. If all are found it builds the holder; if one is missing it
 * throws, naming the first one absent. Nothing beyond the final view references is kept.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is non-null once one exists.
 */
public final class LayoutMulticityFlightItemBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns it without change.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addDestMainLayout;

  @NonNull
  public final TextView addDestinationLabel;

  @NonNull
  public final LinearLayout addDestinationLayout;

  @NonNull
  public final TextView addOriginLabel;

  @NonNull
  public final LinearLayout addOriginLayout;

  @NonNull
  public final LinearLayout addOriginMainLayout;

  @NonNull
  public final TextView departDate;

  /**
   * A separate required view beside departDate; the holder only exposes it and sets no text or
   * visibility.
   */
  @NonNull
  public final TextView departDateErrorTV;

  @NonNull
  public final TextView departureLabel;

  @NonNull
  public final TextView destCity;

  @NonNull
  public final TextView destKey;

  @NonNull
  public final LinearLayout destLayout;

  @NonNull
  public final ImageView flightImg;

  @NonNull
  public final TextView flightNumberLabel;

  @NonNull
  public final TextView originCity;

  @NonNull
  public final TextView originKey;

  @NonNull
  public final LinearLayout originLayout;

  @NonNull
  public final TextView removeTextView;

  /**
   * The only RelativeLayout among the bound views; bind asks for this type when looking it up.
   */
  @NonNull
  public final RelativeLayout rlvDate;

  /**
   * Argument order must match the call in bind, because several neighbouring parameters share a
   * type and a swap would still compile.
   */
  private LayoutMulticityFlightItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addDestMainLayout, @NonNull TextView addDestinationLabel,
      @NonNull LinearLayout addDestinationLayout, @NonNull TextView addOriginLabel,
      @NonNull LinearLayout addOriginLayout, @NonNull LinearLayout addOriginMainLayout,
      @NonNull TextView departDate, @NonNull TextView departDateErrorTV,
      @NonNull TextView departureLabel, @NonNull TextView destCity, @NonNull TextView destKey,
      @NonNull LinearLayout destLayout, @NonNull ImageView flightImg,
      @NonNull TextView flightNumberLabel, @NonNull TextView originCity,
      @NonNull TextView originKey, @NonNull LinearLayout originLayout,
      @NonNull TextView removeTextView, @NonNull RelativeLayout rlvDate) {
    this.rootView = rootView;
    this.addDestMainLayout = addDestMainLayout;
    this.addDestinationLabel = addDestinationLabel;
    this.addDestinationLayout = addDestinationLayout;
    this.addOriginLabel = addOriginLabel;
    this.addOriginLayout = addOriginLayout;
    this.addOriginMainLayout = addOriginMainLayout;
    this.departDate = departDate;
    this.departDateErrorTV = departDateErrorTV;
    this.departureLabel = departureLabel;
    this.destCity = destCity;
    this.destKey = destKey;
    this.destLayout = destLayout;
    this.flightImg = flightImg;
    this.flightNumberLabel = flightNumberLabel;
    this.originCity = originCity;
    this.originKey = originKey;
    this.originLayout = originLayout;
    this.removeTextView = removeTextView;
    this.rlvDate = rlvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMulticityFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the root gets
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMulticityFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater uses the parent only for layout params; the
    // explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_multicity_flight_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, and it runs before bind, so a
      // bind failure leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMulticityFlightItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Lookups go in the order the fields are declared. For example, if addDestMainLayout and
      // rlvDate are both absent, the break here means only addDestMainLayout is reported.
      id = R.id.addDestMainLayout;
      LinearLayout addDestMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDestMainLayout == null) {
        break missingId;
      }

      id = R.id.addDestinationLabel;
      TextView addDestinationLabel = ViewBindings.findChildViewById(rootView, id);
      if (addDestinationLabel == null) {
        break missingId;
      }

      id = R.id.addDestinationLayout;
      LinearLayout addDestinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDestinationLayout == null) {
        break missingId;
      }

      id = R.id.addOriginLabel;
      TextView addOriginLabel = ViewBindings.findChildViewById(rootView, id);
      if (addOriginLabel == null) {
        break missingId;
      }

      id = R.id.addOriginLayout;
      LinearLayout addOriginLayout = ViewBindings.findChildViewById(rootView, id);
      if (addOriginLayout == null) {
        break missingId;
      }

      id = R.id.addOriginMainLayout;
      LinearLayout addOriginMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (addOriginMainLayout == null) {
        break missingId;
      }

      id = R.id.departDate;
      TextView departDate = ViewBindings.findChildViewById(rootView, id);
      if (departDate == null) {
        break missingId;
      }

      // The error text view is required like every other view, so a layout without it fails
      // binding even when departDate is present.
      id = R.id.departDateErrorTV;
      TextView departDateErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (departDateErrorTV == null) {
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

      id = R.id.flightImg;
      ImageView flightImg = ViewBindings.findChildViewById(rootView, id);
      if (flightImg == null) {
        break missingId;
      }

      id = R.id.flightNumberLabel;
      TextView flightNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberLabel == null) {
        break missingId;
      }

      id = R.id.originCity;
      TextView originCity = ViewBindings.findChildViewById(rootView, id);
      if (originCity == null) {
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

      id = R.id.removeTextView;
      TextView removeTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeTextView == null) {
        break missingId;
      }

      // This is the last check, so a missing rlvDate is reported only when every earlier view was
      // found.
      id = R.id.rlvDate;
      RelativeLayout rlvDate = ViewBindings.findChildViewById(rootView, id);
      if (rlvDate == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires the layout's root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new LayoutMulticityFlightItemBinding((LinearLayout) rootView, addDestMainLayout,
          addDestinationLabel, addDestinationLayout, addOriginLabel, addOriginLayout,
          addOriginMainLayout, departDate, departDateErrorTV, departureLabel, destCity, destKey,
          destLayout, flightImg, flightNumberLabel, originCity, originKey, originLayout,
          removeTextView, rlvDate);
    }
    // getResourceName returns "package:type/entry", for example "com.alviren.booking:id/rlvDate",
    // which becomes the tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised instead of returning null, so a partly bound holder is never
    // handed back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
