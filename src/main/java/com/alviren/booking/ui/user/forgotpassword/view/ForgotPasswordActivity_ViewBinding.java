/*
 * Connects ForgotPasswordActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's field, and attaches debounced click listeners that call
 * showDatePicker, resetPassword and onUpButtonClicked. unbind reverses this by clearing the
 * activity's fields and detaching those three listeners, and it may be called only once.
 */
package com.alviren.booking.ui.user.forgotpassword.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ForgotPasswordActivity target;

  /**
   * Views that hold click listeners, kept here so unbind can remove the listeners after the
   * activity's fields are cleared.
   */
  private View dateOfBirthView;
  private View resetButtonView;
  private View upButtonView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The date-of-birth view is both a bound field and a click target; if the view is missing,
    // Utils throws with this description naming both.
    view = Utils.findRequiredView(source, R.id.date_of_birth, "field 'dateOfBirth' and method 'showDatePicker'");
    target.dateOfBirth = Utils.castView(view, R.id.date_of_birth, "field 'dateOfBirth'", EditText.class);
    dateOfBirthView = view;
    // The debounced listener suppresses rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker(p0);
      }
    });
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'emailAddress'", EditText.class);
    target.firstNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.firstNameTextInputLayout, "field 'firstNameTextInputLayout'", TextInputLayout.class);
    target.lastNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.lastNameTextInputLayout, "field 'lastNameTextInputLayout'", TextInputLayout.class);
    target.dobTextInputLayout = Utils.findRequiredViewAsType(source, R.id.dobTextInputLayout, "field 'dobTextInputLayout'", TextInputLayout.class);
    target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
    target.mailErrorTV = Utils.findRequiredViewAsType(source, R.id.mailErrorTV, "field 'mailErrorTV'", TextView.class);
    target.firstNameErrorTV = Utils.findRequiredViewAsType(source, R.id.firstNameErrorTV, "field 'firstNameErrorTV'", TextView.class);
    target.lastNameErrorTV = Utils.findRequiredViewAsType(source, R.id.lastNameErrorTV, "field 'lastNameErrorTV'", TextView.class);
    target.dobErrorTV = Utils.findRequiredViewAsType(source, R.id.dobErrorTV, "field 'dobErrorTV'", TextView.class);
    target.personalDetailsLL = Utils.findRequiredViewAsType(source, R.id.personalDetailsLL, "field 'personalDetailsLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btn_reset' and method 'resetPassword'");
    target.btn_reset = Utils.castView(view, R.id.btn_reset, "field 'btn_reset'", Button.class);
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword(p0);
      }
    });
    target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL, "field 'progressBarRL'", RelativeLayout.class);
    // The toolbar is kept as a plain View; the activity looks up its children itself in initViews.
    target.toolbarLayout = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbarLayout'");
    // The up button has no field in the activity, only a click method, so it is looked up here
    // solely to attach the listener.
    view = Utils.findRequiredView(source, R.id.upBtn, "method 'onUpButtonClicked'");
    upButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateOfBirth = null;
    target.firstName = null;
    target.lastName = null;
    target.emailAddress = null;
    target.firstNameTextInputLayout = null;
    target.lastNameTextInputLayout = null;
    target.dobTextInputLayout = null;
    target.emailTextInputLayout = null;
    target.mailErrorTV = null;
    target.firstNameErrorTV = null;
    target.lastNameErrorTV = null;
    target.dobErrorTV = null;
    target.personalDetailsLL = null;
    target.btn_reset = null;
    target.progressBarRL = null;
    target.toolbarLayout = null;

    // Listeners are detached after the activity's fields are cleared, using the views held in this
    // binder's own fields.
    dateOfBirthView.setOnClickListener(null);
    dateOfBirthView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
    upButtonView.setOnClickListener(null);
    upButtonView = null;
  }
}
