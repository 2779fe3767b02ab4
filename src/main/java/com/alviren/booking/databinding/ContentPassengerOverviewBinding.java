/*
 * Gives typed access to the horizontal RecyclerView inside the content_passenger_overview layout,
 * so callers avoid repeated lookups. Both inflate overloads end in bind, which finds the child by
 * id once and builds the holder. bind can also wrap a tree inflated elsewhere, but that tree's
 * root must be a ConstraintLayout or the cast throws ClassCastException.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

@SuppressWarnings("PMD")
public final class ContentPassengerOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView idRecyclerViewHorizontalList;

  private ContentPassengerOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView idRecyclerViewHorizontalList) {
    this.rootView = rootView;
    this.idRecyclerViewHorizontalList = idRecyclerViewHorizontalList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPassengerOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPassengerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take the root's layout params from it.
    // The addView below does any attaching, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.content_passenger_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPassengerOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.idRecyclerViewHorizontalList;
      RecyclerView idRecyclerViewHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerViewHorizontalList == null) {
        break missingId;
      }

      return new ContentPassengerOverviewBinding((ConstraintLayout) rootView,
          idRecyclerViewHorizontalList);
    }
    // Reached only through the break, with id still set to the lookup that failed, so the message
    // names the missing view in getResourceName's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
