/*
 * Binds the payment terms layout to typed references for its views under a RelativeLayout root,
 * including a TabLayout, a ViewPager, a ScrollView, two Buttons and three TextViews. Both inflate
 * overloads end in bind, which looks up thirteen child ids in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find. The fourteenth field,
 * termsAndConditionsLayout, is not looked up but set to the root itself, so it always refers to
 * the same object as getRoot. Once built, every reference is final.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutPaymentTermsAndConditionsBinding implements ViewBinding {
  /**
   * Same object as termsAndConditionsLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnAgreeAndContinue;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ScrollView descriptionSV;

  @NonNull
  public final LinearLayout linkButtonLayout;

  @NonNull
  public final LinearLayout pagerLayout;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabs;

  /**
   * Obtained by a lookup, unlike termsAndConditionsLayout, which is taken straight from the root.
   */
  @NonNull
  public final RelativeLayout termsAndConditionsLL;

  @NonNull
  public final RelativeLayout termsAndConditionsLayout;

  @NonNull
  public final TextView tvKnowMore;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTermsDescription;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is its only caller and passes the root twice, as rootView and as
   * termsAndConditionsLayout.
   */
  private LayoutPaymentTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnAgreeAndContinue,
      @NonNull Button btnCancel, @NonNull ScrollView descriptionSV,
      @NonNull LinearLayout linkButtonLayout, @NonNull LinearLayout pagerLayout,
      @NonNull View tabDivider, @NonNull TabLayout tabs, @NonNull RelativeLayout termsAndConditionsLL,
      @NonNull RelativeLayout termsAndConditionsLayout, @NonNull TextView tvKnowMore,
      @NonNull TextView tvLink, @NonNull TextView tvTermsDescription,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnAgreeAndContinue = btnAgreeAndContinue;
    this.btnCancel = btnCancel;
    this.descriptionSV = descriptionSV;
    this.linkButtonLayout = linkButtonLayout;
    this.pagerLayout = pagerLayout;
    this.tabDivider = tabDivider;
    this.tabs = tabs;
    this.termsAndConditionsLL = termsAndConditionsLL;
    this.termsAndConditionsLayout = termsAndConditionsLayout;
    this.tvKnowMore = tvKnowMore;
    this.tvLink = tvLink;
    this.tvTermsDescription = tvTermsDescription;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false; a non-null parent only supplies layout parameters, and the addView
    // below runs only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_payment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup exits this block before the constructor with id set to the failing id; for
    // example, if tabs is missing, the error names R.id.tabs and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAgreeAndContinue;
      Button btnAgreeAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeAndContinue == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.descriptionSV;
      ScrollView descriptionSV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSV == null) {
        break missingId;
      }

      id = R.id.linkButtonLayout;
      LinearLayout linkButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkButtonLayout == null) {
        break missingId;
      }

      id = R.id.pagerLayout;
      LinearLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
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

      id = R.id.termsAndConditionsLL;
      RelativeLayout termsAndConditionsLL = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLL == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail on a missing id; the cast runs before the last
      // four lookups, so a root that is not a RelativeLayout throws ClassCastException here rather
      // than at the constructor call.
      RelativeLayout termsAndConditionsLayout = (RelativeLayout) rootView;

      id = R.id.tvKnowMore;
      TextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvTermsDescription;
      TextView tvTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDescription == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The first argument repeats the cast above on the same root, so both fields hold one
      // object.
      return new LayoutPaymentTermsAndConditionsBinding((RelativeLayout) rootView, bottomLayout,
          btnAgreeAndContinue, btnCancel, descriptionSV, linkButtonLayout, pagerLayout, tabDivider,
          tabs, termsAndConditionsLL, termsAndConditionsLayout, tvKnowMore, tvLink, tvTermsDescription,
          viewPager);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
