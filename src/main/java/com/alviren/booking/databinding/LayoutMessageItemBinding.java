/*
 * Gives typed access to the seven TextViews of layout_message_item under a RelativeLayout root.
 * inflate builds the tree and passes it to bind, which looks up each text view by id in a fixed
 * order and returns a binding only when all seven are present. Fields are final and set once in
 * the private constructor, so after bind succeeds none of them is null.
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

public final class LayoutMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvKnowMore;

  @NonNull
  public final TextView tvMessageDescription;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvRouteTitle;

  private LayoutMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull TextView tvKnowMore,
      @NonNull TextView tvMessageDescription, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvRoute, @NonNull TextView tvRouteTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvKnowMore = tvKnowMore;
    this.tvMessageDescription = tvMessageDescription;
    this.tvMessageTitle = tvMessageTitle;
    this.tvRoute = tvRoute;
    this.tvRouteTitle = tvRouteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's LayoutParams only; attaching is a separate addView step
    // done just when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the single error path after this block; the return is reached
    // only when all seven views are found.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvKnowMore;
      TextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tvMessageDescription;
      TextView tvMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDescription == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvRouteTitle;
      TextView tvRouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException rather than the missing-view error.
      return new LayoutMessageItemBinding((RelativeLayout) rootView, tvDate, tvDateTitle, tvKnowMore,
          tvMessageDescription, tvMessageTitle, tvRoute, tvRouteTitle);
    }
    // id holds the failed lookup: if tvDate and tvDateTitle exist but tvKnowMore does not, the
    // message names tvKnowMore, and when several are absent the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
