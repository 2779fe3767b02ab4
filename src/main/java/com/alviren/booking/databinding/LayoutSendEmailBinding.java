/*
 * Binds the send-email layout. Callers get its RelativeLayout root plus a Material
 * TextInputEditText, the TextInputLayout wrapping it, a separate error TextView, a Button and an
 * inner RelativeLayout. inflate creates the views and passes the root to bind. bind checks each of
 * the five IDs in turn and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutSendEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The edit text and its TextInputLayout are held as separate fields, and each is looked up by
   * its own ID in bind.
   */
  @NonNull
  public final TextInputEditText emailIdET;

  @NonNull
  public final TextView emailIdErrorTV;

  @NonNull
  public final TextInputLayout emailIdInputLayout;

  @NonNull
  public final Button sendEmailBtn;

  @NonNull
  public final RelativeLayout sendEmailLL;

  private LayoutSendEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText emailIdET, @NonNull TextView emailIdErrorTV,
      @NonNull TextInputLayout emailIdInputLayout, @NonNull Button sendEmailBtn,
      @NonNull RelativeLayout sendEmailLL) {
    this.rootView = rootView;
    this.emailIdET = emailIdET;
    this.emailIdErrorTV = emailIdErrorTV;
    this.emailIdInputLayout = emailIdInputLayout;
    this.sendEmailBtn = sendEmailBtn;
    this.sendEmailLL = sendEmailLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's LayoutParams to the root
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.layout_send_email, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup that returns null sets id and breaks, so later lookups are skipped. For
      // example, a missing emailIdET is reported even if sendEmailBtn is also absent.
      TextInputEditText emailIdET = ViewBindings.findChildViewById(rootView, R.id.emailIdET);
      if (emailIdET == null) {
        id = R.id.emailIdET;
        break missingId;
      }

      TextView emailIdErrorTV = ViewBindings.findChildViewById(rootView, R.id.emailIdErrorTV);
      if (emailIdErrorTV == null) {
        id = R.id.emailIdErrorTV;
        break missingId;
      }

      TextInputLayout emailIdInputLayout = ViewBindings.findChildViewById(rootView, R.id.emailIdInputLayout);
      if (emailIdInputLayout == null) {
        id = R.id.emailIdInputLayout;
        break missingId;
      }

      Button sendEmailBtn = ViewBindings.findChildViewById(rootView, R.id.sendEmailBtn);
      if (sendEmailBtn == null) {
        id = R.id.sendEmailBtn;
        break missingId;
      }

      RelativeLayout sendEmailLL = ViewBindings.findChildViewById(rootView, R.id.sendEmailLL);
      if (sendEmailLL == null) {
        id = R.id.sendEmailLL;
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast needs the root to be a
      // RelativeLayout, otherwise ClassCastException.
      return new LayoutSendEmailBinding((RelativeLayout) rootView, emailIdET, emailIdErrorTV,
          emailIdInputLayout, sendEmailBtn, sendEmailLL);
    }
    // Builds the message from the resource name of the first ID that failed, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
