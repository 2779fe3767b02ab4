/*
 * Binds the baggage_item_header layout, under a RelativeLayout root, to three typed fields: two
 * TextViews and a nested RelativeLayout. inflate builds the view tree and hands it to bind, which
 * resolves every child by id before the private constructor runs; if any child is missing, no
 * binding is made.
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

public final class BaggageItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baggageHeadingOne;

  /**
   * headerContainer is found by id among the root's descendants, so it is a different view from
   * the one getRoot returns, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView interLineOrCodeShareMsgTV;

  private BaggageItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baggageHeadingOne, @NonNull RelativeLayout headerContainer,
      @NonNull TextView interLineOrCodeShareMsgTV) {
    this.rootView = rootView;
    this.baggageHeadingOne = baggageHeadingOne;
    this.headerContainer = headerContainer;
    this.interLineOrCodeShareMsgTV = interLineOrCodeShareMsgTV;
  }

  /**
   * Returns the root that the other fields were found under; this is the view to add to a
   * container when inflate was called without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.baggage_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageItemHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.baggageHeadingOne;
      TextView baggageHeadingOne = ViewBindings.findChildViewById(rootView, id);
      if (baggageHeadingOne == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.interLineOrCodeShareMsgTV;
      TextView interLineOrCodeShareMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (interLineOrCodeShareMsgTV == null) {
        break missingId;
      }

      return new BaggageItemHeaderBinding((RelativeLayout) rootView, baggageHeadingOne,
          headerContainer, interLineOrCodeShareMsgTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
