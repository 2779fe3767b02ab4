/*
 * Holds direct references to the named child views of one inflated row, plus a nested binding for
 * an included sub-layout, so callers can fill the row without repeated id lookups. Both inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind finds every
 * required child by id in a fixed order, then either builds the holder or throws, naming the first
 * id it could not find. All fields are final and set once in the private constructor, and only
 * bind calls that constructor after every check passes, so an instance refers to one fully
 * resolved tree.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutMulticitySelectFareItemBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root LinearLayout. getRoot exposes it, and bind
   * supplies it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalDelayTV;

  @NonNull
  public final TextView arrivalTimeTV;

  @NonNull
  public final TextView combinedFlightMsgTextView;

  /**
   * Not a plain view but the binding for the sub-layout found under combinedFlightView, so that
   * sub-layout's views are reached through this binding rather than through this class.
   */
  @NonNull
  public final FlightSearchToggleViewsBinding combinedFlightView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextView departDateTextView;

  @NonNull
  public final TextView departureTimeTV;

  @NonNull
  public final TextView destinationCityTV;

  @NonNull
  public final TextView destinationTV;

  @NonNull
  public final ImageView flightImageFour;

  @NonNull
  public final ImageView flightImageOne;

  @NonNull
  public final ImageView flightImageThree;

  @NonNull
  public final ImageView flightImageTwo;

  @NonNull
  public final TextView flightNumberTV;

  @NonNull
  public final TextView flightOperatorTV;

  @NonNull
  public final LinearLayout leftLL;

  @NonNull
  public final LinearLayout middleLL;

  @NonNull
  public final TextView originCityTV;

  @NonNull
  public final TextView originTV;

  @NonNull
  public final LinearLayout rightLL;

  @NonNull
  public final TextView stopsNumberTV;

  @NonNull
  public final LinearLayout tileImageContainer;

  @NonNull
  public final TextView totalDurationTV;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the arguments is null
   * here.
   */
  private LayoutMulticitySelectFareItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrivalDelayTV, @NonNull TextView arrivalTimeTV,
      @NonNull TextView combinedFlightMsgTextView,
      @NonNull FlightSearchToggleViewsBinding combinedFlightView,
      @NonNull FrameLayout containerLayout, @NonNull TextView departDateTextView,
      @NonNull TextView departureTimeTV, @NonNull TextView destinationCityTV,
      @NonNull TextView destinationTV, @NonNull ImageView flightImageFour,
      @NonNull ImageView flightImageOne, @NonNull ImageView flightImageThree,
      @NonNull ImageView flightImageTwo, @NonNull TextView flightNumberTV,
      @NonNull TextView flightOperatorTV, @NonNull LinearLayout leftLL,
      @NonNull LinearLayout middleLL, @NonNull TextView originCityTV, @NonNull TextView originTV,
      @NonNull LinearLayout rightLL, @NonNull TextView stopsNumberTV,
      @NonNull LinearLayout tileImageContainer, @NonNull TextView totalDurationTV) {
    this.rootView = rootView;
    this.arrivalDelayTV = arrivalDelayTV;
    this.arrivalTimeTV = arrivalTimeTV;
    this.combinedFlightMsgTextView = combinedFlightMsgTextView;
    this.combinedFlightView = combinedFlightView;
    this.containerLayout = containerLayout;
    this.departDateTextView = departDateTextView;
    this.departureTimeTV = departureTimeTV;
    this.destinationCityTV = destinationCityTV;
    this.destinationTV = destinationTV;
    this.flightImageFour = flightImageFour;
    this.flightImageOne = flightImageOne;
    this.flightImageThree = flightImageThree;
    this.flightImageTwo = flightImageTwo;
    this.flightNumberTV = flightNumberTV;
    this.flightOperatorTV = flightOperatorTV;
    this.leftLL = leftLL;
    this.middleLL = middleLL;
    this.originCityTV = originCityTV;
    this.originTV = originTV;
    this.rightLL = rightLL;
    this.stopsNumberTV = stopsNumberTV;
    this.tileImageContainer = tileImageContainer;
    this.totalDurationTV = totalDurationTV;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have nothing to resolve against and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutMulticitySelectFareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMulticitySelectFareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it. Attaching is always
    // refused here and done below, so the root is added at most once; for example, attachToParent
    // true with a FrameLayout parent yields FrameLayout params and a single addView call.
    View root = inflater.inflate(R.layout.layout_multicity_select_fare_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one inflated here, such as a reused row.
   * The root must be a LinearLayout, or the cast at the end fails with a ClassCastException.
   */
  @NonNull
  public static LayoutMulticitySelectFareItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check below breaks out of this block on the first null, skipping the constructor call
    // and falling through to the throw, so lookups stop at the first absent id. Example: if
    // arrivalTimeTV and totalDurationTV are both absent, the message names arrivalTimeTV and
    // totalDurationTV is never searched for.
    missingId: {
      id = R.id.arrivalDelayTV;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when nothing matches, which lets each check decide the failure.
      TextView arrivalDelayTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDelayTV == null) {
        break missingId;
      }

      id = R.id.arrivalTimeTV;
      TextView arrivalTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTV == null) {
        break missingId;
      }

      id = R.id.combinedFlightMsgTextView;
      TextView combinedFlightMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (combinedFlightMsgTextView == null) {
        break missingId;
      }

      id = R.id.combinedFlightView;
      View combinedFlightView = ViewBindings.findChildViewById(rootView, id);
      if (combinedFlightView == null) {
        break missingId;
      }
      // The sub-layout is bound as soon as its root is found, before the later lookups, so
      // whatever its own bind does happens ahead of the checks from containerLayout onward.
      FlightSearchToggleViewsBinding binding_combinedFlightView = FlightSearchToggleViewsBinding.bind(combinedFlightView);

      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.departDateTextView;
      TextView departDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (departDateTextView == null) {
        break missingId;
      }

      id = R.id.departureTimeTV;
      TextView departureTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeTV == null) {
        break missingId;
      }

      id = R.id.destinationCityTV;
      TextView destinationCityTV = ViewBindings.findChildViewById(rootView, id);
      if (destinationCityTV == null) {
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

      id = R.id.originCityTV;
      TextView originCityTV = ViewBindings.findChildViewById(rootView, id);
      if (originCityTV == null) {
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

      // Reached only when every lookup above returned a view; the root's type is first enforced by
      // this cast, not earlier.
      return new LayoutMulticitySelectFareItemBinding((LinearLayout) rootView, arrivalDelayTV,
          arrivalTimeTV, combinedFlightMsgTextView, binding_combinedFlightView, containerLayout,
          departDateTextView, departureTimeTV, destinationCityTV, destinationTV, flightImageFour,
          flightImageOne, flightImageThree, flightImageTwo, flightNumberTV, flightOperatorTV,
          leftLL, middleLL, originCityTV, originTV, rightLL, stopsNumberTV, tileImageContainer,
          totalDurationTV);
    }
    // id still holds the value from the failing lookup, because every break comes straight after
    // its assignment. getResourceName turns it into the package:type/entry form, so the message
    // names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
