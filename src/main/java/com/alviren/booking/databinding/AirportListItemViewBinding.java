/*
 * Binds the common airport row, which has code, name and description TextViews under a
 * ConstraintLayout root. Besides being inflated on its own, its bind method is reused by
 * AirportListItemMetroHeaderViewBinding for the included row. A change to the required ids here
 * therefore also changes what the header demands. Lookups run code, then description, then name,
 * and the first absent one is reported.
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

public final class AirportListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAirportCode;

  @NonNull
  public final TextView tvAirportDescription;

  @NonNull
  public final TextView tvAirportName;

  private AirportListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAirportCode, @NonNull TextView tvAirportDescription,
      @NonNull TextView tvAirportName) {
    this.rootView = rootView;
    this.tvAirportCode = tvAirportCode;
    this.tvAirportDescription = tvAirportDescription;
    this.tvAirportName = tvAirportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirportListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is left to the addView
    // call so the returned root stays the row itself.
    View root = inflater.inflate(R.layout.airport_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportListItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Only presence is checked here; the view's visibility and content are left as the layout
      // sets them.
      id = R.id.tvAirportCode;
      TextView tvAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportCode == null) {
        break missingId;
      }

      id = R.id.tvAirportDescription;
      TextView tvAirportDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportDescription == null) {
        break missingId;
      }

      id = R.id.tvAirportName;
      TextView tvAirportName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportName == null) {
        break missingId;
      }

      // The constructor is private, so this return is the only way to obtain a holder, and each
      // field is therefore non-null.
      return new AirportListItemViewBinding((ConstraintLayout) rootView, tvAirportCode,
          tvAirportDescription, tvAirportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
