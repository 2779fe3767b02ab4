/*
 * Binds the fragment_gpy layout, a ConstraintLayout root containing a PayButton from the Google
 * Play services wallet library, a CardView, a nested ConstraintLayout and a TextView. bind looks
 * up all four by ID, mapping the resource ID card_view to the field cardView. It throws a
 * NullPointerException naming the first one missing.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.gms.wallet.button.PayButton;

public final class FragmentGpyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PayButton btnGPay;

  @NonNull
  public final CardView cardView;

  /**
   * Found by ID lookup below the root, unlike rootView, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clCardContainer;

  @NonNull
  public final TextView tvFOPDescription;

  private FragmentGpyBinding(@NonNull ConstraintLayout rootView, @NonNull PayButton btnGPay,
      @NonNull CardView cardView, @NonNull ConstraintLayout clCardContainer,
      @NonNull TextView tvFOPDescription) {
    this.rootView = rootView;
    this.btnGPay = btnGPay;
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
  public static FragmentGpyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.fragment_gpy, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnGPay;
      PayButton btnGPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGPay == null) {
        break missingId;
      }

      // The resource ID is card_view while the field is cardView, so an error here reports
      // card_view.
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

      // All four were found; a root other than ConstraintLayout fails this cast with
      // ClassCastException.
      return new FragmentGpyBinding((ConstraintLayout) rootView, btnGPay, cardView,
          clCardContainer, tvFOPDescription);
    }
    // Converts id to a name such as package:id/btnGPay for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
