/*
 * Binds the views of the eps_choose_currency_panel layout to typed final fields under a
 * ConstraintLayout root. Either inflate overload builds the view tree from the layout and hands
 * its root to bind, or a caller can pass a root inflated elsewhere straight to bind. bind looks up
 * thirteen child views by id in a fixed order and calls the private constructor only when all are
 * found, so every instance holds non-null references. The first id that cannot be found ends the
 * lookup with a NullPointerException that names it.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * Instances come only from bind, because the constructor is private; the fields point into one
 * view tree and never change for the object's life.
 */
public final class EpsChooseCurrencyPanelBinding implements ViewBinding {
  /**
   * The inflated top view, kept private and handed out through getRoot as a ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkboxUncheckedError;

  @NonNull
  public final TextView chooseCurrencyPanelTitle;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View chooseCurrencyRectangleView;

  @NonNull
  public final ConstraintLayout clAuthorizeCheckboxContainer;

  @NonNull
  public final TextView epsCurrencyChangeTv;

  @NonNull
  public final TextView epsCurrencyDeductionAuthorizationTv;

  @NonNull
  public final ImageView epsCurrencyDeductionCheckbox;

  @NonNull
  public final ImageView epsSelectCurrencyLogo;

  @NonNull
  public final TextView selectDiffCurrencyTV;

  @NonNull
  public final TextView selectedCurrencyTextView;

  @NonNull
  public final ImageView viewingCurrencyNotSupportedIcon;

  @NonNull
  public final TextView viewingCurrencyNotSupportedTV;

  @NonNull
  public final LinearLayout viewingCurrencyNotSupportedView;

  private EpsChooseCurrencyPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkboxUncheckedError, @NonNull TextView chooseCurrencyPanelTitle,
      @NonNull View chooseCurrencyRectangleView, @NonNull ConstraintLayout clAuthorizeCheckboxContainer,
      @NonNull TextView epsCurrencyChangeTv, @NonNull TextView epsCurrencyDeductionAuthorizationTv,
      @NonNull ImageView epsCurrencyDeductionCheckbox, @NonNull ImageView epsSelectCurrencyLogo,
      @NonNull TextView selectDiffCurrencyTV, @NonNull TextView selectedCurrencyTextView,
      @NonNull ImageView viewingCurrencyNotSupportedIcon,
      @NonNull TextView viewingCurrencyNotSupportedTV,
      @NonNull LinearLayout viewingCurrencyNotSupportedView) {
    this.rootView = rootView;
    this.checkboxUncheckedError = checkboxUncheckedError;
    this.chooseCurrencyPanelTitle = chooseCurrencyPanelTitle;
    this.chooseCurrencyRectangleView = chooseCurrencyRectangleView;
    this.clAuthorizeCheckboxContainer = clAuthorizeCheckboxContainer;
    this.epsCurrencyChangeTv = epsCurrencyChangeTv;
    this.epsCurrencyDeductionAuthorizationTv = epsCurrencyDeductionAuthorizationTv;
    this.epsCurrencyDeductionCheckbox = epsCurrencyDeductionCheckbox;
    this.epsSelectCurrencyLogo = epsSelectCurrencyLogo;
    this.selectDiffCurrencyTV = selectDiffCurrencyTV;
    this.selectedCurrencyTextView = selectedCurrencyTextView;
    this.viewingCurrencyNotSupportedIcon = viewingCurrencyNotSupportedIcon;
    this.viewingCurrencyNotSupportedTV = viewingCurrencyNotSupportedTV;
    this.viewingCurrencyNotSupportedView = viewingCurrencyNotSupportedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpsChooseCurrencyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no params from a container and
    // nothing is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpsChooseCurrencyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent type while
    // still returning the layout's own root; passing true would return parent instead, and bind
    // needs the inflated root.
    View root = inflater.inflate(R.layout.eps_choose_currency_panel, parent, false);
    // When attachToParent is true, parent must be non-null; addView puts the root after any
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root, so a layout that lacks any of the ids fails here
    // with the exception from bind.
    return bind(root);
  }

  @NonNull
  public static EpsChooseCurrencyPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw below while id still holds the id that was missing.
    missingId: {
      id = R.id.checkbox_unchecked_error;
      TextView checkboxUncheckedError = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUncheckedError == null) {
        break missingId;
      }

      id = R.id.choose_currency_panel_title;
      TextView chooseCurrencyPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseCurrencyPanelTitle == null) {
        break missingId;
      }

      id = R.id.choose_currency_rectangle_view;
      View chooseCurrencyRectangleView = ViewBindings.findChildViewById(rootView, id);
      if (chooseCurrencyRectangleView == null) {
        break missingId;
      }

      id = R.id.clAuthorizeCheckboxContainer;
      ConstraintLayout clAuthorizeCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAuthorizeCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.eps_currency_change_tv;
      TextView epsCurrencyChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (epsCurrencyChangeTv == null) {
        break missingId;
      }

      id = R.id.eps_currency_deduction_authorization_tv;
      TextView epsCurrencyDeductionAuthorizationTv = ViewBindings.findChildViewById(rootView, id);
      if (epsCurrencyDeductionAuthorizationTv == null) {
        break missingId;
      }

      id = R.id.eps_currency_deduction_checkbox;
      ImageView epsCurrencyDeductionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (epsCurrencyDeductionCheckbox == null) {
        break missingId;
      }

      id = R.id.eps_select_currency_logo;
      ImageView epsSelectCurrencyLogo = ViewBindings.findChildViewById(rootView, id);
      if (epsSelectCurrencyLogo == null) {
        break missingId;
      }

      id = R.id.selectDiffCurrencyTV;
      TextView selectDiffCurrencyTV = ViewBindings.findChildViewById(rootView, id);
      if (selectDiffCurrencyTV == null) {
        break missingId;
      }

      id = R.id.selected_currency_text_view;
      TextView selectedCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.viewingCurrencyNotSupportedIcon;
      ImageView viewingCurrencyNotSupportedIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewingCurrencyNotSupportedIcon == null) {
        break missingId;
      }

      id = R.id.viewingCurrencyNotSupportedTV;
      TextView viewingCurrencyNotSupportedTV = ViewBindings.findChildViewById(rootView, id);
      if (viewingCurrencyNotSupportedTV == null) {
        break missingId;
      }

      id = R.id.viewingCurrencyNotSupportedView;
      LinearLayout viewingCurrencyNotSupportedView = ViewBindings.findChildViewById(rootView, id);
      if (viewingCurrencyNotSupportedView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the arguments are matched by
      // position, and several are TextViews or ImageViews, so reordering them would still compile
      // but would bind fields to the wrong views.
      return new EpsChooseCurrencyPanelBinding((ConstraintLayout) rootView, checkboxUncheckedError,
          chooseCurrencyPanelTitle, chooseCurrencyRectangleView, clAuthorizeCheckboxContainer,
          epsCurrencyChangeTv, epsCurrencyDeductionAuthorizationTv, epsCurrencyDeductionCheckbox,
          epsSelectCurrencyLogo, selectDiffCurrencyTV, selectedCurrencyTextView,
          viewingCurrencyNotSupportedIcon, viewingCurrencyNotSupportedTV,
          viewingCurrencyNotSupportedView);
    }
    // Turns the numeric id into its full resource name in package:type/entry form; for example, if
    // the error text is found but the panel title is not, the name ends in
    // id/choose_currency_panel_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
