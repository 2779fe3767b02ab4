/*
 * Gives typed access to the views of the layout_select_extra_baggage_item layout, so callers avoid
 * repeated id lookups. Both inflate overloads inflate the layout and pass the new root to bind.
 * bind finds the fourteen required children by id and only then calls the private constructor, so
 * an instance exists only when every view was found. The root must be a ConstraintLayout, because
 * bind casts it to one and getRoot returns it as that type. All fields are final, so a binding
 * never changes after construction.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSelectExtraBaggageItemBinding implements ViewBinding {
  /**
   * The root view, kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cabinTV;

  @NonNull
  public final LinearLayout cabinWeightLL;

  @NonNull
  public final TextView cabinWeightTV;

  @NonNull
  public final TextView checkinTV;

  @NonNull
  public final LinearLayout checkinWeightLL;

  @NonNull
  public final TextView checkinWeightTV;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Button editBaggageIV;

  @NonNull
  public final TextView fareTV;

  @NonNull
  public final TextView infantNameTV;

  /**
   * Guidelines are invisible helpers inside a ConstraintLayout, but bind still requires them, so a
   * layout without them fails to bind.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView plusTV;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutSelectExtraBaggageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cabinTV, @NonNull LinearLayout cabinWeightLL,
      @NonNull TextView cabinWeightTV, @NonNull TextView checkinTV,
      @NonNull LinearLayout checkinWeightLL, @NonNull TextView checkinWeightTV,
      @NonNull View dividerView, @NonNull Button editBaggageIV, @NonNull TextView fareTV,
      @NonNull TextView infantNameTV, @NonNull Guideline leftGuideline, @NonNull TextView nameTV,
      @NonNull TextView plusTV, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.cabinTV = cabinTV;
    this.cabinWeightLL = cabinWeightLL;
    this.cabinWeightTV = cabinWeightTV;
    this.checkinTV = checkinTV;
    this.checkinWeightLL = checkinWeightLL;
    this.checkinWeightTV = checkinWeightTV;
    this.dividerView = dividerView;
    this.editBaggageIV = editBaggageIV;
    this.fareTV = fareTV;
    this.infantNameTV = infantNameTV;
    this.leftGuideline = leftGuideline;
    this.nameTV = nameTV;
    this.plusTV = plusTV;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given LayoutParams from a parent, so the
   * caller must place it in a hierarchy.
   */
  @NonNull
  public static LayoutSelectExtraBaggageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectExtraBaggageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the item root rather than the parent; a given parent
    // only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_select_extra_baggage_item, parent, false);
    // Attaching after inflation keeps the return value as the item root; a true attachToParent
    // needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectExtraBaggageItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
    // Lookups run in field order, and id always holds the id of the latest lookup, so after a
    // break it names the view that failed. For example, if cabinTV and cabinWeightLL are found but
    // cabinWeightTV is not, id is R.id.cabinWeightTV when the block is left.
    missingId: {
      id = R.id.cabinTV;
      TextView cabinTV = ViewBindings.findChildViewById(rootView, id);
      if (cabinTV == null) {
        break missingId;
      }

      id = R.id.cabinWeightLL;
      LinearLayout cabinWeightLL = ViewBindings.findChildViewById(rootView, id);
      if (cabinWeightLL == null) {
        break missingId;
      }

      id = R.id.cabinWeightTV;
      TextView cabinWeightTV = ViewBindings.findChildViewById(rootView, id);
      if (cabinWeightTV == null) {
        break missingId;
      }

      id = R.id.checkinTV;
      TextView checkinTV = ViewBindings.findChildViewById(rootView, id);
      if (checkinTV == null) {
        break missingId;
      }

      id = R.id.checkinWeightLL;
      LinearLayout checkinWeightLL = ViewBindings.findChildViewById(rootView, id);
      if (checkinWeightLL == null) {
        break missingId;
      }

      id = R.id.checkinWeightTV;
      TextView checkinWeightTV = ViewBindings.findChildViewById(rootView, id);
      if (checkinWeightTV == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.editBaggageIV;
      Button editBaggageIV = ViewBindings.findChildViewById(rootView, id);
      if (editBaggageIV == null) {
        break missingId;
      }

      id = R.id.fareTV;
      TextView fareTV = ViewBindings.findChildViewById(rootView, id);
      if (fareTV == null) {
        break missingId;
      }

      id = R.id.infantNameTV;
      TextView infantNameTV = ViewBindings.findChildViewById(rootView, id);
      if (infantNameTV == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.plusTV;
      TextView plusTV = ViewBindings.findChildViewById(rootView, id);
      if (plusTV == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutSelectExtraBaggageItemBinding((ConstraintLayout) rootView, cabinTV,
          cabinWeightLL, cabinWeightTV, checkinTV, checkinWeightLL, checkinWeightTV, dividerView,
          editBaggageIV, fareTV, infantNameTV, leftGuideline, nameTV, plusTV, rightGuideline);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable,
    // for example one ending in id/cabinWeightTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
