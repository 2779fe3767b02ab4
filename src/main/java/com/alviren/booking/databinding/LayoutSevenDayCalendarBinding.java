/*
 * Turns the seven-day calendar layout into a typed holder for its grid, its next and previous
 * sections, their text views and the previous arrow. Both inflate overloads end in bind. bind
 * looks up every required child by id in a fixed order. It then either builds the holder through
 * the private constructor or throws NullPointerException naming the first id it could not find.
 * The holder keeps no state beyond these view references, which are set once and never reassigned.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSevenDayCalendarBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the passed root to RelativeLayout, so a root of any other
   * type fails with ClassCastException after all children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView calendarGridView;

  @NonNull
  public final RelativeLayout nextRL;

  @NonNull
  public final TextView nextTV;

  @NonNull
  public final ImageView previousArrowIV;

  @NonNull
  public final RelativeLayout previousRL;

  @NonNull
  public final TextView previousTV;

  private LayoutSevenDayCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView calendarGridView, @NonNull RelativeLayout nextRL,
      @NonNull TextView nextTV, @NonNull ImageView previousArrowIV,
      @NonNull RelativeLayout previousRL, @NonNull TextView previousTV) {
    this.rootView = rootView;
    this.calendarGridView = calendarGridView;
    this.nextRL = nextRL;
    this.nextTV = nextTV;
    this.previousArrowIV = previousArrowIV;
    this.previousRL = previousRL;
    this.previousTV = previousTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSevenDayCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSevenDayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; it is added by hand afterwards, so parent only
    // supplies layout params. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_seven_day_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSevenDayCalendarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw below, with id still holding that lookup,
    // so only the first missing view in this order is reported. For example, if calendarGridView
    // is found but nextRL is not, the message names nextRL.
    missingId: {
      id = R.id.calendarGridView;
      GridView calendarGridView = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridView == null) {
        break missingId;
      }

      id = R.id.nextRL;
      RelativeLayout nextRL = ViewBindings.findChildViewById(rootView, id);
      if (nextRL == null) {
        break missingId;
      }

      id = R.id.nextTV;
      TextView nextTV = ViewBindings.findChildViewById(rootView, id);
      if (nextTV == null) {
        break missingId;
      }

      id = R.id.previousArrowIV;
      ImageView previousArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (previousArrowIV == null) {
        break missingId;
      }

      id = R.id.previousRL;
      RelativeLayout previousRL = ViewBindings.findChildViewById(rootView, id);
      if (previousRL == null) {
        break missingId;
      }

      id = R.id.previousTV;
      TextView previousTV = ViewBindings.findChildViewById(rootView, id);
      if (previousTV == null) {
        break missingId;
      }

      return new LayoutSevenDayCalendarBinding((RelativeLayout) rootView, calendarGridView, nextRL,
          nextTV, previousArrowIV, previousRL, previousTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
