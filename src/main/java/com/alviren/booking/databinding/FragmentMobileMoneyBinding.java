/*
 * Binds the fragment_mobile_money layout, a ConstraintLayout root with nineteen required child
 * views, to typed public fields. The children include a card and containers, a RecyclerView, three
 * TextInputLayout and TextInputEditText pairs, three TextViews and several plain Views. inflate
 * produces the tree and hands it to bind, which checks every child in a fixed order. bind
 * constructs the binding only after the last check passes; the first absent view stops the chain
 * and is reported by resource name in a NullPointerException. Adding a child to the layout means
 * adding a field, a constructor parameter and a lookup step in matching positions.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMobileMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the ID card_view rather than an ID matching the field name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final ConstraintLayout clCountryCode;

  @NonNull
  public final ImageView ivDropDownIcon;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFOPs;

  /**
   * Each TextInputEditText and its TextInputLayout counterpart below are found by separate IDs.
   * bind does not check that an edit text sits inside the layout of the same prefix.
   */
  @NonNull
  public final TextInputEditText tIECountryCode;

  @NonNull
  public final TextInputEditText tIECountrySelection;

  @NonNull
  public final TextInputEditText tIEPaymentID;

  @NonNull
  public final TextInputLayout tILCountryCode;

  @NonNull
  public final TextInputLayout tILCountrySelection;

  @NonNull
  public final TextInputLayout tILPaymentID;

  @NonNull
  public final TextView tvChooseFOP;

  @NonNull
  public final TextView tvErrorInput;

  @NonNull
  public final TextView tvFOPDescription;

  /**
   * These View-typed fields accept any widget class, since bind checks only that a view with each
   * ID exists.
   */
  @NonNull
  public final View vCountrySelectionClickView;

  @NonNull
  public final View viewCodeBottomDrawable;

  @NonNull
  public final View viewCountryBottomDrawable;

  @NonNull
  public final View viewNumberBottomDrawable;

  @NonNull
  public final View viewVerticalDivider;

  /**
   * Private and reached only through bind, so all twenty references are non-null when an instance
   * exists. The parameter order must match the argument list in bind exactly, because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentMobileMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clCardContainer,
      @NonNull ConstraintLayout clCountryCode, @NonNull ImageView ivDropDownIcon,
      @NonNull RecyclerView rvFOPs, @NonNull TextInputEditText tIECountryCode,
      @NonNull TextInputEditText tIECountrySelection, @NonNull TextInputEditText tIEPaymentID,
      @NonNull TextInputLayout tILCountryCode, @NonNull TextInputLayout tILCountrySelection,
      @NonNull TextInputLayout tILPaymentID, @NonNull TextView tvChooseFOP,
      @NonNull TextView tvErrorInput, @NonNull TextView tvFOPDescription,
      @NonNull View vCountrySelectionClickView, @NonNull View viewCodeBottomDrawable,
      @NonNull View viewCountryBottomDrawable, @NonNull View viewNumberBottomDrawable,
      @NonNull View viewVerticalDivider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clCardContainer = clCardContainer;
    this.clCountryCode = clCountryCode;
    this.ivDropDownIcon = ivDropDownIcon;
    this.rvFOPs = rvFOPs;
    this.tIECountryCode = tIECountryCode;
    this.tIECountrySelection = tIECountrySelection;
    this.tIEPaymentID = tIEPaymentID;
    this.tILCountryCode = tILCountryCode;
    this.tILCountrySelection = tILCountrySelection;
    this.tILPaymentID = tILPaymentID;
    this.tvChooseFOP = tvChooseFOP;
    this.tvErrorInput = tvErrorInput;
    this.tvFOPDescription = tvFOPDescription;
    this.vCountrySelectionClickView = vCountrySelectionClickView;
    this.viewCodeBottomDrawable = viewCodeBottomDrawable;
    this.viewCountryBottomDrawable = viewCountryBottomDrawable;
    this.viewNumberBottomDrawable = viewNumberBottomDrawable;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at inflation; attaching is done by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mobile_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The first of nineteen checks; its position means a missing card_view is reported ahead of
      // any other absent child.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clCardContainer;
      ConstraintLayout clCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCardContainer == null) {
        break missingId;
      }

      id = R.id.clCountryCode;
      ConstraintLayout clCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (clCountryCode == null) {
        break missingId;
      }

      id = R.id.ivDropDownIcon;
      ImageView ivDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownIcon == null) {
        break missingId;
      }

      // The generic lookup casts on assignment, so a view under rvFOPs that is not a RecyclerView
      // throws ClassCastException instead of taking the break path.
      id = R.id.rvFOPs;
      RecyclerView rvFOPs = ViewBindings.findChildViewById(rootView, id);
      if (rvFOPs == null) {
        break missingId;
      }

      // The TextInputEditText lookups all come before the TextInputLayout ones. So if a whole pair
      // is missing, the edit-text ID is the one reported.
      id = R.id.tIECountryCode;
      TextInputEditText tIECountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tIECountryCode == null) {
        break missingId;
      }

      id = R.id.tIECountrySelection;
      TextInputEditText tIECountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (tIECountrySelection == null) {
        break missingId;
      }

      id = R.id.tIEPaymentID;
      TextInputEditText tIEPaymentID = ViewBindings.findChildViewById(rootView, id);
      if (tIEPaymentID == null) {
        break missingId;
      }

      id = R.id.tILCountryCode;
      TextInputLayout tILCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tILCountryCode == null) {
        break missingId;
      }

      id = R.id.tILCountrySelection;
      TextInputLayout tILCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (tILCountrySelection == null) {
        break missingId;
      }

      id = R.id.tILPaymentID;
      TextInputLayout tILPaymentID = ViewBindings.findChildViewById(rootView, id);
      if (tILPaymentID == null) {
        break missingId;
      }

      id = R.id.tvChooseFOP;
      TextView tvChooseFOP = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFOP == null) {
        break missingId;
      }

      id = R.id.tvErrorInput;
      TextView tvErrorInput = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInput == null) {
        break missingId;
      }

      id = R.id.tvFOPDescription;
      TextView tvFOPDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFOPDescription == null) {
        break missingId;
      }

      // From here on the four lookups are typed as View, so they can only fail by absence, never
      // by a type mismatch.
      id = R.id.vCountrySelectionClickView;
      View vCountrySelectionClickView = ViewBindings.findChildViewById(rootView, id);
      if (vCountrySelectionClickView == null) {
        break missingId;
      }

      id = R.id.viewCodeBottomDrawable;
      View viewCodeBottomDrawable = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeBottomDrawable == null) {
        break missingId;
      }

      id = R.id.viewCountryBottomDrawable;
      View viewCountryBottomDrawable = ViewBindings.findChildViewById(rootView, id);
      if (viewCountryBottomDrawable == null) {
        break missingId;
      }

      id = R.id.viewNumberBottomDrawable;
      View viewNumberBottomDrawable = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberBottomDrawable == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all nineteen lookups pass; a layout with
      // another root type fails here.
      return new FragmentMobileMoneyBinding((ConstraintLayout) rootView, cardView, clCardContainer,
          clCountryCode, ivDropDownIcon, rvFOPs, tIECountryCode, tIECountrySelection, tIEPaymentID,
          tILCountryCode, tILCountrySelection, tILPaymentID, tvChooseFOP, tvErrorInput,
          tvFOPDescription, vCountrySelectionClickView, viewCodeBottomDrawable,
          viewCountryBottomDrawable, viewNumberBottomDrawable, viewVerticalDivider);
    }
    // id holds the last ID assigned, which is the first one not found. If tvErrorInput and
    // viewVerticalDivider are both absent, the message names only tvErrorInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
