/*
 * Holds typed references to the views of the fragment_upi layout, whose root is a
 * ConstraintLayout: two cards, a text input with its layout, a button, several text views and
 * inner constraint layouts. Both inflate overloads end in bind, and callers may also pass an
 * already inflated root to bind directly. bind looks up each required view below the root in a
 * fixed order and builds the instance only if every lookup succeeds; otherwise it throws naming
 * the first ID it could not find. All fields are final and set once in the private constructor, so
 * a binding always points into the one view tree it was built from.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUpiBinding implements ViewBinding {
  /**
   * The root given to bind, kept as a ConstraintLayout; getRoot returns it, and it is the same
   * object as parentConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cardViewHeaderTV;

  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final CardView containerCardView;

  /**
   * Filled by bind with the root view itself rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final View rectangularBorderView;

  @NonNull
  public final ConstraintLayout unSupportedCurrencyWarningMessageCL;

  @NonNull
  public final TextView upiCodeStatusTextView;

  @NonNull
  public final TextInputEditText upiIdET;

  @NonNull
  public final TextInputLayout upiIdInputLayout;

  @NonNull
  public final Button verifyBtn;

  @NonNull
  public final ConstraintLayout verifyUpiConstraintLayout;

  @NonNull
  public final TextView warningMessageSubTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentUpiBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView cardViewHeaderTV, @NonNull ConstraintLayout clCardContainer,
      @NonNull CardView containerCardView, @NonNull ConstraintLayout parentConstraintLayout,
      @NonNull View rectangularBorderView,
      @NonNull ConstraintLayout unSupportedCurrencyWarningMessageCL,
      @NonNull TextView upiCodeStatusTextView, @NonNull TextInputEditText upiIdET,
      @NonNull TextInputLayout upiIdInputLayout, @NonNull Button verifyBtn,
      @NonNull ConstraintLayout verifyUpiConstraintLayout,
      @NonNull TextView warningMessageSubTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewHeaderTV = cardViewHeaderTV;
    this.clCardContainer = clCardContainer;
    this.containerCardView = containerCardView;
    this.parentConstraintLayout = parentConstraintLayout;
    this.rectangularBorderView = rectangularBorderView;
    this.unSupportedCurrencyWarningMessageCL = unSupportedCurrencyWarningMessageCL;
    this.upiCodeStatusTextView = upiCodeStatusTextView;
    this.upiIdET = upiIdET;
    this.upiIdInputLayout = upiIdInputLayout;
    this.verifyBtn = verifyBtn;
    this.verifyUpiConstraintLayout = verifyUpiConstraintLayout;
    this.warningMessageSubTitle = warningMessageSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and the caller must
   * attach it.
   */
  @NonNull
  public static FragmentUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to inflate only so it can supply layout params, with attachToRoot always
   * false. Attaching happens afterwards through addView when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpiBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to the error code below, and id is set before each lookup so
    // it still holds the failing ID. For example, if cardView and cardViewHeaderTV are found but
    // clCardContainer is not, id stays R.id.clCardContainer and the exception names that resource.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewHeaderTV;
      TextView cardViewHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeaderTV == null) {
        break missingId;
      }

      id = R.id.clCardContainer;
      ConstraintLayout clCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCardContainer == null) {
        break missingId;
      }

      id = R.id.containerCardView;
      CardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      // Taken by casting the root, because findChildViewById searches only the root's descendants;
      // a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout parentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.rectangularBorderView;
      View rectangularBorderView = ViewBindings.findChildViewById(rootView, id);
      if (rectangularBorderView == null) {
        break missingId;
      }

      id = R.id.unSupportedCurrencyWarningMessageCL;
      ConstraintLayout unSupportedCurrencyWarningMessageCL = ViewBindings.findChildViewById(rootView, id);
      if (unSupportedCurrencyWarningMessageCL == null) {
        break missingId;
      }

      id = R.id.upiCodeStatusTextView;
      TextView upiCodeStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (upiCodeStatusTextView == null) {
        break missingId;
      }

      id = R.id.upiIdET;
      TextInputEditText upiIdET = ViewBindings.findChildViewById(rootView, id);
      if (upiIdET == null) {
        break missingId;
      }

      id = R.id.upiIdInputLayout;
      TextInputLayout upiIdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiIdInputLayout == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.verifyUpiConstraintLayout;
      ConstraintLayout verifyUpiConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyUpiConstraintLayout == null) {
        break missingId;
      }

      id = R.id.warningMessageSubTitle;
      TextView warningMessageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageSubTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentUpiBinding((ConstraintLayout) rootView, cardView, cardViewHeaderTV,
          clCardContainer, containerCardView, parentConstraintLayout, rectangularBorderView,
          unSupportedCurrencyWarningMessageCL, upiCodeStatusTextView, upiIdET, upiIdInputLayout,
          verifyBtn, verifyUpiConstraintLayout, warningMessageSubTitle);
    }
    // getResourceName turns the int ID into its package:type/name form, so the message shows a
    // readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
