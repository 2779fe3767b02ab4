/*
 * Binds the R.layout.layout_select_extra_assist_item layout, whose root is a ConstraintLayout. It
 * exposes a divider View, four TextViews, a Guideline and a Button as final fields. Either inflate
 * overload creates the hierarchy and passes its root to bind, and bind may also be called on an
 * existing root. bind resolves the seven children in a fixed order and throws on the first missing
 * one. An instance is built only when every child is present, so no field is ever null.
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

public final class LayoutSelectExtraAssistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView infantDescriptionTV;

  @NonNull
  public final TextView infantNameTV;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final Button selectBtn;

  @NonNull
  public final TextView timeSlot;

  /**
   * Private, so every instance comes through bind's checks; it only stores the seven references
   * and the root.
   */
  private LayoutSelectExtraAssistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull TextView infantDescriptionTV,
      @NonNull TextView infantNameTV, @NonNull Guideline leftGuideline, @NonNull TextView nameTV,
      @NonNull Button selectBtn, @NonNull TextView timeSlot) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.infantDescriptionTV = infantDescriptionTV;
    this.infantNameTV = infantNameTV;
    this.leftGuideline = leftGuideline;
    this.nameTV = nameTV;
    this.selectBtn = selectBtn;
    this.timeSlot = timeSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectExtraAssistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a hierarchy with no parent and no container layout parameters; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectExtraAssistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build matching layout parameters, and attachment
    // is done explicitly below. attachToParent true requires a non-null parent, or addView is
    // called on null.
    View root = inflater.inflate(R.layout.layout_select_extra_assist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectExtraAssistItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order is dividerView, infantDescriptionTV, infantNameTV, leftGuideline, nameTV,
      // selectBtn, timeSlot. For example, with nameTV and timeSlot both absent, the error names
      // nameTV.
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
      // The Guideline is looked up by id like any other child. A view of another type under this
      // id throws ClassCastException at this assignment instead of the missing-view exception.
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

      id = R.id.timeSlot;
      TextView timeSlot = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot == null) {
        break missingId;
      }

      // This runs only once all seven lookups pass. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new LayoutSelectExtraAssistItemBinding((ConstraintLayout) rootView, dividerView,
          infantDescriptionTV, infantNameTV, leftGuideline, nameTV, selectBtn, timeSlot);
    }
    // Only a break reaches here, so id identifies the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
