/*
 * Exposes the views of the fragment_previous_booking layout, rooted at a RelativeLayout, as typed
 * fields. inflate creates the tree and calls bind, which looks up four required views by id and
 * then calls the private constructor. Since bind builds a holder only after every lookup returns
 * non-null, no field of a returned binding is null. A missing view is reported by resource name
 * through a NullPointerException, and only the first missing one in field order is reported.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentPreviousBookingBinding implements ViewBinding {
  /**
   * Root of the layout, reached through getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button doneFavorites;

  @NonNull
  public final RecyclerView previousContactsList;

  /**
   * Found under the id previous_search, whose spelling differs from this field's name.
   */
  @NonNull
  public final EditText previousSearch;

  @NonNull
  public final RelativeLayout searchRL;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private FragmentPreviousBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button doneFavorites, @NonNull RecyclerView previousContactsList,
      @NonNull EditText previousSearch, @NonNull RelativeLayout searchRL) {
    this.rootView = rootView;
    this.doneFavorites = doneFavorites;
    this.previousContactsList = previousContactsList;
    this.previousSearch = previousSearch;
    this.searchRL = searchRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; the optional addView below does the attaching, and
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_previous_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The break leaves id on the first view not found; for example, a missing previousContactsList
    // is reported even when previous_search and searchRL are missing too, because their lookups
    // never run.
    missingId: {
      id = R.id.doneFavorites;
      Button doneFavorites = ViewBindings.findChildViewById(rootView, id);
      if (doneFavorites == null) {
        break missingId;
      }

      id = R.id.previousContactsList;
      RecyclerView previousContactsList = ViewBindings.findChildViewById(rootView, id);
      if (previousContactsList == null) {
        break missingId;
      }

      id = R.id.previous_search;
      EditText previousSearch = ViewBindings.findChildViewById(rootView, id);
      if (previousSearch == null) {
        break missingId;
      }

      id = R.id.searchRL;
      RelativeLayout searchRL = ViewBindings.findChildViewById(rootView, id);
      if (searchRL == null) {
        break missingId;
      }

      return new FragmentPreviousBookingBinding((RelativeLayout) rootView, doneFavorites,
          previousContactsList, previousSearch, searchRL);
    }
    // getResourceName gives the readable package:id/entry form of the id used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
