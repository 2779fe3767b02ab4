/*
 * Connects AddNewCardActivity to its inflated layout. The constructor looks up every required view
 * by id, stores it in the matching activity field, wires the close icon to onCloseButtonClicked
 * and loads the card label string. unbind reverses this: it nulls each view field and removes the
 * click listener, so the activity no longer holds its views. Construction must come after the
 * layout exists, because any missing view makes a lookup fail. unbind may run only once per
 * binding, and both are marked for the UI thread.
 */
package com.alviren.booking.ui.payment.card.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Implements Unbinder, so the owner can release everything through that interface alone.
 */
public class AddNewCardActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a second unbind is detected.
   */
  private AddNewCardActivity target;

  /**
   * Kept so unbind can detach the close listener from the same view it was attached to.
   */
  private View viewcloseIV;

  @UiThread
  public AddNewCardActivity_ViewBinding(AddNewCardActivity target) {
    // Searches the window's decor view, so any view in the activity's content is found; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewCardActivity_ViewBinding(final AddNewCardActivity target, View source) {
    // source is the root searched for every id, and its context also supplies the string resource
    // below.
    this.target = target;

    // Local reused for the views that get listeners.
    View view;
    // Each required lookup throws an IllegalStateException that names the quoted field when the id
    // is missing from source or the view has another type, so a layout change fails here rather
    // than later.
    target.addNewCardTV = Utils.findRequiredViewAsType(source, R.id.addNewCardTV, "field 'addNewCardTV'", TextView.class);
    target.closeIV = Utils.findRequiredViewAsType(source, R.id.closeIV, "field 'closeIV'", ImageView.class);
    target.fullNameTitleTextInputLayout = Utils.findRequiredViewAsType(source, R.id.fullNameTitleTextInputLayout, "field 'fullNameTitleTextInputLayout'", TextInputLayout.class);
    // The field and id names differ here: fullNameET is bound to the fullNameTitleET id.
    target.fullNameET = Utils.findRequiredViewAsType(source, R.id.fullNameTitleET, "field 'fullNameET'", EditText.class);
    // Dividers are plain View fields, so they are found without a type check.
    target.cardNoDivider = Utils.findRequiredView(source, R.id.cardNoDivider, "field 'cardNoDivider'");
    target.cardNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardNumberTextInputLayout, "field 'cardNumberTextInputLayout'", TextInputLayout.class);
    target.cardNumberET = Utils.findRequiredViewAsType(source, R.id.cardNumberET, "field 'cardNumberET'", EditText.class);
    // The checkbox is bound under the payment_card_save_checkbox id, whose naming does not follow
    // the field; renaming that id breaks this lookup.
    target.saveDetailsCB = Utils.findRequiredViewAsType(source, R.id.payment_card_save_checkbox, "field 'saveDetailsCB'", CheckBox.class);
    target.payment_card_saveTV = Utils.findRequiredViewAsType(source, R.id.payment_card_saveTV, "field 'payment_card_saveTV'", TextView.class);
    target.fullNameDivider = Utils.findRequiredView(source, R.id.fullNameDivider, "field 'fullNameDivider'");
    target.validThruTV = Utils.findRequiredViewAsType(source, R.id.validThruTV, "field 'validThruTV'", TextView.class);
    target.validityMonthET = Utils.findRequiredViewAsType(source, R.id.validityMonthET, "field 'validityMonthET'", EditText.class);
    target.validityRL = Utils.findRequiredViewAsType(source, R.id.validityRL, "field 'validityRL'", RelativeLayout.class);
    target.validityYearET = Utils.findRequiredViewAsType(source, R.id.validityYearET, "field 'validityYearET'", EditText.class);
    target.cvvTV = Utils.findRequiredViewAsType(source, R.id.cvvTV, "field 'cvvTV'", TextView.class);
    target.cvvET = Utils.findRequiredViewAsType(source, R.id.cvvET, "field 'cvvET'", EditText.class);
    target.cvvLL = Utils.findRequiredViewAsType(source, R.id.cvvLL, "field 'cvvLL'", LinearLayout.class);
    // addressET comes from the cardAddressET id, and countryET and cityET below come from
    // cardCountryET and cardCityET in the same way.
    target.addressET = Utils.findRequiredViewAsType(source, R.id.cardAddressET, "field 'addressET'", EditText.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.payBtn, "field 'payBtn'", Button.class);
    target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL, "field 'progressBarRL'", RelativeLayout.class);
    // progressBarMsgTV is found under the progressBarMsg id.
    target.progressBarMsgTV = Utils.findRequiredViewAsType(source, R.id.progressBarMsg, "field 'progressBarMsgTV'", TextView.class);
    target.discountTV = Utils.findRequiredViewAsType(source, R.id.discountTV, "field 'discountTV'", TextView.class);
    target.discountRL = Utils.findRequiredViewAsType(source, R.id.discountRL, "field 'discountRL'", RelativeLayout.class);
    target.discountAmountTv = Utils.findRequiredViewAsType(source, R.id.discountAmountTv, "field 'discountAmountTv'", TextView.class);
    target.discountAppliedTV = Utils.findRequiredViewAsType(source, R.id.discountAppliedTV, "field 'discountAppliedTV'", TextView.class);
    target.nameErrorTV = Utils.findRequiredViewAsType(source, R.id.nameErrorTV, "field 'nameErrorTV'", TextView.class);
    target.cardNumberErrorTV = Utils.findRequiredViewAsType(source, R.id.cardNumberErrorTV, "field 'cardNumberErrorTV'", TextView.class);
    target.validThroughErrorTV = Utils.findRequiredViewAsType(source, R.id.validThroughErrorTV, "field 'validThroughErrorTV'", TextView.class);
    target.cvvErrorTV = Utils.findRequiredViewAsType(source, R.id.cvvErrorTV, "field 'cvvErrorTV'", TextView.class);
    target.addressErrorTV = Utils.findRequiredViewAsType(source, R.id.addressErrorTV, "field 'addressErrorTV'", TextView.class);
    target.countryErrorTV = Utils.findRequiredViewAsType(source, R.id.countryErrorTV, "field 'countryErrorTV'", TextView.class);
    target.cityErrorTV = Utils.findRequiredViewAsType(source, R.id.cityErrorTV, "field 'cityErrorTV'", TextView.class);
    target.cardAddressTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardAddressTextInputLayout, "field 'cardAddressTextInputLayout'", TextInputLayout.class);
    target.cardCountryTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardCountryTextInputLayout, "field 'cardCountryTextInputLayout'", TextInputLayout.class);
    target.cardCityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardCityTextInputLayout, "field 'cardCityTextInputLayout'", TextInputLayout.class);
    target.cardAddressDivider = Utils.findRequiredView(source, R.id.cardAddressDivider, "field 'cardAddressDivider'");
    target.cardCountryDivider = Utils.findRequiredView(source, R.id.cardCountryDivider, "field 'cardCountryDivider'");
    target.cardCityDivider = Utils.findRequiredView(source, R.id.cardCityDivider, "field 'cardCityDivider'");
    target.countryET = Utils.findRequiredViewAsType(source, R.id.cardCountryET, "field 'countryET'", EditText.class);
    target.cityET = Utils.findRequiredViewAsType(source, R.id.cardCityET, "field 'cityET'", EditText.class);
    target.adminChargeTV = Utils.findRequiredViewAsType(source, R.id.adminChargeTV, "field 'adminChargeTV'", TextView.class);
    target.stateDividerView = Utils.findRequiredView(source, R.id.stateDividerView, "field 'stateDividerView'");
    target.stateErrorTV = Utils.findRequiredViewAsType(source, R.id.stateErrorTV, "field 'stateErrorTV'", TextView.class);
    target.stateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.stateTextInputLayout, "field 'stateTextInputLayout'", TextInputLayout.class);
    target.stateET = Utils.findRequiredViewAsType(source, R.id.stateET, "field 'stateET'", EditText.class);
    target.postCodeDivider = Utils.findRequiredView(source, R.id.postCodeDivider, "field 'postCodeDivider'");
    target.postCodeErrorTV = Utils.findRequiredViewAsType(source, R.id.postCodeErrorTV, "field 'postCodeErrorTV'", TextView.class);
    target.postCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.postCodeTextInputLayout, "field 'postCodeTextInputLayout'", TextInputLayout.class);
    target.postCodeET = Utils.findRequiredViewAsType(source, R.id.postCodeET, "field 'postCodeET'", EditText.class);
    // closeIV is looked up a second time to attach its listener; the quoted text names the method
    // in any missing-view error.
    view = Utils.findRequiredView(source, R.id.closeIV, "method 'onCloseButtonClicked'");
    viewcloseIV = view;
    // Debounced listener, so a rapid double tap runs onCloseButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });

    // The label is read from the source view's resources at bind time, so it follows that
    // context's configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // card is a plain string, and unbind leaves it in place.
    target.card = res.getString(R.string.card);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared first while the fields stay reachable.
    AddNewCardActivity target = this.target;
    // A second call fails here instead of reaching the already nulled viewcloseIV below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the activity stops referencing views of a layout that may
    // already be destroyed.
    target.addNewCardTV = null;
    target.closeIV = null;
    target.fullNameTitleTextInputLayout = null;
    target.fullNameET = null;
    target.cardNoDivider = null;
    target.cardNumberTextInputLayout = null;
    target.cardNumberET = null;
    target.saveDetailsCB = null;
    target.payment_card_saveTV = null;
    target.fullNameDivider = null;
    target.validThruTV = null;
    target.validityMonthET = null;
    target.validityRL = null;
    target.validityYearET = null;
    target.cvvTV = null;
    target.cvvET = null;
    target.cvvLL = null;
    target.addressET = null;
    target.payBtn = null;
    target.progressBarRL = null;
    target.progressBarMsgTV = null;
    target.discountTV = null;
    target.discountRL = null;
    target.discountAmountTv = null;
    target.discountAppliedTV = null;
    target.nameErrorTV = null;
    target.cardNumberErrorTV = null;
    target.validThroughErrorTV = null;
    target.cvvErrorTV = null;
    target.addressErrorTV = null;
    target.countryErrorTV = null;
    target.cityErrorTV = null;
    target.cardAddressTextInputLayout = null;
    target.cardCountryTextInputLayout = null;
    target.cardCityTextInputLayout = null;
    target.cardAddressDivider = null;
    target.cardCountryDivider = null;
    target.cardCityDivider = null;
    target.countryET = null;
    target.cityET = null;
    target.adminChargeTV = null;
    target.stateDividerView = null;
    target.stateErrorTV = null;
    target.stateTextInputLayout = null;
    target.stateET = null;
    target.postCodeDivider = null;
    target.postCodeErrorTV = null;
    target.postCodeTextInputLayout = null;
    target.postCodeET = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    viewcloseIV.setOnClickListener(null);
    viewcloseIV = null;
  }
}
