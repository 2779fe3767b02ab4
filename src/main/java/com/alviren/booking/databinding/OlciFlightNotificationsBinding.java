/*
 * Wraps an inflated olci_flight_notifications layout whose root is a LinearLayout, and exposes
 * each child view it needs as a final field. These are text views, layouts, plain views and three
 * TextInputLayout and EditText pairs. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks each child up by id in a fixed order and either builds the binding with all
 * of them or throws for the first one that is absent. Fields are set once in the constructor and
 * never change, so a binding always refers to one view tree.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for olci_flight_notifications: the flight-notification contact form of a checked-in adult.
 */
public final class OlciFlightNotificationsBinding implements ViewBinding {
  /**
   * This is the view the layout was inflated into; getRoot returns it, and it is the view to
   * attach or set as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flightnotificationTV;

  @NonNull
  public final TextView flightnotiMsg;

  @NonNull
  public final RelativeLayout flightRL;

  @NonNull
  public final TextView flightnotiName;

  @NonNull
  public final TextView flightnotiBtn;

  @NonNull
  public final LinearLayout flightLL;

  @NonNull
  public final TextInputLayout flightEmailLayout;

  @NonNull
  public final EditText flightEmail;

  @NonNull
  public final View flightView;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView flightemailErrorTV;

  @NonNull
  public final LinearLayout flightcodeLayout;

  @NonNull
  public final TextInputLayout flightmobileCodeTextInputLayout;

  @NonNull
  public final EditText flightmobileCodeET;

  @NonNull
  public final TextInputLayout flightmobileTextInputLayout;

  @NonNull
  public final EditText flightmobileNumberET;

  @NonNull
  public final View flightphoneView;

  @NonNull
  public final TextView flightErrorTV;

  @NonNull
  public final LinearLayout flightLinear;

  @NonNull
  public final TextView flightTVEmail;

  @NonNull
  public final TextView flightTVPhone;

  @NonNull
  public final TextView applyToAllBtn;

  /**
   * The constructor is private, so a binding only comes from bind, which has already found every
   * argument; the fields are then final and non-null.
   */
  private OlciFlightNotificationsBinding(@NonNull LinearLayout rootView, @NonNull TextView flightnotificationTV, @NonNull TextView flightnotiMsg, @NonNull RelativeLayout flightRL, @NonNull TextView flightnotiName, @NonNull TextView flightnotiBtn, @NonNull LinearLayout flightLL, @NonNull TextInputLayout flightEmailLayout, @NonNull EditText flightEmail, @NonNull View flightView, @NonNull TextView saveBtn, @NonNull TextView flightemailErrorTV, @NonNull LinearLayout flightcodeLayout, @NonNull TextInputLayout flightmobileCodeTextInputLayout, @NonNull EditText flightmobileCodeET, @NonNull TextInputLayout flightmobileTextInputLayout, @NonNull EditText flightmobileNumberET, @NonNull View flightphoneView, @NonNull TextView flightErrorTV, @NonNull LinearLayout flightLinear, @NonNull TextView flightTVEmail, @NonNull TextView flightTVPhone, @NonNull TextView applyToAllBtn) {
    this.rootView = rootView;
    this.flightnotificationTV = flightnotificationTV;
    this.flightnotiMsg = flightnotiMsg;
    this.flightRL = flightRL;
    this.flightnotiName = flightnotiName;
    this.flightnotiBtn = flightnotiBtn;
    this.flightLL = flightLL;
    this.flightEmailLayout = flightEmailLayout;
    this.flightEmail = flightEmail;
    this.flightView = flightView;
    this.saveBtn = saveBtn;
    this.flightemailErrorTV = flightemailErrorTV;
    this.flightcodeLayout = flightcodeLayout;
    this.flightmobileCodeTextInputLayout = flightmobileCodeTextInputLayout;
    this.flightmobileCodeET = flightmobileCodeET;
    this.flightmobileTextInputLayout = flightmobileTextInputLayout;
    this.flightmobileNumberET = flightmobileNumberET;
    this.flightphoneView = flightphoneView;
    this.flightErrorTV = flightErrorTV;
    this.flightLinear = flightLinear;
    this.flightTVEmail = flightTVEmail;
    this.flightTVPhone = flightTVPhone;
    this.applyToAllBtn = applyToAllBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciFlightNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container; use the three-argument
    // form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciFlightNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done below with addView, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.olci_flight_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciFlightNotificationsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing,
    // because nothing after the block changes it.
    int id;
    // Each lookup breaks out of this labelled block on the first null, which skips the remaining
    // lookups and falls through to the throw below; only a complete set reaches the return.
    missingId: {
      id = R.id.flightnotificationTV;
      // findChildViewById searches the root's children and their descendants, so the root's own id
      // is not a match.
      TextView flightnotificationTV = ViewBindings.findChildViewById(rootView, id);
      if (flightnotificationTV == null) {
        break missingId;
      }

      id = R.id.flightnotiMsg;
      TextView flightnotiMsg = ViewBindings.findChildViewById(rootView, id);
      if (flightnotiMsg == null) {
        break missingId;
      }

      id = R.id.flightRL;
      // The lookup is typed by the declared variable: a view found under this id but of another
      // class throws ClassCastException at this assignment rather than breaking out.
      RelativeLayout flightRL = ViewBindings.findChildViewById(rootView, id);
      if (flightRL == null) {
        break missingId;
      }

      id = R.id.flightnotiName;
      TextView flightnotiName = ViewBindings.findChildViewById(rootView, id);
      if (flightnotiName == null) {
        break missingId;
      }

      id = R.id.flightnotiBtn;
      TextView flightnotiBtn = ViewBindings.findChildViewById(rootView, id);
      if (flightnotiBtn == null) {
        break missingId;
      }

      id = R.id.flightLL;
      LinearLayout flightLL = ViewBindings.findChildViewById(rootView, id);
      if (flightLL == null) {
        break missingId;
      }

      id = R.id.flightEmailLayout;
      TextInputLayout flightEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightEmailLayout == null) {
        break missingId;
      }

      id = R.id.flightEmail;
      EditText flightEmail = ViewBindings.findChildViewById(rootView, id);
      if (flightEmail == null) {
        break missingId;
      }

      id = R.id.flightView;
      // flightView and flightphoneView are typed as plain View, so a view of any class with that
      // id satisfies the lookup.
      View flightView = ViewBindings.findChildViewById(rootView, id);
      if (flightView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.flightemailErrorTV;
      TextView flightemailErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (flightemailErrorTV == null) {
        break missingId;
      }

      id = R.id.flightcodeLayout;
      LinearLayout flightcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightcodeLayout == null) {
        break missingId;
      }

      id = R.id.flightmobileCodeTextInputLayout;
      TextInputLayout flightmobileCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightmobileCodeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.flightmobileCodeET;
      EditText flightmobileCodeET = ViewBindings.findChildViewById(rootView, id);
      if (flightmobileCodeET == null) {
        break missingId;
      }

      id = R.id.flightmobileTextInputLayout;
      TextInputLayout flightmobileTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightmobileTextInputLayout == null) {
        break missingId;
      }

