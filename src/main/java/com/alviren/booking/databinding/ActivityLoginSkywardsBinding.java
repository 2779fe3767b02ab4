/*
 * Gives the login screen typed access to its image, three text views, two buttons and an underline
 * view, all found under a RelativeLayout root. Callers either inflate the layout through the
 * inflate overloads or hand an existing tree to bind. Both paths end in bind, which resolves all
 * seven IDs in field order before calling the private constructor.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityLoginSkywardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alviRenIV;

  @NonNull
  public final TextView forgotpwdTV;

  @NonNull
  public final TextView gusetTV;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button signUpBtn;

  @NonNull
  public final TextView subTV;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View underlineView;

  private ActivityLoginSkywardsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alviRenIV, @NonNull TextView forgotpwdTV, @NonNull TextView gusetTV,
      @NonNull Button loginBtn, @NonNull Button signUpBtn, @NonNull TextView subTV,
      @NonNull View underlineView) {
    this.rootView = rootView;
    this.alviRenIV = alviRenIV;
    this.forgotpwdTV = forgotpwdTV;
    this.gusetTV = gusetTV;
    this.loginBtn = loginBtn;
    this.signUpBtn = signUpBtn;
    this.subTV = subTV;
    this.underlineView = underlineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSkywardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSkywardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below instead of by the inflater; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_skywards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSkywardsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so only that first missing ID is
    // reported; a layout missing both loginBtn and subTV yields an error naming loginBtn.
    missingId: {
      id = R.id.alviRenIV;
      ImageView alviRenIV = ViewBindings.findChildViewById(rootView, id);
      if (alviRenIV == null) {
        break missingId;
      }

      id = R.id.forgotpwdTV;
      TextView forgotpwdTV = ViewBindings.findChildViewById(rootView, id);
      if (forgotpwdTV == null) {
        break missingId;
      }

      id = R.id.gusetTV;
      TextView gusetTV = ViewBindings.findChildViewById(rootView, id);
      if (gusetTV == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      Button signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.subTV;
      TextView subTV = ViewBindings.findChildViewById(rootView, id);
      if (subTV == null) {
        break missingId;
      }

      id = R.id.underline_view;
      View underlineView = ViewBindings.findChildViewById(rootView, id);
      if (underlineView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // RelativeLayout, even when every child was found.
      return new ActivityLoginSkywardsBinding((RelativeLayout) rootView, alviRenIV, forgotpwdTV,
          gusetTV, loginBtn, signUpBtn, subTV, underlineView);
    }
    // Resolves the failing int ID to its resource name for the message; the exception type is
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
