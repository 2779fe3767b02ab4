/*
 * Gives typed access to the travel document form's views: five EditText inputs, five
 * TextInputLayout views, four error TextViews and an update button. inflate builds the tree from
 * activity_travel_documents and passes its root to bind. bind looks up those fifteen views by id
 * in field order. It either returns a holder whose final fields are all non-null or throws, naming
 * the first id it could not find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityTravelDocumentsBinding implements ViewBinding {
  /**
   * Root view passed to bind and returned by getRoot. It is never looked up by id, so bind does
   * not null-check it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout documenTypeTextInputLayout;

  @NonNull
  public final EditText documentNumberET;

  @NonNull
  public final TextInputLayout documentNumberTextInputLayout;

  @NonNull
  public final EditText documentTypeET;

  @NonNull
  public final EditText expiryDateET;

  @NonNull
  public final TextInputLayout expiryDateTextInputLayout;

  @NonNull
  public final EditText issuingCountryET;

  @NonNull
  public final TextInputLayout issuingCountryTextInputLayout;

  @NonNull
  public final EditText issuingDateET;

  @NonNull
  public final TextInputLayout issuingDateTextInputLayout;

  @NonNull
  public final TextView travelDocExpiryDtaeErrorTV;

  @NonNull
  public final TextView travelDocIssuingCountryErrorTV;

  @NonNull
  public final TextView travelDocNumberErrorTV;

  @NonNull
  public final TextView travelDocTypeErrorTV;

  /**
   * Last lookup in bind, so this button is reported missing only when every other view was found.
   */
  @NonNull
  public final Button updateProfileBtn;

  /**
   * Private, so instances come only from bind, which passes in views that were each found
   * non-null.
   */
  private ActivityTravelDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout documenTypeTextInputLayout, @NonNull EditText documentNumberET,
      @NonNull TextInputLayout documentNumberTextInputLayout, @NonNull EditText documentTypeET,
      @NonNull EditText expiryDateET, @NonNull TextInputLayout expiryDateTextInputLayout,
      @NonNull EditText issuingCountryET, @NonNull TextInputLayout issuingCountryTextInputLayout,
      @NonNull EditText issuingDateET, @NonNull TextInputLayout issuingDateTextInputLayout,
      @NonNull TextView travelDocExpiryDtaeErrorTV,
      @NonNull TextView travelDocIssuingCountryErrorTV, @NonNull TextView travelDocNumberErrorTV,
      @NonNull TextView travelDocTypeErrorTV, @NonNull Button updateProfileBtn) {
    this.rootView = rootView;
    this.documenTypeTextInputLayout = documenTypeTextInputLayout;
    this.documentNumberET = documentNumberET;
    this.documentNumberTextInputLayout = documentNumberTextInputLayout;
    this.documentTypeET = documentTypeET;
    this.expiryDateET = expiryDateET;
    this.expiryDateTextInputLayout = expiryDateTextInputLayout;
    this.issuingCountryET = issuingCountryET;
    this.issuingCountryTextInputLayout = issuingCountryTextInputLayout;
    this.issuingDateET = issuingDateET;
    this.issuingDateTextInputLayout = issuingDateTextInputLayout;
    this.travelDocExpiryDtaeErrorTV = travelDocExpiryDtaeErrorTV;
    this.travelDocIssuingCountryErrorTV = travelDocIssuingCountryErrorTV;
    this.travelDocNumberErrorTV = travelDocNumberErrorTV;
    this.travelDocTypeErrorTV = travelDocTypeErrorTV;
    this.updateProfileBtn = updateProfileBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation. Attaching is left to the
    // flag below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_travel_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any null check skips the return and lands on the error path, so the constructor
    // only ever sees views that were found.
    missingId: {
      id = R.id.documenTypeTextInputLayout;
      // Lookups run in field declaration order, which decides which id is reported when several
      // views are absent. A layout missing both documentNumberET and updateProfileBtn reports
      // documentNumberET.
      TextInputLayout documenTypeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (documenTypeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.documentNumberET;
      EditText documentNumberET = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberET == null) {
        break missingId;
      }

      id = R.id.documentNumberTextInputLayout;
      TextInputLayout documentNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.documentTypeET;
      EditText documentTypeET = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeET == null) {
        break missingId;
      }

      id = R.id.expiryDateET;
      EditText expiryDateET = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateET == null) {
        break missingId;
      }

      id = R.id.expiryDateTextInputLayout;
      TextInputLayout expiryDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.issuingCountryET;
      EditText issuingCountryET = ViewBindings.findChildViewById(rootView, id);
      if (issuingCountryET == null) {
        break missingId;
      }

      id = R.id.issuingCountryTextInputLayout;
      TextInputLayout issuingCountryTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuingCountryTextInputLayout == null) {
        break missingId;
      }

      id = R.id.issuingDateET;
      EditText issuingDateET = ViewBindings.findChildViewById(rootView, id);
      if (issuingDateET == null) {
        break missingId;
      }

      id = R.id.issuingDateTextInputLayout;
      TextInputLayout issuingDateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuingDateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.travelDocExpiryDtaeErrorTV;
      TextView travelDocExpiryDtaeErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (travelDocExpiryDtaeErrorTV == null) {
        break missingId;
      }

      id = R.id.travelDocIssuingCountryErrorTV;
      TextView travelDocIssuingCountryErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (travelDocIssuingCountryErrorTV == null) {
        break missingId;
      }

      id = R.id.travelDocNumberErrorTV;
      TextView travelDocNumberErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (travelDocNumberErrorTV == null) {
        break missingId;
      }

      id = R.id.travelDocTypeErrorTV;
      TextView travelDocTypeErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (travelDocTypeErrorTV == null) {
        break missingId;
      }

      id = R.id.updateProfileBtn;
      Button updateProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileBtn == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups pass. A root of another type throws
      // ClassCastException here, instead of the missing-view message.
      return new ActivityTravelDocumentsBinding((RelativeLayout) rootView,
          documenTypeTextInputLayout, documentNumberET, documentNumberTextInputLayout,
          documentTypeET, expiryDateET, expiryDateTextInputLayout, issuingCountryET,
          issuingCountryTextInputLayout, issuingDateET, issuingDateTextInputLayout,
          travelDocExpiryDtaeErrorTV, travelDocIssuingCountryErrorTV, travelDocNumberErrorTV,
          travelDocTypeErrorTV, updateProfileBtn);
    }
    // getResourceName turns the stored int into a package:type/entry name, so the message names
    // the view rather than giving a bare number. For example, a missing travelDocTypeErrorTV
    // yields a message ending in id/travelDocTypeErrorTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
