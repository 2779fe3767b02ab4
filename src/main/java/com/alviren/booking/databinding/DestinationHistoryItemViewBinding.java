/*
 * Gives a typed reference to the one button in the destination_history_item_view layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which returns a binding only when
 * the button is found and otherwise throws with the button's resource name.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

public final class DestinationHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDestinationHistory;

  /**
   * Private, so an instance exists only after bind has found the button.
   */
  private DestinationHistoryItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDestinationHistory) {
    this.rootView = rootView;
    this.btnDestinationHistory = btnDestinationHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinationHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand when attachToParent is true, so bind always
    // receives the LinearLayout root. A null parent in that case throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.destination_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinationHistoryItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnDestinationHistory;
      Button btnDestinationHistory = rootView.findViewById(id);
      if (btnDestinationHistory == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new DestinationHistoryItemViewBinding((LinearLayout) rootView, btnDestinationHistory);
    }
    // Only btnDestinationHistory can be missing, so when this line runs id is always
    // R.id.btnDestinationHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
