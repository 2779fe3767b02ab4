/*
 * Binds the fragment_fzpoint layout: a FrameLayout root holding the TextView noMsg and the
 * RecyclerView rvPoints. The inflate overloads hand the inflated root to bind, which requires both
 * children and throws a NullPointerException naming the first one missing.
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

public final class FragmentFzpointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noMsg;

  @NonNull
  public final RecyclerView rvPoints;

  private FragmentFzpointBinding(@NonNull FrameLayout rootView, @NonNull TextView noMsg,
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
  public static FragmentFzpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFzpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the layout root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_fzpoint, parent, false);
    // attachToParent true needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFzpointBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // noMsg is checked first, so if both children are missing the error names noMsg.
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

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentFzpointBinding((FrameLayout) rootView, noMsg, rvPoints);
    }
    // Resolves id to a name like package:id/rvPoints for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
