/*
 * Binds the fragment_itpy layout, a ConstraintLayout root holding a card, an inner container, a
 * FrameLayout and a title TextView, to typed fields. inflate builds the tree and delegates to
 * bind, and bind returns an instance only after all four children are found among the root's
 * descendants. Otherwise it throws with the resource name of the first absent view.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentItpyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final FrameLayout flFOPContent;

  @NonNull
  public final TextView tvFOPTitle;

  private FragmentItpyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clCardContainer, @NonNull FrameLayout flFOPContent,
      @NonNull TextView tvFOPTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clCardContainer = clCardContainer;
    this.flFOPContent = flFOPContent;
    this.tvFOPTitle = tvFOPTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItpyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItpyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_itpy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItpyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The view is looked up under the ID card_view, so renaming the cardView field does not
      // change the lookup, and renaming the ID in the layout does.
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

      id = R.id.tvFOPTitle;
      TextView tvFOPTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFOPTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The same class is used both
      // for the root and for clCardContainer.
      return new FragmentItpyBinding((ConstraintLayout) rootView, cardView, clCardContainer,
          flFOPContent, tvFOPTitle);
    }
    // The lookup order decides which ID is reported when several are absent: card_view wins over
    // the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
