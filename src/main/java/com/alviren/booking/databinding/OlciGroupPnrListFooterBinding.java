/*
 * Wraps the olci_group_pnr_list_footer layout, a ConstraintLayout root holding one required
 * button, in a typed binding. Inflation passes the root to bind, which finds the button by id and
 * builds the instance. If the button is absent, bind throws a NullPointerException naming the id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class OlciGroupPnrListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnAddMore;

  private OlciGroupPnrListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnAddMore) {
    this.rootView = rootView;
    this.bnAddMore = bnAddMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciGroupPnrListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciGroupPnrListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.olci_group_pnr_list_footer, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciGroupPnrListFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bnAddMore;
      Button bnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (bnAddMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new OlciGroupPnrListFooterBinding((ConstraintLayout) rootView, bnAddMore);
    }
    // With a single lookup, id can only be R.id.bnAddMore when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
