/*
 * Binds a FrameLayout layout holding a done Button and a RecyclerView for baggage details. inflate
 * builds the tree from the layout resource, and bind resolves both children by id before creating
 * the holder. Neither step sets an adapter or click handler, so those stay with the caller. A
 * missing child fails with the id name of the first absent view, with the button checked first.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class BaggageDetailListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Named exactly as the id R.id.BaggageDoneBtn, capital letter included; renaming the field alone
   * leaves the lookup unchanged.
   */
  @NonNull
  public final Button BaggageDoneBtn;

  @NonNull
  public final RecyclerView baggageDetailsRecyclerView;

  private BaggageDetailListViewBinding(@NonNull FrameLayout rootView,
      @NonNull Button BaggageDoneBtn, @NonNull RecyclerView baggageDetailsRecyclerView) {
    this.rootView = rootView;
    this.BaggageDoneBtn = BaggageDoneBtn;
    this.baggageDetailsRecyclerView = baggageDetailsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageDetailListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageDetailListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but returns the new root, not the parent, whether
    // or not it is added.
    View root = inflater.inflate(R.layout.baggage_detail_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageDetailListViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.BaggageDoneBtn;
      Button BaggageDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (BaggageDoneBtn == null) {
        break missingId;
      }

      id = R.id.baggageDetailsRecyclerView;
      RecyclerView baggageDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baggageDetailsRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new BaggageDetailListViewBinding((FrameLayout) rootView, BaggageDoneBtn,
          baggageDetailsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
