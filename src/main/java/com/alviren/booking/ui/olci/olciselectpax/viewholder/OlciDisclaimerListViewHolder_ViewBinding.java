/*
 * Fills OlciDisclaimerListViewHolder's view fields from the row's layout and attaches debounced
 * click handlers to the mobile-code field and the continue button. It also copies seven string
 * resources into the holder's string fields, using the source view's context. unbind nulls the
 * view fields and detaches both listeners but leaves the strings in place; it may run once, and a
 * second call throws.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.content.Context;
import android.content.res.Resources;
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

/**
 * Binds this holder's views, click handlers and string resources to its fields. unbind() clears
 * them again.
 */
public class OlciDisclaimerListViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes the next unbind call throw.
   */
  private OlciDisclaimerListViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from btn_continue_pax.
   */
  private View btn_continue_paxView;

  /**
   * Likewise kept for removing the mobile-code field's listener.
   */
  private View flightmobileCodeETView;

  @UiThread
  public OlciDisclaimerListViewHolder_ViewBinding(final OlciDisclaimerListViewHolder target, View source) {
    this.target = target;

    View view;
    // Plain View fields, such as flightView, use findRequiredView alone, with no type check.
    target.flightView = Utils.findRequiredView(source, R.id.flightView, "field 'flightView'");
    target.flightmobileNumberET = Utils.findRequiredViewAsType(source, R.id.flightmobileNumberET, "field 'flightmobileNumberET'", EditText.class);
    // The code field is an EditText that also takes a click, which goes to onMobileCodeClicked.
    view = Utils.findRequiredView(source, R.id.flightmobileCodeET, "field 'flightmobileCodeET' and method 'onMobileCodeClicked'");
    target.flightmobileCodeET = Utils.castView(view, R.id.flightmobileCodeET, "field 'flightmobileCodeET'", EditText.class);
    flightmobileCodeETView = view;
    // After one delivered click, further clicks on any debounced view are ignored until the main
    // thread runs the re-enable that the listener posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMobileCodeClicked();
      }
    });
    target.flightphoneView = Utils.findRequiredView(source, R.id.flightphoneView, "field 'flightphoneView'");
    target.disclaimerDivider = Utils.findRequiredView(source, R.id.disclaimerDivider, "field 'disclaimerDivider'");
    target.btnRL = Utils.findRequiredViewAsType(source, R.id.btnRL, "field 'btnRL'", RelativeLayout.class);
    // The continue button is both a field and the source of btnClick.
    view = Utils.findRequiredView(source, R.id.btn_continue_pax, "field 'btn_continue_pax' and method 'btnClick'");
    target.btn_continue_pax = Utils.castView(view, R.id.btn_continue_pax, "field 'btn_continue_pax'", Button.class);
    btn_continue_paxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
    // checkinDisclaimer and checkDisclaimer are different ids bound to different view classes,
    // LinearLayout and RelativeLayout.
    target.checkinDisclaimer = Utils.findRequiredViewAsType(source, R.id.checkinDisclaimer, "field 'checkinDisclaimer'", LinearLayout.class);
    target.flightNotificationRL = Utils.findRequiredViewAsType(source, R.id.flightNotificationRL, "field 'flightNotificationRL'", RelativeLayout.class);
    target.flightmobileCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.flightmobileCodeTextInputLayout, "field 'flightmobileCodeTextInputLayout'", TextInputLayout.class);
    target.flightmobileTextInputLayout = Utils.findRequiredViewAsType(source, R.id.flightmobileTextInputLayout, "field 'flightmobileTextInputLayout'", TextInputLayout.class);
    target.flightemailErrorTV = Utils.findRequiredViewAsType(source, R.id.flightemailErrorTV, "field 'flightemailErrorTV'", TextView.class);
    target.flightErrorTV = Utils.findRequiredViewAsType(source, R.id.flightErrorTV, "field 'flightErrorTV'", TextView.class);
    target.flightEmailLayout = Utils.findRequiredViewAsType(source, R.id.flightEmailLayout, "field 'flightEmailLayout'", TextInputLayout.class);
    target.flightnotificationTV = Utils.findRequiredViewAsType(source, R.id.flightnotificationTV, "field 'flightnotificationTV'", TextView.class);
    target.flightnotiMsg = Utils.findRequiredViewAsType(source, R.id.flightnotiMsg, "field 'flightnotiMsg'", TextView.class);
    target.flightEmail = Utils.findRequiredViewAsType(source, R.id.flightEmail, "field 'flightEmail'", EditText.class);
    target.disclaimerTV = Utils.findRequiredViewAsType(source, R.id.disclaimerTV, "field 'disclaimerTV'", TextView.class);
    target.checkDisclaimer = Utils.findRequiredViewAsType(source, R.id.checkDisclaimer, "field 'checkDisclaimer'", RelativeLayout.class);

    // Read once here from the source view's context, so the holder keeps the strings of the
    // resources in force when it was bound.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.travelTitle = res.getString(R.string.olci_travel_title);
    target.dangerousTitle = res.getString(R.string.olci_dangerous_goods);
    target.contMob = res.getString(R.string.olci_contact_mob);
    target.contEmail = res.getString(R.string.olci_contact_email);
    target.email = res.getString(R.string.email);
    target.number = res.getString(R.string.number);
    target.code = res.getString(R.string.code);
  }

  @Override
  @CallSuper
  public void unbind() {
    OlciDisclaimerListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are nulled; the string fields set in the constructor stay.
    target.flightView = null;
    target.flightmobileNumberET = null;
    target.flightmobileCodeET = null;
    target.flightphoneView = null;
    target.disclaimerDivider = null;
    target.btnRL = null;
    target.btn_continue_pax = null;
    target.checkinDisclaimer = null;
    target.flightNotificationRL = null;
    target.flightmobileCodeTextInputLayout = null;
    target.flightmobileTextInputLayout = null;
    target.flightemailErrorTV = null;
    target.flightErrorTV = null;
    target.flightEmailLayout = null;
    target.flightnotificationTV = null;
    target.flightnotiMsg = null;
    target.flightEmail = null;
    target.disclaimerTV = null;
    target.checkDisclaimer = null;

    // Detaching the listeners lets the views drop the anonymous classes that captured target.
    btn_continue_paxView.setOnClickListener(null);
    btn_continue_paxView = null;
    flightmobileCodeETView.setOnClickListener(null);
    flightmobileCodeETView = null;
  }
}
