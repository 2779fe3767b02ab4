/*
 * Connects the view fields and click handlers of UpdateContactDialogActivity to the views of its
 * window, and undoes that on unbind. The constructor looks up each view by id in the source
 * hierarchy, stores it in the activity's fields, and attaches click listeners that call the
 * activity's handlers for the three country code fields and the update button. Those four clicked
 * views are also kept in this object's own fields, so unbind can still reach them to remove the
 * listeners after the activity's fields are nulled. Construction needs the content view to be set
 * already, and unbind may run only once.
 */
package com.alviren.booking.ui.modify.retrievePnr.view;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class UpdateContactDialogActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, and that is how a second unbind is
   * detected.
   */
  private UpdateContactDialogActivity target;

  /**
   * Each view that got a click listener is held here as well as in the activity. codeMobileET,
   * codeHomeET and codeSocialMediaET are also activity fields, so the same view is looked up
   * twice.
   */
  private View viewcodeMobileET;

  private View viewcodeHomeET;

  private View viewcodeSocialMediaET;

  private View viewupdateContactDetailsBtn;

  @UiThread
  public UpdateContactDialogActivity_ViewBinding(UpdateContactDialogActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole window. The
    // activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateContactDialogActivity_ViewBinding(final UpdateContactDialogActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is not
    // in the hierarchy or the view is not of the requested class. A layout that drops or retypes
    // one of these views therefore fails here, at bind time, not later with a null.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.update_contactTV, "field 'titleTV'", TextView.class);
    target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
    // The code and email fields are requested as TextView, while the number fields are requested
    // as EditText. The activity field must be assignable from the class passed.
    target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", TextView.class);
    target.emailErrorTV = Utils.findRequiredViewAsType(source, R.id.emailErrorTV, "field 'emailErrorTV'", TextView.class);
    // Dividers are bound as plain View, with no cast.
    target.emailDivider = Utils.findRequiredView(source, R.id.emailDivider, "field 'emailDivider'");
    target.codeMobileTextInputLayout = Utils.findRequiredViewAsType(source, R.id.codeMobileTextInputLayout, "field 'codeMobileTextInputLayout'", TextInputLayout.class);
    target.codeMobileET = Utils.findRequiredViewAsType(source, R.id.codeMobileET, "field 'codeMobileET'", TextView.class);
    target.mobileNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextInputLayout, "field 'mobileNumberTextInputLayout'", TextInputLayout.class);
    target.mobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobileNumberET, "field 'mobileNumberET'", EditText.class);
    target.mobileNumberErrorTV = Utils.findRequiredViewAsType(source, R.id.mobileNumberErrorTV, "field 'mobileNumberErrorTV'", TextView.class);
    target.mobileNumberDivider = Utils.findRequiredView(source, R.id.mobileNumberDivider, "field 'mobileNumberDivider'");
    target.codeHomeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.codeHomeTextInputLayout, "field 'codeHomeTextInputLayout'", TextInputLayout.class);
    target.codeHomeET = Utils.findRequiredViewAsType(source, R.id.codeHomeET, "field 'codeHomeET'", TextView.class);
    target.homeNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.homeNumberTextInputLayout, "field 'homeNumberTextInputLayout'", TextInputLayout.class);
    target.homeNumberET = Utils.findRequiredViewAsType(source, R.id.homeNumberET, "field 'homeNumberET'", EditText.class);
    target.homeNumberErrorTV = Utils.findRequiredViewAsType(source, R.id.homeNumberErrorTV, "field 'homeNumberErrorTV'", TextView.class);
    target.homeNumberDivider = Utils.findRequiredView(source, R.id.homeNumberDivider, "field 'homeNumberDivider'");
    target.acceptSocialMediaUpdatesCB = Utils.findRequiredViewAsType(source, R.id.acceptSocialMediaUpdatesCB, "field 'acceptSocialMediaUpdatesCB'", CheckBox.class);
    target.acceptSocialMediaUpdatesTV = Utils.findRequiredViewAsType(source, R.id.acceptSocialMediaUpdatesTV, "field 'acceptSocialMediaUpdatesTV'", TextView.class);
    target.socialMediaMainLayoutLL = Utils.findRequiredViewAsType(source, R.id.socialMediaMainLayoutLL, "field 'socialMediaMainLayoutLL'", LinearLayout.class);
    target.codeSocialMediaTextInputLayout = Utils.findRequiredViewAsType(source, R.id.codeSocialMediaTextInputLayout, "field 'codeSocialMediaTextInputLayout'", TextInputLayout.class);
    target.codeSocialMediaET = Utils.findRequiredViewAsType(source, R.id.codeSocialMediaET, "field 'codeSocialMediaET'", TextView.class);
    target.socialMediaNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.socialMediaNumberTextInputLayout, "field 'socialMediaNumberTextInputLayout'", TextInputLayout.class);
    target.socialMediaNumberET = Utils.findRequiredViewAsType(source, R.id.socialMediaNumberET, "field 'socialMediaNumberET'", EditText.class);
    target.socialMediaNumberErrorTV = Utils.findRequiredViewAsType(source, R.id.socialMediaNumberErrorTV, "field 'socialMediaNumberErrorTV'", TextView.class);
    target.socialMediaNumberDivider = Utils.findRequiredView(source, R.id.socialMediaNumberDivider, "field 'socialMediaNumberDivider'");
    // The field name differs from the id, and the quoted name is the one that appears in the error
    // message.
    target.updateButton = Utils.findRequiredViewAsType(source, R.id.updateContactDetailsBtn, "field 'updateButton'", Button.class);
    target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL, "field 'progressBarRL'", RelativeLayout.class);
    // The same code field is looked up again, this time with the handler name for the error
    // message. The view is kept so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.codeMobileET, "method 'onMobileCodeClicked'");
    viewcodeMobileET = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // first one. A quick double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMobileCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.codeHomeET, "method 'onHomeCodeClicked'");
    viewcodeHomeET = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.codeSocialMediaET, "method 'onSocialMediaCodeClicked'");
    viewcodeSocialMediaET = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialMediaCodeClicked();
      }
    });
    // The update button was already bound as updateButton. This second lookup keeps a separate
    // reference for removing the listener.
    view = Utils.findRequiredView(source, R.id.updateContactDetailsBtn, "method 'onUpdate'");
    viewupdateContactDetailsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateContactDialogActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call is rejected even if a line below
    // throws.
    this.target = null;

    // Every view reference in the activity is nulled, so the activity no longer holds the unbound
    // hierarchy.
    target.titleTV = null;
    target.emailTextInputLayout = null;
    target.emailET = null;
    target.emailErrorTV = null;
    target.emailDivider = null;
    target.codeMobileTextInputLayout = null;
    target.codeMobileET = null;
    target.mobileNumberTextInputLayout = null;
    target.mobileNumberET = null;
    target.mobileNumberErrorTV = null;
    target.mobileNumberDivider = null;
    target.codeHomeTextInputLayout = null;
    target.codeHomeET = null;
    target.homeNumberTextInputLayout = null;
    target.homeNumberET = null;
    target.homeNumberErrorTV = null;
    target.homeNumberDivider = null;
    target.acceptSocialMediaUpdatesCB = null;
    target.acceptSocialMediaUpdatesTV = null;
    target.socialMediaMainLayoutLL = null;
    target.codeSocialMediaTextInputLayout = null;
    target.codeSocialMediaET = null;
    target.socialMediaNumberTextInputLayout = null;
    target.socialMediaNumberET = null;
    target.socialMediaNumberErrorTV = null;
    target.socialMediaNumberDivider = null;
    target.updateButton = null;
    target.progressBarRL = null;

    // Listeners are removed before the views are dropped, because each anonymous listener captures
    // the activity through target.
    viewcodeMobileET.setOnClickListener(null);
    viewcodeMobileET = null;
    viewcodeHomeET.setOnClickListener(null);
    viewcodeHomeET = null;
    viewcodeSocialMediaET.setOnClickListener(null);
    viewcodeSocialMediaET = null;
    viewupdateContactDetailsBtn.setOnClickListener(null);
    viewupdateContactDetailsBtn = null;
  }
}
