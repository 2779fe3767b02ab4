/*
 * Holds typed references to the views of the random_or_seat_selection_confirmation_popup_dialog
 * layout, so callers do not repeat id lookups. Both inflate overloads end in bind. bind looks up
 * seven child ids in a fixed order under the root. It then either builds an instance or throws,
 * naming the first id it could not find. The constructor is private, so every instance comes from
 * bind, and all fields are final once set.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.alviren.booking.ui.views.HeightSpecRecyclerview;

public final class RandomOrSeatSelectionConfirmationPopupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView acceptRandomSeatBtn;

  @NonNull
  public final AppCompatTextView adviseTitle;

  @NonNull
  public final AppCompatTextView chooseSeatBtn;

  @NonNull
  public final HeightSpecRecyclerview randomContentRv;

  @NonNull
  public final ConstraintLayout randomSeatChoiceLayout;

  @NonNull
  public final AppCompatTextView randomSeatNote;

  @NonNull
  public final AppCompatTextView randomSeatSelectionTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which backs
   * the NonNull markings on the fields.
   */
  private RandomOrSeatSelectionConfirmationPopupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView acceptRandomSeatBtn, @NonNull AppCompatTextView adviseTitle,
      @NonNull AppCompatTextView chooseSeatBtn, @NonNull HeightSpecRecyclerview randomContentRv,
      @NonNull ConstraintLayout randomSeatChoiceLayout, @NonNull AppCompatTextView randomSeatNote,
      @NonNull AppCompatTextView randomSeatSelectionTitle) {
    this.rootView = rootView;
    this.acceptRandomSeatBtn = acceptRandomSeatBtn;
    this.adviseTitle = adviseTitle;
    this.chooseSeatBtn = chooseSeatBtn;
    this.randomContentRv = randomContentRv;
    this.randomSeatChoiceLayout = randomSeatChoiceLayout;
    this.randomSeatNote = randomSeatNote;
    this.randomSeatSelectionTitle = randomSeatSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomOrSeatSelectionConfirmationPopupDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomOrSeatSelectionConfirmationPopupDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false, so attaching is left to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.random_or_seat_selection_confirmation_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomOrSeatSelectionConfirmationPopupDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. If both
    // advise_title and choose_seat_btn are missing, the checks stop at advise_title and only that
    // one is reported.
    missingId: {
      id = R.id.accept_random_seat_btn;
      AppCompatTextView acceptRandomSeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptRandomSeatBtn == null) {
        break missingId;
      }

      id = R.id.advise_title;
      AppCompatTextView adviseTitle = ViewBindings.findChildViewById(rootView, id);
      if (adviseTitle == null) {
        break missingId;
      }

      id = R.id.choose_seat_btn;
      AppCompatTextView chooseSeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseSeatBtn == null) {
        break missingId;
      }

      id = R.id.randomContent_rv;
      HeightSpecRecyclerview randomContentRv = ViewBindings.findChildViewById(rootView, id);
      if (randomContentRv == null) {
        break missingId;
      }

      id = R.id.random_seat_choice_layout;
      ConstraintLayout randomSeatChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (randomSeatChoiceLayout == null) {
        break missingId;
      }

      id = R.id.random_seat_note;
      AppCompatTextView randomSeatNote = ViewBindings.findChildViewById(rootView, id);
      if (randomSeatNote == null) {
        break missingId;
      }

      id = R.id.random_seat_selection_title;
      AppCompatTextView randomSeatSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (randomSeatSelectionTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout, even
      // when all children were found.
      return new RandomOrSeatSelectionConfirmationPopupDialogBinding((ConstraintLayout) rootView,
          acceptRandomSeatBtn, adviseTitle, chooseSeatBtn, randomContentRv, randomSeatChoiceLayout,
          randomSeatNote, randomSeatSelectionTitle);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
