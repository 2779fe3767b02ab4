/*
 * Inflates or wraps the fragment_fare_list layout and exposes its root RelativeLayout, a Button
 * and a RecyclerView as final fields. The inflate overloads end in bind, which returns an instance
 * only if both children are found by id. If one is missing, bind throws a NullPointerException
 * naming the first absent id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentFareListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RecyclerView rvFareList;

  private FragmentFareListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull RecyclerView rvFareList) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rvFareList = rvFareList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFareListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root element's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; a true attachToParent then adds the view by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fare_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFareListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break leaves the missing view's id here.
    int id;
    missingId: {
      // btnContinue is checked first. If it exists but rvFareList does not, id ends as
      // R.id.rvFareList.
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rvFareList;
      RecyclerView rvFareList = ViewBindings.findChildViewById(rootView, id);
      if (rvFareList == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root to be a RelativeLayout.
      return new FragmentFareListBinding((RelativeLayout) rootView, btnContinue, rvFareList);
    }
    // Resolves the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
