/*
 * Binds the fare-rules terms layout, a LinearLayout holding a close image, a WebView, two plain
 * View dividers, a note RelativeLayout, a title label, a TabLayout and a ViewPager. Both inflate
 * overloads end in bind, which looks up each child by id and either returns a binding with all
 * eight fields set or throws naming the first id it could not find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutFareRulesTermsConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final WebView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout pleaseNoteLayout;

  @NonNull
  public final TextView rulesMsgTitleLbl;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private LayoutFareRulesTermsConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull WebView descriptionText, @NonNull View divider,
      @NonNull RelativeLayout pleaseNoteLayout, @NonNull TextView rulesMsgTitleLbl,
      @NonNull View tabDivider, @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.pleaseNoteLayout = pleaseNoteLayout;
    this.rulesMsgTitleLbl = rulesMsgTitleLbl;
    this.tabDivider = tabDivider;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFareRulesTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFareRulesTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and done by hand below, so bind receives the inflated
    // root itself; the parent is passed only so the root's layout params can be built for it.
    View root = inflater.inflate(R.layout.layout_fare_rules_terms_condition, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFareRulesTermsConditionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result that breaks out of this block leaves
    // id naming the missing view; when several are missing, the first in this order is reported.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      WebView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pleaseNoteLayout;
      RelativeLayout pleaseNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleaseNoteLayout == null) {
        break missingId;
      }

      id = R.id.rulesMsgTitleLbl;
      TextView rulesMsgTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (rulesMsgTitleLbl == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutFareRulesTermsConditionBinding((LinearLayout) rootView, closeImage,
          descriptionText, divider, pleaseNoteLayout, rulesMsgTitleLbl, tabDivider, tabs, viewPager);
    }
    // Reached only by a break: if descriptionText is absent, id is R.id.descriptionText and the
    // message ends with its name in package:type/entry form, ending id/descriptionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
