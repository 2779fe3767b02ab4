/*
 * Gives typed access to the views of the payment_points_not_logged layout. It holds a
 * RelativeLayout root plus eight required views: two EditText fields, each with a TextInputLayout
 * and an error TextView, a Button and a message TextView. Both inflate methods funnel into bind,
 * which resolves every view by resource ID and only then calls the private constructor, so no
 * public field is ever null. A layout missing any ID makes bind throw rather than return a partial
 * binding.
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

public final class PaymentPointsNotLoggedBinding implements ViewBinding {
  /**
   * Root of the tree, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final TextView emailErrorTV;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView paymentPointsMsgTV;

  @NonNull
  public final EditText pwdET;

  @NonNull
  public final TextView pwdErrorTV;

  @NonNull
  public final TextInputLayout pwdInputLayout;

  /**
   * Reached only from bind, once all eight views have been found.
   */
  private PaymentPointsNotLoggedBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText emailET, @NonNull TextView emailErrorTV,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextView paymentPointsMsgTV,
      @NonNull EditText pwdET, @NonNull TextView pwdErrorTV,
      @NonNull TextInputLayout pwdInputLayout) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.emailET = emailET;
    this.emailErrorTV = emailErrorTV;
    this.emailInputLayout = emailInputLayout;
    this.paymentPointsMsgTV = paymentPointsMsgTV;
    this.pwdET = pwdET;
    this.pwdErrorTV = pwdErrorTV;
    this.pwdInputLayout = pwdInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPointsNotLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPointsNotLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does, and it requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.payment_points_not_logged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here even if the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static PaymentPointsNotLoggedBinding bind(@NonNull View rootView) {
    // Looks up each required direct child; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves id holding the ID it tried and breaks past the return to the error
    // path below.
    missingId: {
      // btnLogin is checked first, so it is the one reported when it and other views are all
      // absent.
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailErrorTV;
      TextView emailErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTV == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.paymentPointsMsgTV;
      TextView paymentPointsMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentPointsMsgTV == null) {
        break missingId;
      }

      id = R.id.pwdET;
      EditText pwdET = ViewBindings.findChildViewById(rootView, id);
      if (pwdET == null) {
        break missingId;
      }

      id = R.id.pwdErrorTV;
      TextView pwdErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (pwdErrorTV == null) {
        break missingId;
      }

      id = R.id.pwdInputLayout;
      TextInputLayout pwdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new PaymentPointsNotLoggedBinding((RelativeLayout) rootView, btnLogin, emailET,
          emailErrorTV, emailInputLayout, paymentPointsMsgTV, pwdET, pwdErrorTV, pwdInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, e.g. one ending in id/pwdET
    // if that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
