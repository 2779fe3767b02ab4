/*
 * Binds the layout_itenary_item_with_waitingtime layout, whose ConstraintLayout root combines one
 * plain view with three included sub-layouts. bind first finds bottomFlightLL directly. It then
 * handles connectionLL, rightSectionCL and topFlightCL in that order, finding each included root
 * and wrapping it with the matching nested binding's bind. The resulting object exposes the nested
 * bindings as fields, so callers reach inner views through them. The first id that cannot be found
 * stops binding with an exception.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutItenaryItemWithWaitingtimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a raw LinearLayout rather than a nested binding, so this class gives no typed access
   * to its children.
   */
  @NonNull
  public final LinearLayout bottomFlightLL;

  @NonNull
  public final LayoutItenaryConnectionTimeItemBinding connectionLL;

  /**
   * Typed as LayoutItinearyLeftSectionBinding, so the inner views of rightSectionCL are reached
   * through that class's fields.
   */
  @NonNull
  public final LayoutItinearyLeftSectionBinding rightSectionCL;

  @NonNull
  public final LayoutItinearyRightSectionBinding topFlightCL;

  private LayoutItenaryItemWithWaitingtimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomFlightLL,
      @NonNull LayoutItenaryConnectionTimeItemBinding connectionLL,
      @NonNull LayoutItinearyLeftSectionBinding rightSectionCL,
      @NonNull LayoutItinearyRightSectionBinding topFlightCL) {
    this.rootView = rootView;
    this.bottomFlightLL = bottomFlightLL;
    this.connectionLL = connectionLL;
    this.rightSectionCL = rightSectionCL;
    this.topFlightCL = topFlightCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItenaryItemWithWaitingtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItenaryItemWithWaitingtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_itenary_item_with_waitingtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItenaryItemWithWaitingtimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomFlightLL;
      LinearLayout bottomFlightLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlightLL == null) {
        break missingId;
      }

      id = R.id.connectionLL;
      View connectionLL = ViewBindings.findChildViewById(rootView, id);
      if (connectionLL == null) {
        break missingId;
      }
      // Each nested bind runs right after its root is found, so an exception inside connectionLL's
      // binding surfaces before rightSectionCL is looked up.
      LayoutItenaryConnectionTimeItemBinding bindingConnectionLL = LayoutItenaryConnectionTimeItemBinding.bind(connectionLL);

      id = R.id.rightSectionCL;
      View rightSectionCL = ViewBindings.findChildViewById(rootView, id);
      if (rightSectionCL == null) {
        break missingId;
      }
      LayoutItinearyLeftSectionBinding bindingRightSectionCL = LayoutItinearyLeftSectionBinding.bind(rightSectionCL);

      id = R.id.topFlightCL;
      View topFlightCL = ViewBindings.findChildViewById(rootView, id);
      if (topFlightCL == null) {
        break missingId;
      }
      LayoutItinearyRightSectionBinding bindingTopFlightCL = LayoutItinearyRightSectionBinding.bind(topFlightCL);

      // The cast requires a ConstraintLayout root. All three nested bindings have already been
      // built above.
      return new LayoutItenaryItemWithWaitingtimeBinding((ConstraintLayout) rootView, bottomFlightLL,
          bindingConnectionLL, bindingRightSectionCL, bindingTopFlightCL);
    }
    // Example: if every other view is found but topFlightCL is absent, id still holds
    // R.id.topFlightCL and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
