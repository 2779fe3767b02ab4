/*
 * Binds the layout_fare_rules_custom_tabs layout, a LinearLayout root with one text view, tabText.
 * inflate builds the tree, and bind checks for tabText before it constructs the binding.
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

public final class LayoutFareRulesCustomTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabText;

  private LayoutFareRulesCustomTabsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFareRulesCustomTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFareRulesCustomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the layout root is returned. A
    // null parent is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_fare_rules_custom_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFareRulesCustomTabsBinding bind(@NonNull View rootView) {
    // With only one required view, the check is made inline instead of in a labelled block.
    // findChildViewById looks only among the root's descendants.
    TextView tabText = ViewBindings.findChildViewById(rootView, R.id.tabText);
    if (tabText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tabText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with a ClassCastException if the root is not a LinearLayout.
    return new LayoutFareRulesCustomTabsBinding((LinearLayout) rootView, tabText);
  }
}
