/*
 * Holds typed references to the views of the fragment_pay_by_points layout, rooted at a
 * RelativeLayout. Either inflate overload produces the tree and calls bind, which must find four
 * required views by id before the private constructor runs. Every returned binding therefore has
 * all fields non-null. A missing view is reported by resource name through a NullPointerException,
 * and only the first missing one in lookup order is reported.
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

public final class FragmentPayByPointsBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loginRL;

  @NonNull
  public final TextView pointsErrorDescription1;

  @NonNull
  public final RelativeLayout pointsRL;

  @NonNull
  public final RelativeLayout pointsSummaryRL;

  private FragmentPayByPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loginRL, @NonNull TextView pointsErrorDescription1,
      @NonNull RelativeLayout pointsRL, @NonNull RelativeLayout pointsSummaryRL) {
    this.rootView = rootView;
    this.loginRL = loginRL;
    this.pointsErrorDescription1 = pointsErrorDescription1;
    this.pointsRL = pointsRL;
    this.pointsSummaryRL = pointsSummaryRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayByPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayByPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false here so that attaching, when requested, is done by addView below; a
    // null parent together with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_pay_by_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayByPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and each sets id first, so the break carries out the id of the
    // first missing view; if pointsRL is absent, loginRL and pointsErrorDescription1 have already
    // been found and pointsSummaryRL is never looked up.
    missingId: {
      id = R.id.loginRL;
      RelativeLayout loginRL = ViewBindings.findChildViewById(rootView, id);
      if (loginRL == null) {
        break missingId;
      }

      id = R.id.pointsErrorDescription1;
      TextView pointsErrorDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (pointsErrorDescription1 == null) {
        break missingId;
      }

      id = R.id.pointsRL;
      RelativeLayout pointsRL = ViewBindings.findChildViewById(rootView, id);
      if (pointsRL == null) {
        break missingId;
      }

      id = R.id.pointsSummaryRL;
      RelativeLayout pointsSummaryRL = ViewBindings.findChildViewById(rootView, id);
      if (pointsSummaryRL == null) {
        break missingId;
      }

      return new FragmentPayByPointsBinding((RelativeLayout) rootView, loginRL,
          pointsErrorDescription1, pointsRL, pointsSummaryRL);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
