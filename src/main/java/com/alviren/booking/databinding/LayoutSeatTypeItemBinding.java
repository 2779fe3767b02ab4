/*
 * Binds the R.layout.layout_seat_type_item layout: a RelativeLayout root with a divider view and
 * two TextViews, tvLegName and tvSeatType. Inflation through either overload feeds the new root
 * into bind; a caller with an existing root can call bind directly. bind resolves all three
 * children by id, in declaration order. The private constructor runs only when all three are
 * found, so each field is non-null.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutSeatTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View seatTypeDividerView;

  @NonNull
  public final TextView tvLegName;

  @NonNull
  public final TextView tvSeatType;

  /**
   * Only bind calls this, with references it has already checked.
   */
  private LayoutSeatTypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View seatTypeDividerView, @NonNull TextView tvLegName, @NonNull TextView tvSeatType) {
    this.rootView = rootView;
    this.seatTypeDividerView = seatTypeDividerView;
    this.tvLegName = tvLegName;
    this.tvSeatType = tvSeatType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() and supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters during inflation; addView below attaches
    // the root when asked. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_seat_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatTypeItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.seatTypeDividerView;
      // The divider is typed as plain View, so any view type with this id is accepted. The two
      // TextView lookups below throw ClassCastException if their ids point at a non-TextView.
      View seatTypeDividerView = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeDividerView == null) {
        break missingId;
      }

      id = R.id.tvLegName;
      // tvLegName is checked before tvSeatType, so if both are missing the error names tvLegName.
      TextView tvLegName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegName == null) {
        break missingId;
      }

      id = R.id.tvSeatType;
      TextView tvSeatType = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatType == null) {
        break missingId;
      }

      // Reached only with all three children found; the root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new LayoutSeatTypeItemBinding((RelativeLayout) rootView, seatTypeDividerView, tvLegName,
          tvSeatType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
