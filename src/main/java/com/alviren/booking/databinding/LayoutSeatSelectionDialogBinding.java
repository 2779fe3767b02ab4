/*
 * Binds the R.layout.layout_seat_selection_dialog layout, whose root is a ConstraintLayout. It
 * exposes two Buttons, a RecyclerView, three TextViews and a RelativeLayout as final fields.
 * Either inflate overload creates the hierarchy and forwards its root to bind, or bind can be
 * called directly on an existing root. bind looks up each child by its resource id and builds the
 * instance only when all seven are found; otherwise it throws, naming the first missing id.
 * Several ids in the layout use snake_case while the fields use camelCase, so the field name is
 * not always the id name.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSeatSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChooseSeat;

  @NonNull
  public final Button btnRandomSeat;

  @NonNull
  public final TextView itemHeaderTV;

  @NonNull
  public final RecyclerView rvSeatData;

  @NonNull
  public final TextView seatInfoTV;

  @NonNull
  public final RelativeLayout seatItemsRL;

  @NonNull
  public final TextView seatSelectionHeaderTV;

  /**
   * Only bind calls this, so all seven references have already been checked as non-null.
   */
  private LayoutSeatSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChooseSeat, @NonNull Button btnRandomSeat, @NonNull TextView itemHeaderTV,
      @NonNull RecyclerView rvSeatData, @NonNull TextView seatInfoTV,
      @NonNull RelativeLayout seatItemsRL, @NonNull TextView seatSelectionHeaderTV) {
    this.rootView = rootView;
    this.btnChooseSeat = btnChooseSeat;
    this.btnRandomSeat = btnRandomSeat;
    this.itemHeaderTV = itemHeaderTV;
    this.rvSeatData = rvSeatData;
    this.seatInfoTV = seatInfoTV;
    this.seatItemsRL = seatItemsRL;
    this.seatSelectionHeaderTV = seatSelectionHeaderTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached hierarchy with no parent layout parameters; the caller adds getRoot()
    // where the content belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters that match that container, while
    // attaching waits for the explicit addView below. attachToParent true with parent null fails
    // at that addView.
    View root = inflater.inflate(R.layout.layout_seat_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatSelectionDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The id and field names differ in form here. R.id.btn_choose_seat fills btnChooseSeat, and
      // R.id.item_headerTV fills itemHeaderTV. Renaming an id in the layout means changing the
      // matching line in this method.
      id = R.id.btn_choose_seat;
      Button btnChooseSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseSeat == null) {
        break missingId;
      }

      id = R.id.btn_random_seat;
      Button btnRandomSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomSeat == null) {
        break missingId;
      }

      id = R.id.item_headerTV;
      TextView itemHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTV == null) {
        break missingId;
      }

      id = R.id.rv_seat_data;
      RecyclerView rvSeatData = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatData == null) {
        break missingId;
      }

      id = R.id.seat_infoTV;
      TextView seatInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (seatInfoTV == null) {
        break missingId;
      }

      id = R.id.seatItemsRL;
      // seatItemsRL keeps its camelCase id unchanged, unlike the snake_case ids around it.
      RelativeLayout seatItemsRL = ViewBindings.findChildViewById(rootView, id);
      if (seatItemsRL == null) {
        break missingId;
      }

      id = R.id.seat_selection_headerTV;
      TextView seatSelectionHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionHeaderTV == null) {
        break missingId;
      }

      // This is reached only after every lookup has succeeded. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutSeatSelectionDialogBinding((ConstraintLayout) rootView, btnChooseSeat,
          btnRandomSeat, itemHeaderTV, rvSeatData, seatInfoTV, seatItemsRL, seatSelectionHeaderTV);
    }
    // Because only a break reaches this point, id holds the id of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Gives e.g. "Missing required view with ID: com.alviren.booking:id/rv_seat_data" when the
    // list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
