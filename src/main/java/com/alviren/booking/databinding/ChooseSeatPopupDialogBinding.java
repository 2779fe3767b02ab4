/*
 * Gives typed, non-null references to the ten named views of the seat-choice dialog layout and to
 * its ConstraintLayout root, so callers need no repeated lookups. Callers either use an inflate
 * overload, which builds the view tree, optionally adds it to a parent and then passes it to bind,
 * or call bind on a tree they already inflated. bind looks up each required view in a fixed order
 * and builds the binding only when every lookup succeeds. The first missing view aborts with an
 * exception naming its resource id. All fields are final and set once, so a binding keeps pointing
 * at the same views for its whole life.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.alviren.booking.ui.views.HeightSpecRecyclerview;

/**
 * Each public field maps one view id of the layout; rootView stays private and is reached only
 * through getRoot.
 */
public final class ChooseSeatPopupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView acceptRandomSeatBtn;

  @NonNull
  public final HeightSpecRecyclerview adviseListRv;

  @NonNull
  public final AppCompatTextView adviseTitle;

  @NonNull
  public final AppCompatTextView chooseSeatBtn;

  @NonNull
  public final NestedScrollView dialogScrollView;

  @NonNull
  public final ConstraintLayout randomSeatChoiceLayout;

  @NonNull
  public final AppCompatTextView randomSeatNote;

  @NonNull
  public final AppCompatTextView randomSeatSelectionTitle;

  @NonNull
  public final HeightSpecRecyclerview returnAdviseListRv;

  @NonNull
  public final AppCompatTextView returnDepartureDestinationTv;

  private ChooseSeatPopupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView acceptRandomSeatBtn, @NonNull HeightSpecRecyclerview adviseListRv,
      @NonNull AppCompatTextView adviseTitle, @NonNull AppCompatTextView chooseSeatBtn,
      @NonNull NestedScrollView dialogScrollView, @NonNull ConstraintLayout randomSeatChoiceLayout,
      @NonNull AppCompatTextView randomSeatNote,
      @NonNull AppCompatTextView randomSeatSelectionTitle,
      @NonNull HeightSpecRecyclerview returnAdviseListRv,
      @NonNull AppCompatTextView returnDepartureDestinationTv) {
    this.rootView = rootView;
    this.acceptRandomSeatBtn = acceptRandomSeatBtn;
    this.adviseListRv = adviseListRv;
    this.adviseTitle = adviseTitle;
    this.chooseSeatBtn = chooseSeatBtn;
    this.dialogScrollView = dialogScrollView;
    this.randomSeatChoiceLayout = randomSeatChoiceLayout;
    this.randomSeatNote = randomSeatNote;
    this.randomSeatSelectionTitle = randomSeatSelectionTitle;
    this.returnAdviseListRv = returnAdviseListRv;
    this.returnDepartureDestinationTv = returnDepartureDestinationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSeatPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSeatPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply layout params for
    // root, while the inflater still returns the layout's own root rather than the parent; any
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.choose_seat_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSeatPopupDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return below, leaving id set to
    // the view that was not found; for example, if only advise_title is absent, the first two
    // lookups succeed, id becomes R.id.advise_title and the third check breaks.
    missingId: {
      id = R.id.accept_random_seat_btn;
      AppCompatTextView acceptRandomSeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptRandomSeatBtn == null) {
        break missingId;
      }

      id = R.id.advise_list_rv;
      HeightSpecRecyclerview adviseListRv = ViewBindings.findChildViewById(rootView, id);
      if (adviseListRv == null) {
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

      id = R.id.dialog_scroll_view;
      NestedScrollView dialogScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dialogScrollView == null) {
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

      id = R.id.return_advise_list_rv;
      HeightSpecRecyclerview returnAdviseListRv = ViewBindings.findChildViewById(rootView, id);
      if (returnAdviseListRv == null) {
        break missingId;
      }

      id = R.id.return_departure_destination_tv;
      AppCompatTextView returnDepartureDestinationTv = ViewBindings.findChildViewById(rootView, id);
      if (returnDepartureDestinationTv == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ChooseSeatPopupDialogBinding((ConstraintLayout) rootView, acceptRandomSeatBtn,
          adviseListRv, adviseTitle, chooseSeatBtn, dialogScrollView, randomSeatChoiceLayout,
          randomSeatNote, randomSeatSelectionTitle, returnAdviseListRv,
          returnDepartureDestinationTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
