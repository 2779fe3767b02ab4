/*
 * Gives typed access to the nine required child views of the collapsing image layout, whose root
 * is a ConstraintLayout, including both a route container and a multicity route container.
 * Inflation goes through bind, which resolves each child by ID in a fixed order and throws on the
 * first one absent, so every field of a returned binding refers to a found view.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutModifyCollapsingImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a RelativeLayout; a view of another class under this ID would fail at the assignment
   * in bind.
   */
  @NonNull
  public final RelativeLayout createFlowRouteLayout;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView displayPicIV;

  @NonNull
  public final TextView multicityRouteHeadingTV;

  /**
   * Required like every other child: if this container is absent from the layout, bind throws
   * rather than leaving the field null.
   */
  @NonNull
  public final LinearLayout multicityRouteLayout;

  @NonNull
  public final TextView multicityRouteTV;

  @NonNull
  public final TextView originTV;

  @NonNull
  public final TextView passengerCountTV;

  @NonNull
  public final LinearLayout routeLL;

  /**
   * Arguments arrive in the same order bind resolves them, and each is stored unchanged.
   */
  private LayoutModifyCollapsingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout createFlowRouteLayout, @NonNull TextView dateTV,
      @NonNull ImageView displayPicIV, @NonNull TextView multicityRouteHeadingTV,
      @NonNull LinearLayout multicityRouteLayout, @NonNull TextView multicityRouteTV,
      @NonNull TextView originTV, @NonNull TextView passengerCountTV,
      @NonNull LinearLayout routeLL) {
    this.rootView = rootView;
    this.createFlowRouteLayout = createFlowRouteLayout;
    this.dateTV = dateTV;
    this.displayPicIV = displayPicIV;
    this.multicityRouteHeadingTV = multicityRouteHeadingTV;
    this.multicityRouteLayout = multicityRouteLayout;
    this.multicityRouteTV = multicityRouteTV;
    this.originTV = originTV;
    this.passengerCountTV = passengerCountTV;
    this.routeLL = routeLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyCollapsingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyCollapsingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends its layout params, while attaching is deferred to the explicit
    // addView.
    View root = inflater.inflate(R.layout.layout_modify_collapsing_image, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyCollapsingImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.createFlowRouteLayout;
      // id is reassigned before each of the nine lookups, so on a break it holds the ID of the
      // view just searched for.
      RelativeLayout createFlowRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (createFlowRouteLayout == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.displayPicIV;
      ImageView displayPicIV = ViewBindings.findChildViewById(rootView, id);
      if (displayPicIV == null) {
        break missingId;
      }

      id = R.id.multicityRouteHeadingTV;
      TextView multicityRouteHeadingTV = ViewBindings.findChildViewById(rootView, id);
      if (multicityRouteHeadingTV == null) {
        break missingId;
      }

      id = R.id.multicityRouteLayout;
      LinearLayout multicityRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (multicityRouteLayout == null) {
        break missingId;
      }

      id = R.id.multicityRouteTV;
      TextView multicityRouteTV = ViewBindings.findChildViewById(rootView, id);
      if (multicityRouteTV == null) {
        break missingId;
      }

      id = R.id.originTV;
      TextView originTV = ViewBindings.findChildViewById(rootView, id);
      if (originTV == null) {
        break missingId;
      }

      id = R.id.passengerCountTV;
      TextView passengerCountTV = ViewBindings.findChildViewById(rootView, id);
      if (passengerCountTV == null) {
        break missingId;
      }

      id = R.id.routeLL;
      LinearLayout routeLL = ViewBindings.findChildViewById(rootView, id);
      if (routeLL == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast needs rootView to be a
      // ConstraintLayout.
      return new LayoutModifyCollapsingImageBinding((ConstraintLayout) rootView,
          createFlowRouteLayout, dateTV, displayPicIV, multicityRouteHeadingTV,
          multicityRouteLayout, multicityRouteTV, originTV, passengerCountTV, routeLL);
    }
    // Example: if the first six views resolve and originTV does not, id is R.id.originTV and the
    // thrown message names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
