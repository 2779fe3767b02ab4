/*
 * Holds direct references to the parts of the delayed layout: a RelativeLayout root, a divider,
 * eight text views and two nested RelativeLayouts. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order and throws on the first one missing. One field,
 * rlvFlightTimeDet, is not looked up at all but is the root itself, so it and getRoot return the
 * same object and a change made through one shows through the other.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutDelayedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so a view of any class carrying the divider2 id satisfies the lookup.
   */
  @NonNull
  public final View divider2;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching the children.
   */
  @NonNull
  public final RelativeLayout rlvFlightTimeDet;

  @NonNull
  public final TextView schArrTerminal;

  @NonNull
  public final TextView schArrTerminalTxt;

  @NonNull
  public final TextView schArrTime;

  @NonNull
  public final TextView schArrTimeTxt;

  @NonNull
  public final TextView schDepTerminal;

  @NonNull
  public final TextView schDepTerminalTxt;

  @NonNull
  public final TextView schDepTime;

  @NonNull
  public final TextView schDepTimeTxt;

  @NonNull
  public final RelativeLayout schFlightDetRightView;

  @NonNull
  public final RelativeLayout schflightTimeDetails;

  private LayoutDelayedBinding(@NonNull RelativeLayout rootView, @NonNull View divider2,
      @NonNull RelativeLayout rlvFlightTimeDet, @NonNull TextView schArrTerminal,
      @NonNull TextView schArrTerminalTxt, @NonNull TextView schArrTime,
      @NonNull TextView schArrTimeTxt, @NonNull TextView schDepTerminal,
      @NonNull TextView schDepTerminalTxt, @NonNull TextView schDepTime,
      @NonNull TextView schDepTimeTxt, @NonNull RelativeLayout schFlightDetRightView,
      @NonNull RelativeLayout schflightTimeDetails) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.rlvFlightTimeDet = rlvFlightTimeDet;
    this.schArrTerminal = schArrTerminal;
    this.schArrTerminalTxt = schArrTerminalTxt;
    this.schArrTime = schArrTime;
    this.schArrTimeTxt = schArrTimeTxt;
    this.schDepTerminal = schDepTerminal;
    this.schDepTerminalTxt = schDepTerminalTxt;
    this.schDepTime = schDepTime;
    this.schDepTimeTxt = schDepTimeTxt;
    this.schFlightDetRightView = schFlightDetRightView;
    this.schflightTimeDetails = schflightTimeDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDelayedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are not resolved into layout params and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDelayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_delayed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDelayedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Eleven lookups run in sequence and only the first missing id is reported; if schArrTime and
    // schDepTime are both absent, id is R.id.schArrTime when the break runs.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // This cast runs after the divider2 lookup but before the rest, so a root that is not a
      // RelativeLayout throws ClassCastException here even when later children are missing,
      // instead of the missing-view exception.
      RelativeLayout rlvFlightTimeDet = (RelativeLayout) rootView;

      id = R.id.schArrTerminal;
      TextView schArrTerminal = ViewBindings.findChildViewById(rootView, id);
      if (schArrTerminal == null) {
        break missingId;
      }

      id = R.id.schArrTerminalTxt;
      TextView schArrTerminalTxt = ViewBindings.findChildViewById(rootView, id);
      if (schArrTerminalTxt == null) {
        break missingId;
      }

      id = R.id.schArrTime;
      TextView schArrTime = ViewBindings.findChildViewById(rootView, id);
      if (schArrTime == null) {
        break missingId;
      }

      id = R.id.schArrTimeTxt;
      TextView schArrTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (schArrTimeTxt == null) {
        break missingId;
      }

      id = R.id.schDepTerminal;
      TextView schDepTerminal = ViewBindings.findChildViewById(rootView, id);
      if (schDepTerminal == null) {
        break missingId;
      }

      id = R.id.schDepTerminalTxt;
      TextView schDepTerminalTxt = ViewBindings.findChildViewById(rootView, id);
      if (schDepTerminalTxt == null) {
        break missingId;
      }

      id = R.id.schDepTime;
      TextView schDepTime = ViewBindings.findChildViewById(rootView, id);
      if (schDepTime == null) {
        break missingId;
      }

      id = R.id.schDepTimeTxt;
      TextView schDepTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (schDepTimeTxt == null) {
        break missingId;
      }

      // The two nested containers are typed RelativeLayout, so a view with this id of another
      // class throws ClassCastException at the assignment rather than being reported as missing.
      id = R.id.schFlightDetRightView;
      RelativeLayout schFlightDetRightView = ViewBindings.findChildViewById(rootView, id);
      if (schFlightDetRightView == null) {
        break missingId;
      }

      id = R.id.schflightTimeDetails;
      RelativeLayout schflightTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (schflightTimeDetails == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside rlvFlightTimeDet, giving two fields that point
      // to one view.
      return new LayoutDelayedBinding((RelativeLayout) rootView, divider2, rlvFlightTimeDet,
          schArrTerminal, schArrTerminalTxt, schArrTime, schArrTimeTxt, schDepTerminal,
          schDepTerminalTxt, schDepTime, schDepTimeTxt, schFlightDetRightView, schflightTimeDetails);
    }
    // Only reached by a break, so id names a lookup that returned null; a bad root type never
    // leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
