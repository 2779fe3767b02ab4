/*
 * Gives typed access to the ten required child views of the updated baggage extra item layout,
 * whose root is a ConstraintLayout. Inflation always ends in bind, which looks up each child by ID
 * in a fixed order and stops at the first one absent. The private constructor is reached only from
 * there, so every field is set once with a found view.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyBaggageEtraItemUpdatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout baggageItemRL;

  @NonNull
  public final ImageView extraIconIV;

  @NonNull
  public final TextView infantMessageTV;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView onwardTripBaggageHeaderTV;

  @NonNull
  public final LinearLayout onwardTripUpdateBaggageLL;

  /**
   * Declared as a LinearLayout despite its name, and bind assigns the found view to that type, so
   * a view of another class under this ID fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextView rewardPointsTV;

  @NonNull
  public final AppCompatImageButton updateIB;

  @NonNull
  public final TextView updateTV;

  /**
   * Takes all ten views already checked non-null by bind and keeps them in the matching fields;
   * the argument order must match the call at the end of bind.
   */
  private LayoutModifyBaggageEtraItemUpdatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout baggageItemRL, @NonNull ImageView extraIconIV,
      @NonNull TextView infantMessageTV, @NonNull Guideline leftGuideline,
      @NonNull TextView onwardTripBaggageHeaderTV,
      @NonNull LinearLayout onwardTripUpdateBaggageLL, @NonNull LinearLayout relativeLayout,
      @NonNull TextView rewardPointsTV, @NonNull AppCompatImageButton updateIB,
      @NonNull TextView updateTV) {
    this.rootView = rootView;
    this.baggageItemRL = baggageItemRL;
    this.extraIconIV = extraIconIV;
    this.infantMessageTV = infantMessageTV;
    this.leftGuideline = leftGuideline;
    this.onwardTripBaggageHeaderTV = onwardTripBaggageHeaderTV;
    this.onwardTripUpdateBaggageLL = onwardTripUpdateBaggageLL;
    this.relativeLayout = relativeLayout;
    this.rewardPointsTV = rewardPointsTV;
    this.updateIB = updateIB;
    this.updateTV = updateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyBaggageEtraItemUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must add the returned root
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyBaggageEtraItemUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is passed, so the parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.layout_modify_baggage_etra_item_updated, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps to a single addView call; a true flag with a null parent
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyBaggageEtraItemUpdatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.baggageItemRL;
      // The search runs beneath rootView; id is assigned before each lookup so it names the view
      // being searched for when a break occurs.
      RelativeLayout baggageItemRL = ViewBindings.findChildViewById(rootView, id);
      if (baggageItemRL == null) {
        break missingId;
      }

      id = R.id.extraIconIV;
      ImageView extraIconIV = ViewBindings.findChildViewById(rootView, id);
      if (extraIconIV == null) {
        break missingId;
      }

      id = R.id.infantMessageTV;
      TextView infantMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (infantMessageTV == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.onwardTripBaggageHeaderTV;
      TextView onwardTripBaggageHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (onwardTripBaggageHeaderTV == null) {
        break missingId;
      }

      id = R.id.onwardTripUpdateBaggageLL;
      LinearLayout onwardTripUpdateBaggageLL = ViewBindings.findChildViewById(rootView, id);
      if (onwardTripUpdateBaggageLL == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rewardPointsTV;
      TextView rewardPointsTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointsTV == null) {
        break missingId;
      }

      id = R.id.updateIB;
      AppCompatImageButton updateIB = ViewBindings.findChildViewById(rootView, id);
      if (updateIB == null) {
        break missingId;
      }

      id = R.id.updateTV;
      TextView updateTV = ViewBindings.findChildViewById(rootView, id);
      if (updateTV == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout.
      return new LayoutModifyBaggageEtraItemUpdatedBinding((ConstraintLayout) rootView,
          baggageItemRL, extraIconIV, infantMessageTV, leftGuideline, onwardTripBaggageHeaderTV,
          onwardTripUpdateBaggageLL, relativeLayout, rewardPointsTV, updateIB, updateTV);
    }
    // For example, if every view through relativeLayout is found but rewardPointsTV is not, id is
    // R.id.rewardPointsTV and its resource name, in package:type/entry form, completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
