/*
 * Wraps the views of the olci_disclaimer layout in typed final fields, including a nested binding
 * for an included section. Inflation hands the root to bind, which finds each required child in
 * order and binds the included view through OlciFlightNotificationsBinding. Only then does it
 * build the instance through the private constructor. The root must be a RelativeLayout, since
 * bind casts it, and a missing view ends in a NullPointerException naming its id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class OlciDisclaimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinuePax;

  @NonNull
  public final RelativeLayout btnRL;

  @NonNull
  public final RelativeLayout checkDisclaimer;

  @NonNull
  public final LinearLayout checkinDisclaimer;

  @NonNull
  public final View disclaimerDivider;

  @NonNull
  public final RelativeLayout disclaimerRL;

  @NonNull
  public final TextView disclaimerTV;

  @NonNull
  public final RelativeLayout flightNotificationRL;

  /**
   * Holds a binding object rather than a view, so the included section's own views are reached
   * through this field.
   */
  @NonNull
  public final OlciFlightNotificationsBinding notific;

  private OlciDisclaimerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinuePax,
      @NonNull RelativeLayout btnRL, @NonNull RelativeLayout checkDisclaimer,
      @NonNull LinearLayout checkinDisclaimer, @NonNull View disclaimerDivider,
      @NonNull RelativeLayout disclaimerRL, @NonNull TextView disclaimerTV,
      @NonNull RelativeLayout flightNotificationRL, @NonNull OlciFlightNotificationsBinding notific) {
    this.rootView = rootView;
    this.btnContinuePax = btnContinuePax;
    this.btnRL = btnRL;
    this.checkDisclaimer = checkDisclaimer;
    this.checkinDisclaimer = checkinDisclaimer;
    this.disclaimerDivider = disclaimerDivider;
    this.disclaimerRL = disclaimerRL;
    this.disclaimerTV = disclaimerTV;
    this.flightNotificationRL = flightNotificationRL;
    this.notific = notific;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given, but the root is attached by hand below,
    // and only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.olci_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciDisclaimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field btnContinuePax is found under the id btn_continue_pax; the lookup goes by the
      // id, not the field name.
      id = R.id.btn_continue_pax;
      Button btnContinuePax = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePax == null) {
        break missingId;
      }

      id = R.id.btnRL;
      RelativeLayout btnRL = ViewBindings.findChildViewById(rootView, id);
      if (btnRL == null) {
        break missingId;
      }

      id = R.id.checkDisclaimer;
      RelativeLayout checkDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (checkDisclaimer == null) {
        break missingId;
      }

      id = R.id.checkinDisclaimer;
      LinearLayout checkinDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (checkinDisclaimer == null) {
        break missingId;
      }

      id = R.id.disclaimerDivider;
      View disclaimerDivider = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerDivider == null) {
        break missingId;
      }

      id = R.id.disclaimerRL;
      RelativeLayout disclaimerRL = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerRL == null) {
        break missingId;
      }

      id = R.id.disclaimerTV;
      TextView disclaimerTV = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTV == null) {
        break missingId;
      }

      id = R.id.flightNotificationRL;
      RelativeLayout flightNotificationRL = ViewBindings.findChildViewById(rootView, id);
      if (flightNotificationRL == null) {
        break missingId;
      }

      id = R.id.notific;
      // Fetched as a plain View; this method checks only that it exists before handing it to the
      // nested bind.
      View notific = ViewBindings.findChildViewById(rootView, id);
      if (notific == null) {
        break missingId;
      }
      // Anything the nested bind throws is not caught here, so it bypasses the missing-view
      // message below.
      OlciFlightNotificationsBinding binding_notific = OlciFlightNotificationsBinding.bind(notific);

      return new OlciDisclaimerBinding((RelativeLayout) rootView, btnContinuePax, btnRL,
          checkDisclaimer, checkinDisclaimer, disclaimerDivider, disclaimerRL, disclaimerTV,
          flightNotificationRL, binding_notific);
    }
    // If notific is absent, id still equals R.id.notific at the break, so the message names that
    // id and the nested bind is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
