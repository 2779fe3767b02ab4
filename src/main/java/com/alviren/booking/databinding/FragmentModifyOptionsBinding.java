/*
 * Binds the fragment_modify_options layout, a LinearLayout root with three TextViews and a divider
 * View, to typed fields. inflate builds the tree and passes it to bind, which checks the four
 * children in order. bind returns a binding only when all exist and otherwise throws with the
 * resource name of the first missing one. Callers get the root through getRoot and add it to a
 * container themselves when using the one-argument inflate.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentModifyOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView changeDateTV;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView upgradeTV;

  /**
   * Private, so instances exist only after bind has found every argument.
   */
  private FragmentModifyOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTV,
      @NonNull TextView changeDateTV, @NonNull View dividerView, @NonNull TextView upgradeTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.changeDateTV = changeDateTV;
    this.dividerView = dividerView;
    this.upgradeTV = upgradeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects the root's layout params here; attaching is done afterwards with
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_modify_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.changeDateTV;
      TextView changeDateTV = ViewBindings.findChildViewById(rootView, id);
      if (changeDateTV == null) {
        break missingId;
      }

      // Typed as View, so only presence is checked for the divider, not its class.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.upgradeTV;
      TextView upgradeTV = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException after the lookups.
      return new FragmentModifyOptionsBinding((LinearLayout) rootView, cancelTV, changeDateTV,
          dividerView, upgradeTV);
    }
    // Lookup order decides the report: if cancelTV and upgradeTV are both missing, cancelTV is the
    // one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
