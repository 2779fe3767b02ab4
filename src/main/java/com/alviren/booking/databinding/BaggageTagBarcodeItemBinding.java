/*
 * Exposes nine required children of the baggage_tag_barcode_item layout, under a ConstraintLayout
 * root, as typed public final fields. inflate turns the layout resource into views and passes the
 * root to bind. bind looks up each id in turn and, only when all nine are found, hands them with
 * the root to the private constructor in the same order. The binding keeps only these references
 * and never changes them after construction.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class BaggageTagBarcodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baggageHolderNameTV;

  @NonNull
  public final TextView baggageHolderTV;

  @NonNull
  public final ImageView barCodeIV;

  /**
   * Looked up only among this binding's own root's descendants, so it is a different view from the
   * leftGuideline of any other binding, even one with the same id.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RelativeLayout passengerInfoRL;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView seqTV;

  @NonNull
  public final TextView seqValueTV;

  @NonNull
  public final TextView tvBarCodeTagNumber;

  /**
   * The parameter order matches the argument order in bind; since five parameters are TextViews,
   * swapping two of them would still compile but would wire the wrong views to the fields.
   */
  private BaggageTagBarcodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baggageHolderNameTV, @NonNull TextView baggageHolderTV,
      @NonNull ImageView barCodeIV, @NonNull Guideline leftGuideline,
      @NonNull RelativeLayout passengerInfoRL, @NonNull Guideline rightGuideline,
      @NonNull TextView seqTV, @NonNull TextView seqValueTV, @NonNull TextView tvBarCodeTagNumber) {
    this.rootView = rootView;
    this.baggageHolderNameTV = baggageHolderNameTV;
    this.baggageHolderTV = baggageHolderTV;
    this.barCodeIV = barCodeIV;
    this.leftGuideline = leftGuideline;
    this.passengerInfoRL = passengerInfoRL;
    this.rightGuideline = rightGuideline;
    this.seqTV = seqTV;
    this.seqValueTV = seqValueTV;
    this.tvBarCodeTagNumber = tvBarCodeTagNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageTagBarcodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageTagBarcodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.baggage_tag_barcode_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageTagBarcodeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.baggageHolderNameTV;
      TextView baggageHolderNameTV = ViewBindings.findChildViewById(rootView, id);
      if (baggageHolderNameTV == null) {
        break missingId;
      }

      id = R.id.baggageHolderTV;
      TextView baggageHolderTV = ViewBindings.findChildViewById(rootView, id);
      if (baggageHolderTV == null) {
        break missingId;
      }

      id = R.id.barCodeIV;
      ImageView barCodeIV = ViewBindings.findChildViewById(rootView, id);
      if (barCodeIV == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.passengerInfoRL;
      RelativeLayout passengerInfoRL = ViewBindings.findChildViewById(rootView, id);
      if (passengerInfoRL == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.seqTV;
      TextView seqTV = ViewBindings.findChildViewById(rootView, id);
      if (seqTV == null) {
        break missingId;
      }

      id = R.id.seqValueTV;
      TextView seqValueTV = ViewBindings.findChildViewById(rootView, id);
      if (seqValueTV == null) {
        break missingId;
      }

      id = R.id.tvBarCodeTagNumber;
      TextView tvBarCodeTagNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCodeTagNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root of another type, such as a
      // view from a different layout that happens to contain all nine ids.
      return new BaggageTagBarcodeItemBinding((ConstraintLayout) rootView, baggageHolderNameTV,
          baggageHolderTV, barCodeIV, leftGuideline, passengerInfoRL, rightGuideline, seqTV,
          seqValueTV, tvBarCodeTagNumber);
    }
    // Example: if seqTV and tvBarCodeTagNumber are both missing, the checks stop at seqTV, the
    // seventh, so the message names seqTV and tvBarCodeTagNumber is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
