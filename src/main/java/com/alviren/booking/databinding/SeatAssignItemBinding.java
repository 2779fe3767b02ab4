/*
 * Holds typed references to the views of the seat_assign_item layout, so callers reach them as
 * fields instead of repeating id lookups. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up each child by id, stops at the first one absent, and otherwise passes
 * them all to the private constructor. Because the constructor is private, every instance comes
 * from bind, so each public field is a non-null descendant of the root returned by getRoot. A tree
 * lacking any of the sixteen ids fails with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class SeatAssignItemBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reachable only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnAssign;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final LinearLayout editAndAssignButtonContainer;

  @NonNull
  public final LinearLayout itemEditContainerLl;

  @NonNull
  public final ConstraintLayout nameInfoCl;

  @NonNull
  public final ConstraintLayout seatInfoCl;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView tvAssignedInfantName;

  @NonNull
  public final TextView tvEditReassign;

  @NonNull
  public final TextView tvEditRemove;

  @NonNull
  public final TextView tvItemAmount;

  @NonNull
  public final TextView tvItemAssignee;

  @NonNull
  public final TextView tvItemSeat;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments are null;
   * bind must pass them in this parameter order.
   */
  private SeatAssignItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull Button btnAssign, @NonNull Button btnEdit, @NonNull ConstraintLayout buttonLayout,
      @NonNull LinearLayout editAndAssignButtonContainer,
      @NonNull LinearLayout itemEditContainerLl, @NonNull ConstraintLayout nameInfoCl,
      @NonNull ConstraintLayout seatInfoCl, @NonNull View separator, @NonNull View separator1,
      @NonNull TextView tvAssignedInfantName, @NonNull TextView tvEditReassign,
      @NonNull TextView tvEditRemove, @NonNull TextView tvItemAmount,
      @NonNull TextView tvItemAssignee, @NonNull TextView tvItemSeat) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnAssign = btnAssign;
    this.btnEdit = btnEdit;
    this.buttonLayout = buttonLayout;
    this.editAndAssignButtonContainer = editAndAssignButtonContainer;
    this.itemEditContainerLl = itemEditContainerLl;
    this.nameInfoCl = nameInfoCl;
    this.seatInfoCl = seatInfoCl;
    this.separator = separator;
    this.separator1 = separator1;
    this.tvAssignedInfantName = tvAssignedInfantName;
    this.tvEditReassign = tvEditReassign;
    this.tvEditRemove = tvEditRemove;
    this.tvItemAmount = tvItemAmount;
    this.tvItemAssignee = tvItemAssignee;
    this.tvItemSeat = tvItemSeat;
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the three-argument form is needed when a parent should supply them.
   */
  @NonNull
  public static SeatAssignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatAssignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by hand below, so the inflater returns the item's own root
    // rather than the parent, and bind always gets that root.
    View root = inflater.inflate(R.layout.seat_assign_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatAssignItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw with id still holding the view not found. Lookups run in a fixed order,
    // so if both btnAssign and tvItemSeat are absent, btnAssign is the one reported.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnAssign;
      Button btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.editAndAssignButtonContainer;
      LinearLayout editAndAssignButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (editAndAssignButtonContainer == null) {
        break missingId;
      }

      id = R.id.itemEditContainerLl;
      LinearLayout itemEditContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemEditContainerLl == null) {
        break missingId;
      }

      id = R.id.nameInfoCl;
      ConstraintLayout nameInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (nameInfoCl == null) {
        break missingId;
      }

      id = R.id.seatInfoCl;
      ConstraintLayout seatInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (seatInfoCl == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.tvAssignedInfantName;
      TextView tvAssignedInfantName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedInfantName == null) {
        break missingId;
      }

      id = R.id.tvEditReassign;
      TextView tvEditReassign = ViewBindings.findChildViewById(rootView, id);
      if (tvEditReassign == null) {
        break missingId;
      }

      id = R.id.tvEditRemove;
      TextView tvEditRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRemove == null) {
        break missingId;
      }

      id = R.id.tvItemAmount;
      TextView tvItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAmount == null) {
        break missingId;
      }

      id = R.id.tvItemAssignee;
      TextView tvItemAssignee = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssignee == null) {
        break missingId;
      }

      id = R.id.tvItemSeat;
      TextView tvItemSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSeat == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new SeatAssignItemBinding((ConstraintLayout) rootView, bottomDivider, btnAssign,
          btnEdit, buttonLayout, editAndAssignButtonContainer, itemEditContainerLl, nameInfoCl,
          seatInfoCl, separator, separator1, tvAssignedInfantName, tvEditReassign, tvEditRemove,
          tvItemAmount, tvItemAssignee, tvItemSeat);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
