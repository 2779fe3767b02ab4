/*
 * Wraps the fragment_spy layout. inflate builds the view tree, and bind finds an ImageView, a
 * CardView, an inner ConstraintLayout and a TextView under the ConstraintLayout root. It returns a
 * holder only when all four are present. Otherwise it throws a NullPointerException that names the
 * first absent id, checking them in the order btnSPay, card_view, clCardContainer,
 * tvFOPDescription.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentSpyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSPay;

  /**
   * Bound from the snake-case id card_view, while the other three fields share their ids'
   * spelling.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final TextView tvFOPDescription;

  private FragmentSpyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSPay,
      @NonNull CardView cardView, @NonNull ConstraintLayout clCardContainer,
      @NonNull TextView tvFOPDescription) {
    this.rootView = rootView;
    this.btnSPay = btnSPay;
    this.cardView = cardView;
    this.clCardContainer = clCardContainer;
    this.tvFOPDescription = tvFOPDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root even when a parent is
    // given; the parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_spy, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnSPay;
      ImageView btnSPay = ViewBindings.findChildViewById(rootView, id);
      if (btnSPay == null) {
        break missingId;
      }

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

      id = R.id.tvFOPDescription;
      TextView tvFOPDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFOPDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because this cast is unchecked and throws
      // ClassCastException otherwise.
      return new FragmentSpyBinding((ConstraintLayout) rootView, btnSPay, cardView, clCardContainer,
          tvFOPDescription);
    }
    // id holds the last value tried, so a missing clCardContainer, for example, yields a message
    // ending in id/clCardContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
