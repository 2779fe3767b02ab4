/*
 * Binds the fragment_my_bookings layout, a LinearLayout root holding a RecyclerView and a
 * TextView, to typed fields. Both inflate methods end in bind, which checks bookingRV first and
 * then emptyMsgView, and throws naming the first one that is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentMyBookingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookingRV;

  @NonNull
  public final TextView emptyMsgView;

  private FragmentMyBookingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookingRV, @NonNull TextView emptyMsgView) {
    this.rootView = rootView;
    this.bookingRV = bookingRV;
    this.emptyMsgView = emptyMsgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBookingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bookingRV;
      RecyclerView bookingRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingRV == null) {
        break missingId;
      }

      id = R.id.emptyMsgView;
      TextView emptyMsgView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsgView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // throws ClassCastException, not the missing-view error.
      return new FragmentMyBookingsBinding((LinearLayout) rootView, bookingRV, emptyMsgView);
    }
    // Reached only through a break; id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
