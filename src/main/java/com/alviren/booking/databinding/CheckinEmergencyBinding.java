/*
 * Binds the views of the checkin_emergency layout to typed fields: a Button, four EditTexts, each
 * with a separately bound TextInputLayout, several TextViews and a CheckBox with its
 * RelativeLayout row. The inflate overloads build the layout and hand its root to bind, and bind
 * can also be used directly on an existing view. bind fetches sixteen children by id in a fixed
 * order and only then calls the private constructor, so a binding object always holds all of its
 * views. If any id is missing, binding stops with a NullPointerException that names the first one
 * not found.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Created only through bind, and the field values never change after construction.
 */
public final class CheckinEmergencyBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to RelativeLayout, so a layout with a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.btn_register, which is spelled differently from the field.
   */
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView codeErrorTV;

  /**
   * Bound to R.id.contact_name; the matching contactNameTextInputLayout has its own id and field,
   * so text and layout-level settings go through different references.
   */
  @NonNull
  public final EditText contactName;

  @NonNull
  public final TextInputLayout contactNameTextInputLayout;

  /**
   * Bound to R.id.contact_type, with contactTypeTextInputLayout as a separately looked-up view.
   */
  @NonNull
  public final EditText contactType;

  @NonNull
  public final TextInputLayout contactTypeTextInputLayout;

  @NonNull
  public final TextView contactnameErrorTV;

  @NonNull
  public final TextView contacttypeErrorTV;

  @NonNull
  public final CheckBox disclaimer1CB;

  @NonNull
  public final RelativeLayout disclaimer1RL;

  @NonNull
  public final TextView disclaimer1TV;

  /**
   * Bound to R.id.mobile_code; its TextInputLayout field is mobileCodeTextInputLayout.
   */
  @NonNull
  public final EditText mobileCode;

  @NonNull
  public final TextInputLayout mobileCodeTextInputLayout;

  /**
   * Bound to R.id.mobile_number, while the matching layout field is named mobileTextInputLayout,
   * without "Number".
   */
  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final TextView pwdconfErrorTV;

  /**
   * Plain assignment of references that bind has already checked for null; the parameter order
   * must match the argument order in bind.
   */
  private CheckinEmergencyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegister,
      @NonNull TextView codeErrorTV, @NonNull EditText contactName,
      @NonNull TextInputLayout contactNameTextInputLayout, @NonNull EditText contactType,
      @NonNull TextInputLayout contactTypeTextInputLayout, @NonNull TextView contactnameErrorTV,
      @NonNull TextView contacttypeErrorTV, @NonNull CheckBox disclaimer1CB,
      @NonNull RelativeLayout disclaimer1RL, @NonNull TextView disclaimer1TV,
      @NonNull EditText mobileCode, @NonNull TextInputLayout mobileCodeTextInputLayout,
      @NonNull EditText mobileNumber, @NonNull TextInputLayout mobileTextInputLayout,
      @NonNull TextView pwdconfErrorTV) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.codeErrorTV = codeErrorTV;
    this.contactName = contactName;
    this.contactNameTextInputLayout = contactNameTextInputLayout;
    this.contactType = contactType;
    this.contactTypeTextInputLayout = contactTypeTextInputLayout;
    this.contactnameErrorTV = contactnameErrorTV;
    this.contacttypeErrorTV = contacttypeErrorTV;
    this.disclaimer1CB = disclaimer1CB;
    this.disclaimer1RL = disclaimer1RL;
    this.disclaimer1TV = disclaimer1TV;
    this.mobileCode = mobileCode;
    this.mobileCodeTextInputLayout = mobileCodeTextInputLayout;
    this.mobileNumber = mobileNumber;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.pwdconfErrorTV = pwdconfErrorTV;
  }

  /**
   * Returns the same view that was given to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root without container layout params until a caller
   * attaches it.
   */
  @NonNull
  public static CheckinEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static CheckinEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so the returned view is the
    // layout root; attaching happens below instead.
    View root = inflater.inflate(R.layout.checkin_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinEmergencyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters for the reported id: if btn_register and codeErrorTV are found but
    // contact_name is missing, id holds R.id.contact_name at the break and no later lookup runs.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.codeErrorTV;
      TextView codeErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (codeErrorTV == null) {
        break missingId;
      }

      id = R.id.contact_name;
      EditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactNameTextInputLayout;
      TextInputLayout contactNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.contact_type;
      EditText contactType = ViewBindings.findChildViewById(rootView, id);
      if (contactType == null) {
        break missingId;
      }

      id = R.id.contactTypeTextInputLayout;
      TextInputLayout contactTypeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactTypeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.contactnameErrorTV;
      TextView contactnameErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (contactnameErrorTV == null) {
        break missingId;
      }

      id = R.id.contacttypeErrorTV;
      TextView contacttypeErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (contacttypeErrorTV == null) {
        break missingId;
      }

      id = R.id.disclaimer1CB;
      CheckBox disclaimer1CB = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer1CB == null) {
        break missingId;
      }

      id = R.id.disclaimer1RL;
      RelativeLayout disclaimer1RL = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer1RL == null) {
        break missingId;
      }

      id = R.id.disclaimer1TV;
      TextView disclaimer1TV = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer1TV == null) {
        break missingId;
      }

      id = R.id.mobile_code;
      EditText mobileCode = ViewBindings.findChildViewById(rootView, id);
      if (mobileCode == null) {
        break missingId;
      }

      id = R.id.mobileCodeTextInputLayout;
      TextInputLayout mobileCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileCodeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobileTextInputLayout;
      TextInputLayout mobileTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextInputLayout == null) {
        break missingId;
      }

      id = R.id.pwdconfErrorTV;
      TextView pwdconfErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (pwdconfErrorTV == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups return non-null views.
      return new CheckinEmergencyBinding((RelativeLayout) rootView, btnRegister, codeErrorTV,
          contactName, contactNameTextInputLayout, contactType, contactTypeTextInputLayout,
          contactnameErrorTV, contacttypeErrorTV, disclaimer1CB, disclaimer1RL, disclaimer1TV,
          mobileCode, mobileCodeTextInputLayout, mobileNumber, mobileTextInputLayout,
          pwdconfErrorTV);
    }
    // Converts the int id into its full package:type/entry resource name so the message is
    // readable; an id unknown to these resources makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so the exception also propagates out of either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
