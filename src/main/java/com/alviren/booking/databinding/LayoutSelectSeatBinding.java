/*
 * Holds the ConstraintLayout root of the seat selection layout together with fifteen child views
 * as final public fields. These are two ImageViews, four TextViews, five RelativeLayouts, two
 * ConstraintLayouts and two views typed only as View. inflate creates the view tree from
 * R.layout.layout_select_seat and hands its root to bind. bind resolves every child by ID in a
 * fixed order and passes them all to the private constructor. Callers therefore get either a fully
 * populated binding or a NullPointerException naming the first absent ID, never a partial one.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSelectSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRandom;

  @NonNull
  public final ImageView arrowSeatChoice;

  @NonNull
  public final RelativeLayout chooseSeatRL;

  @NonNull
  public final TextView chooseSeatTV;

  @NonNull
  public final RelativeLayout closeRL;

  @NonNull
  public final RelativeLayout dividerRL;

  @NonNull
  public final RelativeLayout headerSectionRL;

  /**
   * Typed as plain View, so only base View methods are available on this field and the one below
   * without a cast.
   */
  @NonNull
  public final View horizontalLineEnd;

  @NonNull
  public final View horizontalLineStart;

  @NonNull
  public final RelativeLayout randomSeatRL;

  @NonNull
  public final TextView roundedTextView;

  @NonNull
  public final TextView selectRandomTV;

  @NonNull
  public final TextView selectSeatChoiceTV;

  /**
   * Nested ConstraintLayouts resolved by ID beneath the root, separate from the rootView field.
   */
  @NonNull
  public final ConstraintLayout subSection;

  @NonNull
  public final ConstraintLayout topSection;

  /**
   * Private, so instances come only from bind after every argument has passed its null check. The
   * argument order in that single call must match this parameter list exactly.
   */
  private LayoutSelectSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRandom, @NonNull ImageView arrowSeatChoice,
      @NonNull RelativeLayout chooseSeatRL, @NonNull TextView chooseSeatTV,
      @NonNull RelativeLayout closeRL, @NonNull RelativeLayout dividerRL,
      @NonNull RelativeLayout headerSectionRL, @NonNull View horizontalLineEnd,
      @NonNull View horizontalLineStart, @NonNull RelativeLayout randomSeatRL,
      @NonNull TextView roundedTextView, @NonNull TextView selectRandomTV,
      @NonNull TextView selectSeatChoiceTV, @NonNull ConstraintLayout subSection,
      @NonNull ConstraintLayout topSection) {
    this.rootView = rootView;
    this.arrowRandom = arrowRandom;
    this.arrowSeatChoice = arrowSeatChoice;
    this.chooseSeatRL = chooseSeatRL;
    this.chooseSeatTV = chooseSeatTV;
    this.closeRL = closeRL;
    this.dividerRL = dividerRL;
    this.headerSectionRL = headerSectionRL;
    this.horizontalLineEnd = horizontalLineEnd;
    this.horizontalLineStart = horizontalLineStart;
    this.randomSeatRL = randomSeatRL;
    this.roundedTextView = roundedTextView;
    this.selectRandomTV = selectRandomTV;
    this.selectSeatChoiceTV = selectSeatChoiceTV;
    this.subSection = subSection;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no LayoutParams. A caller that adds the
    // root to a container later has to supply params then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.layout_select_seat, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectSeatBinding bind(@NonNull View rootView) {
    // Assigned only just before a break. Because the block returns on success, the code after the
    // block runs only when some lookup failed.
    int id;
    missingId: {
      // Lookups run in field order. If both arrow_random and closeRL are absent, only arrow_random
      // is reported, because the first break skips every later check.
      ImageView arrowRandom = ViewBindings.findChildViewById(rootView, R.id.arrow_random);
      if (arrowRandom == null) {
        id = R.id.arrow_random;
        break missingId;
      }

      ImageView arrowSeatChoice = ViewBindings.findChildViewById(rootView, R.id.arrow_seat_choice);
      if (arrowSeatChoice == null) {
        id = R.id.arrow_seat_choice;
        break missingId;
      }

      RelativeLayout chooseSeatRL = ViewBindings.findChildViewById(rootView, R.id.chooseSeatRL);
      if (chooseSeatRL == null) {
        id = R.id.chooseSeatRL;
        break missingId;
      }

      TextView chooseSeatTV = ViewBindings.findChildViewById(rootView, R.id.choose_seatTV);
      if (chooseSeatTV == null) {
        id = R.id.choose_seatTV;
        break missingId;
      }

      RelativeLayout closeRL = ViewBindings.findChildViewById(rootView, R.id.closeRL);
      if (closeRL == null) {
        id = R.id.closeRL;
        break missingId;
      }

      RelativeLayout dividerRL = ViewBindings.findChildViewById(rootView, R.id.dividerRL);
      if (dividerRL == null) {
        id = R.id.dividerRL;
        break missingId;
      }

      RelativeLayout headerSectionRL = ViewBindings.findChildViewById(rootView, R.id.headerSectionRL);
      if (headerSectionRL == null) {
        id = R.id.headerSectionRL;
        break missingId;
      }

      // Requested as View, so any View subclass with this ID satisfies the lookup.
      View horizontalLineEnd = ViewBindings.findChildViewById(rootView, R.id.horizontal_line_end);
      if (horizontalLineEnd == null) {
        id = R.id.horizontal_line_end;
        break missingId;
      }

      View horizontalLineStart = ViewBindings.findChildViewById(rootView, R.id.horizontal_line_start);
      if (horizontalLineStart == null) {
        id = R.id.horizontal_line_start;
        break missingId;
      }

      RelativeLayout randomSeatRL = ViewBindings.findChildViewById(rootView, R.id.randomSeatRL);
      if (randomSeatRL == null) {
        id = R.id.randomSeatRL;
        break missingId;
      }

      TextView roundedTextView = ViewBindings.findChildViewById(rootView, R.id.rounded_text_view);
      if (roundedTextView == null) {
        id = R.id.rounded_text_view;
        break missingId;
      }

      TextView selectRandomTV = ViewBindings.findChildViewById(rootView, R.id.select_randomTV);
      if (selectRandomTV == null) {
        id = R.id.select_randomTV;
        break missingId;
      }

      TextView selectSeatChoiceTV = ViewBindings.findChildViewById(rootView, R.id.select_seat_choiceTV);
      if (selectSeatChoiceTV == null) {
        id = R.id.select_seat_choiceTV;
        break missingId;
      }

      ConstraintLayout subSection = ViewBindings.findChildViewById(rootView, R.id.subSection);
      if (subSection == null) {
        id = R.id.subSection;
        break missingId;
      }

      ConstraintLayout topSection = ViewBindings.findChildViewById(rootView, R.id.topSection);
      if (topSection == null) {
        id = R.id.topSection;
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new LayoutSelectSeatBinding((ConstraintLayout) rootView, arrowRandom, arrowSeatChoice,
          chooseSeatRL, chooseSeatTV, closeRL, dividerRL, headerSectionRL, horizontalLineEnd,
          horizontalLineStart, randomSeatRL, roundedTextView, selectRandomTV, selectSeatChoiceTV,
          subSection, topSection);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. The
    // throw below is the only exit from bind other than the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
