/*
 * Binds the payment currency chooser layout under a ConstraintLayout root: four TextViews, two
 * ImageViews, a Button and two RecyclerViews. The binding only stores references, leaving
 * adapters, text and click listeners to the caller. Both inflate overloads finish in bind, which
 * resolves the nine ids in a fixed order and creates the object only when all of them are present,
 * so every field is non-null once construction succeeds.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutChoosePaymentCurrencyBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers can work with constraint-specific APIs
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseCurrencyDescription;

  @NonNull
  public final TextView chooseCurrencyTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ImageView epsSelectCurrencyLogo;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; attaching them is up to
   * the caller.
   */
  @NonNull
  public final RecyclerView otherCurrenciesRecyclerView;

  @NonNull
  public final TextView otherCurrencyHeaderTxtView;

  @NonNull
  public final RecyclerView preferredCurrenciesRecyclerView;

  @NonNull
  public final TextView preferredCurrencyTxtView;

  /**
   * Private; only bind calls it, passing views it has already checked for null.
   */
  private LayoutChoosePaymentCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseCurrencyDescription, @NonNull TextView chooseCurrencyTitle,
      @NonNull ImageView close, @NonNull Button continueBtn,
      @NonNull ImageView epsSelectCurrencyLogo,
      @NonNull RecyclerView otherCurrenciesRecyclerView,
      @NonNull TextView otherCurrencyHeaderTxtView,
      @NonNull RecyclerView preferredCurrenciesRecyclerView,
      @NonNull TextView preferredCurrencyTxtView) {
    this.rootView = rootView;
    this.chooseCurrencyDescription = chooseCurrencyDescription;
    this.chooseCurrencyTitle = chooseCurrencyTitle;
    this.close = close;
    this.continueBtn = continueBtn;
    this.epsSelectCurrencyLogo = epsSelectCurrencyLogo;
    this.otherCurrenciesRecyclerView = otherCurrenciesRecyclerView;
    this.otherCurrencyHeaderTxtView = otherCurrencyHeaderTxtView;
    this.preferredCurrenciesRecyclerView = preferredCurrenciesRecyclerView;
    this.preferredCurrencyTxtView = preferredCurrencyTxtView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoosePaymentCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoosePaymentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent's LayoutParams apply while adding stays explicit.
    // If attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.layout_choose_payment_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoosePaymentCurrencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // The ids are snake_case resources that map to camelCase fields, for example R.id.continue_btn
    // to continueBtn. When several views are missing, this lookup order decides which id is
    // reported.
    missingId: {
      id = R.id.choose_currency_description;
      TextView chooseCurrencyDescription = ViewBindings.findChildViewById(rootView, id);
      if (chooseCurrencyDescription == null) {
        break missingId;
      }

      id = R.id.choose_currency_title;
      TextView chooseCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      // If only continue_btn is absent, the block exits here with id holding R.id.continue_btn,
      // and the last five lookups are skipped.
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.eps_select_currency_logo;
      ImageView epsSelectCurrencyLogo = ViewBindings.findChildViewById(rootView, id);
      if (epsSelectCurrencyLogo == null) {
        break missingId;
      }

      id = R.id.other_currencies_recycler_view;
      RecyclerView otherCurrenciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherCurrenciesRecyclerView == null) {
        break missingId;
      }

      id = R.id.other_currency_header_txt_view;
      TextView otherCurrencyHeaderTxtView = ViewBindings.findChildViewById(rootView, id);
      if (otherCurrencyHeaderTxtView == null) {
        break missingId;
      }

      id = R.id.preferred_currencies_recycler_view;
      RecyclerView preferredCurrenciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (preferredCurrenciesRecyclerView == null) {
        break missingId;
      }

      id = R.id.preferred_currency_txt_view;
      TextView preferredCurrencyTxtView = ViewBindings.findChildViewById(rootView, id);
      if (preferredCurrencyTxtView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all nine lookups pass; any other root type
      // throws ClassCastException here.
      return new LayoutChoosePaymentCurrencyBinding((ConstraintLayout) rootView,
          chooseCurrencyDescription, chooseCurrencyTitle, close, continueBtn, epsSelectCurrencyLogo,
          otherCurrenciesRecyclerView, otherCurrencyHeaderTxtView, preferredCurrenciesRecyclerView,
          preferredCurrencyTxtView);
    }
    // getResourceName gives the full name of the first missing id, such as one ending in
    // id/continue_btn, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller can hold a binding with an unresolved field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
