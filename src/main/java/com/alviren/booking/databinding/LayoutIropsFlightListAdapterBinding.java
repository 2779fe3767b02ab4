/*
 * Holds typed references to every view with an id in the layout_irops_flight_list_adapter layout,
 * so callers avoid repeated findViewById calls. The two inflate methods build the view tree from
 * that layout and hand it to bind, which looks up each required child by id in a fixed order and
 * passes all of them to the private constructor. bind also works on a view inflated elsewhere, as
 * long as its root is a LinearLayout and all nineteen child ids are present. Once built, the
 * binding's references never change because every field is final.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutIropsFlightListAdapterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed through getRoot, and the cast in
   * bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalDelayTV;

  @NonNull
  public final TextView arrivalTimeTV;

  @NonNull
  public final TextView departureTimeTV;

  @NonNull
  public final TextView destinationTV;

  /**
   * Each of the four flight images is a separate required view, and bind fails if any one of them
   * is absent from the layout.
   */
  @NonNull
  public final ImageView flightImageFour;

  @NonNull
  public final ImageView flightImageOne;

  @NonNull
  public final ImageView flightImageThree;

  @NonNull
  public final ImageView flightImageTwo;

  @NonNull
  public final TextView flightNotAvailableTextView;

  @NonNull
  public final TextView flightNumberTV;

  @NonNull
  public final TextView flightOperatorTV;

  @NonNull
  public final LinearLayout leftLL;

  @NonNull
  public final LinearLayout middleLL;

  @NonNull
  public final TextView originTV;

  @NonNull
  public final LinearLayout rightLL;

  @NonNull
  public final Button selectFlightBtn;

  @NonNull
  public final TextView stopsNumberTV;

  @NonNull
  public final LinearLayout tileImageContainer;

  @NonNull
  public final TextView totalDurationTV;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references.
   */
  private LayoutIropsFlightListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalDelayTV, @NonNull TextView arrivalTimeTV,
      @NonNull TextView departureTimeTV, @NonNull TextView destinationTV,
      @NonNull ImageView flightImageFour, @NonNull ImageView flightImageOne,
      @NonNull ImageView flightImageThree, @NonNull ImageView flightImageTwo,
      @NonNull TextView flightNotAvailableTextView, @NonNull TextView flightNumberTV,
      @NonNull TextView flightOperatorTV, @NonNull LinearLayout leftLL,
      @NonNull LinearLayout middleLL, @NonNull TextView originTV, @NonNull LinearLayout rightLL,
      @NonNull Button selectFlightBtn, @NonNull TextView stopsNumberTV,
      @NonNull LinearLayout tileImageContainer, @NonNull TextView totalDurationTV) {
    this.rootView = rootView;
    this.arrivalDelayTV = arrivalDelayTV;
    this.arrivalTimeTV = arrivalTimeTV;
    this.departureTimeTV = departureTimeTV;
    this.destinationTV = destinationTV;
    this.flightImageFour = flightImageFour;
    this.flightImageOne = flightImageOne;
    this.flightImageThree = flightImageThree;
    this.flightImageTwo = flightImageTwo;
    this.flightNotAvailableTextView = flightNotAvailableTextView;
    this.flightNumberTV = flightNumberTV;
    this.flightOperatorTV = flightOperatorTV;
    this.leftLL = leftLL;
    this.middleLL = middleLL;
    this.originTV = originTV;
    this.rightLL = rightLL;
    this.selectFlightBtn = selectFlightBtn;
    this.stopsNumberTV = stopsNumberTV;
    this.tileImageContainer = tileImageContainer;
    this.totalDurationTV = totalDurationTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into layout
   * params. The caller must attach the view later.
   */
  @NonNull
  public static LayoutIropsFlightListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIropsFlightListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_irops_flight_list_adapter, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that came from this layout, such as a reused item view. Precondition:
   * rootView is a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static LayoutIropsFlightListAdapterBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so after a break it names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the return and falls
    // through to the exception below. Ids are checked in the order written, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.arrivalDelayTV;
      // findChildViewById searches the tree under rootView and returns null when no view has this
      // id.
      TextView arrivalDelayTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDelayTV == null) {
        break missingId;
      }

      id = R.id.arrivalTimeTV;
      TextView arrivalTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTV == null) {
        break missingId;
      }

      id = R.id.departureTimeTV;
      TextView departureTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeTV == null) {
        break missingId;
      }

      id = R.id.destinationTV;
      TextView destinationTV = ViewBindings.findChildViewById(rootView, id);
      if (destinationTV == null) {
        break missingId;
      }

      id = R.id.flightImageFour;
      ImageView flightImageFour = ViewBindings.findChildViewById(rootView, id);
      if (flightImageFour == null) {
        break missingId;
      }

      id = R.id.flightImageOne;
      ImageView flightImageOne = ViewBindings.findChildViewById(rootView, id);
      if (flightImageOne == null) {
        break missingId;
      }

      id = R.id.flightImageThree;
      ImageView flightImageThree = ViewBindings.findChildViewById(rootView, id);
      if (flightImageThree == null) {
        break missingId;
      }

      id = R.id.flightImageTwo;
      ImageView flightImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (flightImageTwo == null) {
        break missingId;
      }

      id = R.id.flightNotAvailableTextView;
      TextView flightNotAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (flightNotAvailableTextView == null) {
        break missingId;
      }

      id = R.id.flightNumberTV;
      TextView flightNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberTV == null) {
        break missingId;
      }

      id = R.id.flightOperatorTV;
      TextView flightOperatorTV = ViewBindings.findChildViewById(rootView, id);
      if (flightOperatorTV == null) {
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

      id = R.id.selectFlightBtn;
      Button selectFlightBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectFlightBtn == null) {
        break missingId;
      }

      id = R.id.stopsNumberTV;
      TextView stopsNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (stopsNumberTV == null) {
        break missingId;
      }

      id = R.id.tileImageContainer;
      LinearLayout tileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tileImageContainer == null) {
        break missingId;
      }

      id = R.id.totalDurationTV;
      TextView totalDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationTV == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every field of the binding is
      // set.
      return new LayoutIropsFlightListAdapterBinding((LinearLayout) rootView, arrivalDelayTV,
          arrivalTimeTV, departureTimeTV, destinationTV, flightImageFour, flightImageOne,
          flightImageThree, flightImageTwo, flightNotAvailableTextView, flightNumberTV,
          flightOperatorTV, leftLL, middleLL, originTV, rightLL, selectFlightBtn, stopsNumberTV,
          tileImageContainer, totalDurationTV);
    }
    // Worked example: if every view up to flightImageFour exists but flightImageOne does not, id
    // equals R.id.flightImageOne and the message ends with its full resource name in
    // package:id/flightImageOne form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
