/*
 * Gives typed access to the views of the fragment_qiwi layout, whose root is a ConstraintLayout.
 * inflate creates the tree and calls bind, which must find three required views by id before it
 * builds the holder through the private constructor. Each returned binding therefore holds only
 * non-null views. When one is missing, a NullPointerException names the first one missing in
 * lookup order.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentQiwiBinding implements ViewBinding {
  /**
   * Root exposed through getRoot; bind casts it to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final FrameLayout flFOPContent;

  private FragmentQiwiBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clCardContainer, @NonNull FrameLayout flFOPContent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clCardContainer = clCardContainer;
    this.flFOPContent = flFOPContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiwiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiwiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when asked for, happens in addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qiwi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiwiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so breaking out reports the first missing view; if
    // clCardContainer is absent, flFOPContent is never looked up.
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

      id = R.id.flFOPContent;
      FrameLayout flFOPContent = ViewBindings.findChildViewById(rootView, id);
      if (flFOPContent == null) {
        break missingId;
      }

      return new FragmentQiwiBinding((ConstraintLayout) rootView, cardView, clCardContainer,
          flFOPContent);
    }
    // The id becomes a package:id/entry name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
