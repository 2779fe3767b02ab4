/*
 * Binds an add-insurance dialog layout: a ConstraintLayout root containing add and skip Buttons, a
 * Material FloatingActionButton for closing, and seven TextViews for header, description, link and
 * travel-protection text. The inflate overloads build the view and pass it to bind. bind checks
 * all ten children in a fixed order and then constructs the binding, whose fields are all final.
 * An absent child stops binding at once with a NullPointerException naming its resource ID, so a
 * layout that lacks one of these IDs fails on the first bind instead of later.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutAddInsureneceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddInsurance;

  @NonNull
  public final Button btnSkipInsurance;

  /**
   * Typed as the Material FloatingActionButton, so the layout entry must be that class or a
   * subclass; a different view type with this ID fails with ClassCastException when the lookup
   * result is assigned.
   */
  @NonNull
  public final FloatingActionButton imageCloseDialog;

  @NonNull
  public final TextView insuranceDesc;

  @NonNull
  public final TextView insuranceDialogDescTV;

  @NonNull
  public final TextView insuranceDialogHeaderTV;

  @NonNull
  public final TextView insuranceLinkTV;

  @NonNull
  public final TextView labelTravelProtection;

  @NonNull
  public final TextView travelProtectionAmount;

  @NonNull
  public final TextView travelProtectionAmountDesc;

  private LayoutAddInsureneceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddInsurance, @NonNull Button btnSkipInsurance,
      @NonNull FloatingActionButton imageCloseDialog, @NonNull TextView insuranceDesc,
      @NonNull TextView insuranceDialogDescTV, @NonNull TextView insuranceDialogHeaderTV,
      @NonNull TextView insuranceLinkTV, @NonNull TextView labelTravelProtection,
      @NonNull TextView travelProtectionAmount, @NonNull TextView travelProtectionAmountDesc) {
    this.rootView = rootView;
    this.btnAddInsurance = btnAddInsurance;
    this.btnSkipInsurance = btnSkipInsurance;
    this.imageCloseDialog = imageCloseDialog;
    this.insuranceDesc = insuranceDesc;
    this.insuranceDialogDescTV = insuranceDialogDescTV;
    this.insuranceDialogHeaderTV = insuranceDialogHeaderTV;
    this.insuranceLinkTV = insuranceLinkTV;
    this.labelTravelProtection = labelTravelProtection;
    this.travelProtectionAmount = travelProtectionAmount;
    this.travelProtectionAmountDesc = travelProtectionAmountDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddInsureneceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent to supply layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddInsureneceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the dialog's own root. Attachment, if
    // requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_insurenece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddInsureneceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Ten lookups follow in declaration order, each searching the root's descendants. If only
    // image_closeDialog and insuranceLinkTV are missing, the block exits at image_closeDialog and
    // the message names it; insuranceLinkTV is never searched.
    missingId: {
      id = R.id.btnAddInsurance;
      Button btnAddInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInsurance == null) {
        break missingId;
      }

      id = R.id.btnSkipInsurance;
      Button btnSkipInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipInsurance == null) {
        break missingId;
      }

      id = R.id.image_closeDialog;
      FloatingActionButton imageCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseDialog == null) {
        break missingId;
      }

      id = R.id.insurance_desc;
      TextView insuranceDesc = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDesc == null) {
        break missingId;
      }

      id = R.id.insurance_dialog_descTV;
      TextView insuranceDialogDescTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDialogDescTV == null) {
        break missingId;
      }

      id = R.id.insurance_dialog_headerTV;
      TextView insuranceDialogHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDialogHeaderTV == null) {
        break missingId;
      }

      id = R.id.insuranceLinkTV;
      TextView insuranceLinkTV = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLinkTV == null) {
        break missingId;
      }

      id = R.id.label_travel_protection;
      TextView labelTravelProtection = ViewBindings.findChildViewById(rootView, id);
      if (labelTravelProtection == null) {
        break missingId;
      }

      id = R.id.travel_protection_amount;
      TextView travelProtectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (travelProtectionAmount == null) {
        break missingId;
      }

      id = R.id.travel_protection_amount_desc;
      TextView travelProtectionAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (travelProtectionAmountDesc == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast still requires the layout's
      // root to be a ConstraintLayout, or it throws ClassCastException.
      return new LayoutAddInsureneceBinding((ConstraintLayout) rootView, btnAddInsurance,
          btnSkipInsurance, imageCloseDialog, insuranceDesc, insuranceDialogDescTV,
          insuranceDialogHeaderTV, insuranceLinkTV, labelTravelProtection, travelProtectionAmount,
          travelProtectionAmountDesc);
    }
    // id still holds the failed lookup target, which getResourceName turns into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
