/*
 * Binds the activity_contactless_boarding_pass layout to its RelativeLayout root, a LinearLayout
 * and a RecyclerView. inflate builds the tree without letting the inflater attach it, adds it to
 * parent itself when asked, and passes the root to bind. bind throws if either view is missing.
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

public final class ActivityContactlessBoardingPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boardingLayout;

  @NonNull
  public final RecyclerView boardingPassRV;

  private ActivityContactlessBoardingPassBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boardingLayout, @NonNull RecyclerView boardingPassRV) {
    this.rootView = rootView;
    this.boardingLayout = boardingLayout;
    this.boardingPassRV = boardingPassRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactlessBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactlessBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false keeps the returned view as the layout root; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_contactless_boarding_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactlessBoardingPassBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.boardingLayout;
      LinearLayout boardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardingLayout == null) {
        break missingId;
      }

      id = R.id.boardingPassRV;
      // Searched only once boardingLayout exists, so when both are absent the error names
      // boardingLayout.
      RecyclerView boardingPassRV = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassRV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ActivityContactlessBoardingPassBinding((RelativeLayout) rootView, boardingLayout,
          boardingPassRV);
    }
    // getResourceName turns the stored numeric ID into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