      id = R.id.flightmobileNumberET;
      EditText flightmobileNumberET = ViewBindings.findChildViewById(rootView, id);
      if (flightmobileNumberET == null) {
        break missingId;
      }

      id = R.id.flightphoneView;
      View flightphoneView = ViewBindings.findChildViewById(rootView, id);
      if (flightphoneView == null) {
        break missingId;
      }

      id = R.id.flightErrorTV;
      TextView flightErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (flightErrorTV == null) {
        break missingId;
      }

      id = R.id.flightLinear;
      LinearLayout flightLinear = ViewBindings.findChildViewById(rootView, id);
      if (flightLinear == null) {
        break missingId;
      }

      id = R.id.flightTVEmail;
      TextView flightTVEmail = ViewBindings.findChildViewById(rootView, id);
      if (flightTVEmail == null) {
        break missingId;
      }

      id = R.id.flightTVPhone;
      TextView flightTVPhone = ViewBindings.findChildViewById(rootView, id);
      if (flightTVPhone == null) {
        break missingId;
      }

      id = R.id.applyToAllBtn;
      TextView applyToAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyToAllBtn == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the root is of another type,
      // even when all children were found.
      return new OlciFlightNotificationsBinding((LinearLayout) rootView, flightnotificationTV, flightnotiMsg, flightRL, flightnotiName, flightnotiBtn, flightLL, flightEmailLayout, flightEmail, flightView, saveBtn, flightemailErrorTV, flightcodeLayout, flightmobileCodeTextInputLayout, flightmobileCodeET, flightmobileTextInputLayout, flightmobileNumberET, flightphoneView, flightErrorTV, flightLinear, flightTVEmail, flightTVPhone, applyToAllBtn);
    }
    // getResourceName gives the full package:type/entry name. For example, if flightEmail was
    // absent, id still holds R.id.flightEmail and the message ends with a name of the form
    // package:id/flightEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that handle layout errors
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
