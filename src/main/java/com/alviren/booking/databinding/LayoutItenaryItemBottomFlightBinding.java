/*
 * Binds the layout_itenary_item_bottom_flight layout, a LinearLayout root that includes two
 * sub-layouts. Instead of plain views it holds nested bindings. bind finds each included root by
 * id and delegates to LayoutItinearyRightSectionBinding.bind and
 * LayoutItenaryWaitingTimeItemBinding.bind, so callers reach the inner views through
 * bottomFlightCL and waitingTimeCL.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutItenaryItemBottomFlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included view with id bottomFlightCL. Its child views are reached through this
   * binding, not through fields of this class.
   */
  @NonNull
  public final LayoutItinearyRightSectionBinding bottomFlightCL;

  @NonNull
  public final LayoutItenaryWaitingTimeItemBinding waitingTimeCL;

  private LayoutItenaryItemBottomFlightBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutItinearyRightSectionBinding bottomFlightCL,
      @NonNull LayoutItenaryWaitingTimeItemBinding waitingTimeCL) {
    this.rootView = rootView;
    this.bottomFlightCL = bottomFlightCL;
    this.waitingTimeCL = waitingTimeCL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItenaryItemBottomFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItenaryItemBottomFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_itenary_item_bottom_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItenaryItemBottomFlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomFlightCL;
      // Found as a plain View because only its id is checked here. Its child views are resolved by
      // the nested bind.
      View bottomFlightCL = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlightCL == null) {
        break missingId;
      }
      // Built before waitingTimeCL is looked up, so any exception from this nested bind propagates
      // before the second id is checked.
      LayoutItinearyRightSectionBinding bindingBottomFlightCL = LayoutItinearyRightSectionBinding.bind(bottomFlightCL);

      id = R.id.waitingTimeCL;
      View waitingTimeCL = ViewBindings.findChildViewById(rootView, id);
      if (waitingTimeCL == null) {
        break missingId;
      }
      LayoutItenaryWaitingTimeItemBinding bindingWaitingTimeCL = LayoutItenaryWaitingTimeItemBinding.bind(waitingTimeCL);

      return new LayoutItenaryItemBottomFlightBinding((LinearLayout) rootView, bindingBottomFlightCL,
          bindingWaitingTimeCL);
    }
    // Reached only when one of the two included roots is missing, and id names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
