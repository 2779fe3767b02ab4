/*
 * Binds a layout whose FrameLayout root holds a message TextView and a RecyclerView of points.
 * Both inflate overloads end in bind, which needs both children present. Otherwise it throws a
 * NullPointerException naming the first missing id, checking noMsg before rvPoints.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentSkywardsBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noMsg;

  @NonNull
  public final RecyclerView rvPoints;

  private FragmentSkywardsBinding(@NonNull FrameLayout rootView, @NonNull TextView noMsg,
      @NonNull RecyclerView rvPoints) {
    this.rootView = rootView;
    this.noMsg = noMsg;
    this.rvPoints = rvPoints;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkywardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkywardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only. Attaching happens through addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_skywards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkywardsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block leaves id at the failed lookup, so the error message names that
    // view.
    missingId: {
      id = R.id.noMsg;
      TextView noMsg = ViewBindings.findChildViewById(rootView, id);
      if (noMsg == null) {
        break missingId;
      }

      id = R.id.rvPoints;
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException rather
      // than the missing-view error.
      return new FragmentSkywardsBinding((FrameLayout) rootView, noMsg, rvPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
