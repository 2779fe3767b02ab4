/*
 * Binds the terms and conditions layout: a LinearLayout root with a header section, three divider
 * views, and two text views, one for terms and one for conditions of carriage. inflate creates the
 * root and hands it to bind, which requires all six children by id in a fixed order. bind throws
 * NullPointerException naming the first missing child. The divider fields are plain View, so no
 * specific widget type is assumed for them.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on the dividers.
   */
  @NonNull
  public final View conditionsDivider;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout headerRL;

  @NonNull
  public final View termsDivider;

  @NonNull
  public final TextView tvConditionsOfCarriage;

  @NonNull
  public final TextView tvTermsAndConditions;

  private LayoutTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull View conditionsDivider, @NonNull View dividerView,
      @NonNull RelativeLayout headerRL, @NonNull View termsDivider,
      @NonNull TextView tvConditionsOfCarriage, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.conditionsDivider = conditionsDivider;
    this.dividerView = dividerView;
    this.headerRL = headerRL;
    this.termsDivider = termsDivider;
    this.tvConditionsOfCarriage = tvConditionsOfCarriage;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the section with no parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. When attachToParent is true the root is added with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Order is conditionsDivider, dividerView, headerRL, termsDivider, tvConditionsOfCarriage,
    // then tvTermsAndConditions. With headerRL absent, the two dividers before it are found, the
    // block breaks with id at R.id.headerRL, and that name is reported.
    missingId: {
      id = R.id.conditionsDivider;
      View conditionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (conditionsDivider == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.headerRL;
      RelativeLayout headerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerRL == null) {
        break missingId;
      }

      id = R.id.termsDivider;
      View termsDivider = ViewBindings.findChildViewById(rootView, id);
      if (termsDivider == null) {
        break missingId;
      }

      id = R.id.tvConditionsOfCarriage;
      TextView tvConditionsOfCarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsOfCarriage == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutTermsAndConditionsBinding((LinearLayout) rootView, conditionsDivider,
          dividerView, headerRL, termsDivider, tvConditionsOfCarriage, tvTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
