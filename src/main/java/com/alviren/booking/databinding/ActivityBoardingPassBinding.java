/*
 * Binds the activity_boarding_pass layout and exposes its RelativeLayout root, the boardingLayout
 * LinearLayout and the recyclerBoardingView RecyclerView as final fields. Each inflate overload
 * builds the view tree and hands its root to bind. bind looks up each child by id in order and
 * constructs the binding only once every lookup succeeds.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityBoardingPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boardingLayout;

  @NonNull
  public final RecyclerView recyclerBoardingView;

  private ActivityBoardingPassBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boardingLayout, @NonNull RecyclerView recyclerBoardingView) {
    this.rootView = rootView;
    this.boardingLayout = boardingLayout;
    this.recyclerBoardingView = recyclerBoardingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view stays this layout's root; when requested, it is
    // added to parent afterwards, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_boarding_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoardingPassBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, if boardingLayout is found but recyclerBoardingView is not, the exception
    // message names recyclerBoardingView.
    missingId: {
      id = R.id.boardingLayout;
      LinearLayout boardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerBoardingView;
      RecyclerView recyclerBoardingView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBoardingView == null) {
        break missingId;
      }

      return new ActivityBoardingPassBinding((RelativeLayout) rootView, boardingLayout,
          recyclerBoardingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
