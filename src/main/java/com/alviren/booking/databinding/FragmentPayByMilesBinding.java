/*
 * Binds the fragment_pay_by_miles layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the tree, and bind looks up five required views by id in field order before it builds the
 * holder. Because construction is private and runs only after every lookup succeeds, a binding
 * never holds a null view. The first view that cannot be found stops binding with a
 * NullPointerException that names its resource.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentPayByMilesBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; bind casts it to RelativeLayout, so it throws
   * ClassCastException if the layout's root is of another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the id card_view; the field name differs from the id in spelling, so searching
   * for one will not find the other.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final ConstraintLayout clMilesLoggedInCommon;

  @NonNull
  public final RelativeLayout loginRL;

  @NonNull
  public final TextView milesErrorDescription;

  private FragmentPayByMilesBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clCardContainer, @NonNull ConstraintLayout clMilesLoggedInCommon,
      @NonNull RelativeLayout loginRL, @NonNull TextView milesErrorDescription) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clCardContainer = clCardContainer;
    this.clMilesLoggedInCommon = clMilesLoggedInCommon;
    this.loginRL = loginRL;
    this.milesErrorDescription = milesErrorDescription;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root's layout
   * parameters without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayByMilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayByMilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it happens separately, and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pay_by_miles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayByMilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A lookup that returns null leaves the labelled block with id still holding that view's id;
    // for example, a missing loginRL is reported even if milesErrorDescription is also missing,
    // since that one is never checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clCardContainer;
      ConstraintLayout clCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCardContainer == null) {
        break missingId;
      }

      id = R.id.clMilesLoggedInCommon;
      ConstraintLayout clMilesLoggedInCommon = ViewBindings.findChildViewById(rootView, id);
      if (clMilesLoggedInCommon == null) {
        break missingId;
      }

      id = R.id.loginRL;
      RelativeLayout loginRL = ViewBindings.findChildViewById(rootView, id);
      if (loginRL == null) {
        break missingId;
      }

      id = R.id.milesErrorDescription;
      TextView milesErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (milesErrorDescription == null) {
        break missingId;
      }

      return new FragmentPayByMilesBinding((RelativeLayout) rootView, cardView, clCardContainer,
          clMilesLoggedInCommon, loginRL, milesErrorDescription);
    }
    // Converts the int id to its package:id/entry resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
