/*
 * Binds the metro airport row: a ConstraintLayout root holding a curved-arrow ImageView and two
 * TextViews for airport code and name. Callers either inflate the layout, optionally adding it to
 * a parent, or hand an existing view to bind. Both routes reach the private constructor only after
 * every child is found. bind checks children in a fixed order, so when several are absent the
 * error names the first in that order.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class AirportListItemMetroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurvedArrow;

  @NonNull
  public final TextView tvAirportCode;

  @NonNull
  public final TextView tvAirportName;

  private AirportListItemMetroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurvedArrow, @NonNull TextView tvAirportCode,
      @NonNull TextView tvAirportName) {
    this.rootView = rootView;
    this.ivCurvedArrow = ivCurvedArrow;
    this.tvAirportCode = tvAirportCode;
    this.tvAirportName = tvAirportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AirportListItemMetroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportListItemMetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // without attaching it, so the returned View is the row itself and addView attaches it only on
    // request.
    View root = inflater.inflate(R.layout.airport_list_item_metro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AirportListItemMetroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.ivCurvedArrow;
      ImageView ivCurvedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCurvedArrow == null) {
        break missingId;
      }

      id = R.id.tvAirportCode;
      TextView tvAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportCode == null) {
        break missingId;
      }

      id = R.id.tvAirportName;
      TextView tvAirportName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException after all children were found.
      return new AirportListItemMetroBinding((ConstraintLayout) rootView, ivCurvedArrow,
          tvAirportCode, tvAirportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
