/*
 * Binds the layout_itenary_waiting_time_item layout, a ConstraintLayout root with one text view
 * for a waiting time. LayoutItenaryItemBottomFlightBinding also calls bind on its included
 * waitingTimeCL view. That included root must therefore be a ConstraintLayout containing
 * waitingTimeTV.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutItenaryWaitingTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView waitingTimeTV;

  private LayoutItenaryWaitingTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView waitingTimeTV) {
    this.rootView = rootView;
    this.waitingTimeTV = waitingTimeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItenaryWaitingTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItenaryWaitingTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_itenary_waiting_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItenaryWaitingTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the exception can only name waitingTimeTV.
    missingId: {
      id = R.id.waitingTimeTV;
      TextView waitingTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutItenaryWaitingTimeItemBinding((ConstraintLayout) rootView, waitingTimeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
