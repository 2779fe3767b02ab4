/*
 * Binds the six required child views of the layout_select_extra_entertainment_item layout to final
 * fields under a ConstraintLayout root. The inflate overloads inflate the layout and delegate to
 * bind, and bind is the only path to the private constructor. bind checks every lookup first, so
 * each field is non-null on a returned instance and a missing view ends in an exception.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSelectExtraEntertainmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView infantDescriptionTV;

  @NonNull
  public final TextView infantNameTV;

  /**
   * This layout has only a left guideline, yet bind still fails without it.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final Button selectBtn;

  /**
   * Private constructor; bind has already verified every argument.
   */
  private LayoutSelectExtraEntertainmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull TextView infantDescriptionTV,
      @NonNull TextView infantNameTV, @NonNull Guideline leftGuideline, @NonNull TextView nameTV,
      @NonNull Button selectBtn) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.infantDescriptionTV = infantDescriptionTV;
    this.infantNameTV = infantNameTV;
    this.leftGuideline = leftGuideline;
    this.nameTV = nameTV;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectExtraEntertainmentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectExtraEntertainmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item root; parent, if given, only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_select_extra_entertainment_item, parent, false);
    // When attaching, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectExtraEntertainmentItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
    // id is overwritten before each lookup, so on a break it holds the id of the first missing
    // view. If dividerView is found but infantDescriptionTV is not, the message names
    // infantDescriptionTV.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.infantDescriptionTV;
      TextView infantDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (infantDescriptionTV == null) {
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

      id = R.id.selectBtn;
      Button selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here.
      return new LayoutSelectExtraEntertainmentItemBinding((ConstraintLayout) rootView, dividerView,
          infantDescriptionTV, infantNameTV, leftGuideline, nameTV, selectBtn);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
