/*
 * Binds the add-card payment screen's views to fields of an EPSAddNewCardActivity through
 * ButterKnife, and later releases them. The constructor finds each view by resource id under a
 * source view, which is the window's decor view by default. It checks each view's type and assigns
 * it to the matching field, wires a debounced click handler on the close icon, and reads one
 * string resource. unbind may run only once after binding: it nulls every bound view field on the
 * target, detaches the close listener and drops its own references.
 */
package com.alviren.booking.ui.epspayment.card.view;

import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.base.MenuDisabledEditText;

/**
 * Acts as the Unbinder for one activity instance; target is non-null from construction until the
 * first unbind, and any later unbind call throws.
 */
public class EPSAddNewCardActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released, which unbind checks on entry.
     */
    private EPSAddNewCardActivity target;
    /**
     * Kept apart from target.closeIV because unbind nulls that field first and still needs the
     * view afterwards to remove its click listener.
     */
    private View closeIVView;

    /**
     * Entry point for an activity: binds against its whole window instead of a given view.
     */
    @UiThread
    public EPSAddNewCardActivity_ViewBinding(EPSAddNewCardActivity target) {
        // getDecorView is the root of the activity window, so every id below is searched in the
        // full window hierarchy; if the layout has not been set yet, the ids are not found and the
        // first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws IllegalStateException when an id is absent or the view has
     * another type, and the quoted string names the field in that message; a layout mismatch
     * therefore fails here instead of later as a null field.
     */
    @UiThread
    public EPSAddNewCardActivity_ViewBinding(final EPSAddNewCardActivity target, View source) {
        this.target = target;

        // Lookups run top to bottom, and the first missing id throws, which leaves every later
        // field unassigned.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL, "field 'progressBarRL'", RelativeLayout.class);
        target.clPaymentInfoContainer = Utils.findRequiredViewAsType(source, R.id.clPaymentInfoContainer, "field 'clPaymentInfoContainer'", ConstraintLayout.class);
        target.clAmountInfo = Utils.findRequiredViewAsType(source, R.id.clAmountInfo, "field 'clAmountInfo'", ConstraintLayout.class);
        target.rvPaymentInfo = Utils.findRequiredViewAsType(source, R.id.rvPaymentInfo, "field 'rvPaymentInfo'", RecyclerView.class);
        target.tvAdminFeeInfo = Utils.findRequiredViewAsType(source, R.id.tvAdminFeeInfo, "field 'tvAdminFeeInfo'", TextView.class);
        target.btnPayNow = Utils.findRequiredViewAsType(source, R.id.btnPayNow, "field 'btnPayNow'", Button.class);
        target.tvEquivalentAmount = Utils.findRequiredViewAsType(source, R.id.tvEquivalentAmount, "field 'tvEquivalentAmount'", TextView.class);
        target.tvOtherPaymentOptions = Utils.findRequiredViewAsType(source, R.id.tvOtherPaymentOptions, "field 'tvOtherPaymentOptions'", TextView.class);
        // The id is fullNameTitleET while the field is fullNameET; renaming either the layout id
        // or the field means changing this line too.
        target.fullNameET = Utils.findRequiredViewAsType(source, R.id.fullNameTitleET, "field 'fullNameET'", EditText.class);
        target.cardNumberET = Utils.findRequiredViewAsType(source, R.id.cardNumberET, "field 'cardNumberET'", EditText.class);
        // The save-details checkbox is looked up by payment_card_save_checkbox, a name unlike its
        // field.
        target.saveDetailsCB = Utils.findRequiredViewAsType(source, R.id.payment_card_save_checkbox, "field 'saveDetailsCB'", CheckBox.class);
        // The validity month, validity year and CVV fields are typed MenuDisabledEditText, so the
        // layout must use that class for these ids or the type check throws.
        target.validityMonthET = Utils.findRequiredViewAsType(source, R.id.validityMonthET, "field 'validityMonthET'", MenuDisabledEditText.class);
        target.validityYearET = Utils.findRequiredViewAsType(source, R.id.validityYearET, "field 'validityYearET'", MenuDisabledEditText.class);
        target.cvvET = Utils.findRequiredViewAsType(source, R.id.cvvET, "field 'cvvET'", MenuDisabledEditText.class);
        // The address block from here to postCodeET uses card-prefixed ids such as cardAddressET
        // and cardCountryET, which differ from the field names.
        target.addressET = Utils.findRequiredViewAsType(source, R.id.cardAddressET, "field 'addressET'", EditText.class);
        target.countryET = Utils.findRequiredViewAsType(source, R.id.cardCountryET, "field 'countryET'", EditText.class);
        target.cityET = Utils.findRequiredViewAsType(source, R.id.cardCityET, "field 'cityET'", EditText.class);
        target.stateET = Utils.findRequiredViewAsType(source, R.id.cardStateET, "field 'stateET'", EditText.class);
        target.postCodeET = Utils.findRequiredViewAsType(source, R.id.cardPostalET, "field 'postCodeET'", EditText.class);
        target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
        target.mobileCodeET = Utils.findRequiredViewAsType(source, R.id.mobileCodeET, "field 'mobileCodeET'", EditText.class);
        target.mobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobileNumberET, "field 'mobileNumberET'", EditText.class);
        // Error labels for the inputs; their ids follow the field names, except postCodeErrorTV
        // further down, which is bound from postalErrorTV.
        target.nameErrorTV = Utils.findRequiredViewAsType(source, R.id.nameErrorTV, "field 'nameErrorTV'", TextView.class);
        target.cardNumberErrorTV = Utils.findRequiredViewAsType(source, R.id.cardNumberErrorTV, "field 'cardNumberErrorTV'", TextView.class);
        target.validThroughErrorTV = Utils.findRequiredViewAsType(source, R.id.validThroughErrorTV, "field 'validThroughErrorTV'", TextView.class);
        target.cvvErrorTV = Utils.findRequiredViewAsType(source, R.id.cvvErrorTV, "field 'cvvErrorTV'", TextView.class);
        target.addressErrorTV = Utils.findRequiredViewAsType(source, R.id.addressErrorTV, "field 'addressErrorTV'", TextView.class);
        target.countryErrorTV = Utils.findRequiredViewAsType(source, R.id.countryErrorTV, "field 'countryErrorTV'", TextView.class);
        target.cityErrorTV = Utils.findRequiredViewAsType(source, R.id.cityErrorTV, "field 'cityErrorTV'", TextView.class);
        target.emailErrorTV = Utils.findRequiredViewAsType(source, R.id.emailErrorTV, "field 'emailErrorTV'", TextView.class);
        target.mobileErrorTV = Utils.findRequiredViewAsType(source, R.id.mobileErrorTV, "field 'mobileErrorTV'", TextView.class);
        // progressBarMsgTV is bound from the id progressBarMsg, which has no TV suffix.
        target.progressBarMsgTV = Utils.findRequiredViewAsType(source, R.id.progressBarMsg, "field 'progressBarMsgTV'", TextView.class);
        target.discountTV = Utils.findRequiredViewAsType(source, R.id.discountTV, "field 'discountTV'", TextView.class);
        // The field name ends in Tv while the id ends in TV; they differ only in letter case.
        target.discountAmountTv = Utils.findRequiredViewAsType(source, R.id.discountAmountTV, "field 'discountAmountTv'", TextView.class);
        target.discountAppliedTV = Utils.findRequiredViewAsType(source, R.id.discountAppliedTV, "field 'discountAppliedTV'", TextView.class);
        // The close icon is first fetched as a plain View; the description names both the field
        // and the click method, so a missing id reports both of them.
        closeIVView = Utils.findRequiredView(source, R.id.closeIV, "field 'closeIV' and method 'onCloseButtonClicked'");
        // castView checks the same view against ImageView before assigning the field; the untyped
        // reference stays in closeIVView for unbind.
        target.closeIV = Utils.castView(closeIVView, R.id.closeIV, "field 'closeIV'", ImageView.class);
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs the re-enable step it posts, so a fast double tap calls onCloseButtonClicked
        // only once.
        closeIVView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target here is the final constructor parameter, not the binding's field, so this
                // callback would still reach the activity after unbind nulls this.target; unbind
                // removes the listener to stop that.
                target.onCloseButtonClicked();
            }
        });
        target.discountRL = Utils.findRequiredViewAsType(source, R.id.discountRL, "field 'discountRL'", RelativeLayout.class);
        target.addNewCardTV = Utils.findRequiredViewAsType(source, R.id.addNewCardTV, "field 'addNewCardTV'", TextView.class);
        target.payment_card_saveTV = Utils.findRequiredViewAsType(source, R.id.payment_card_saveTV, "field 'payment_card_saveTV'", TextView.class);
        target.validThruTV = Utils.findRequiredViewAsType(source, R.id.validThruTV, "field 'validThruTV'", TextView.class);
        target.cvvTV = Utils.findRequiredViewAsType(source, R.id.cvvTV, "field 'cvvTV'", TextView.class);
        target.stateErrorTV = Utils.findRequiredViewAsType(source, R.id.stateErrorTV, "field 'stateErrorTV'", TextView.class);
        target.postCodeErrorTV = Utils.findRequiredViewAsType(source, R.id.postalErrorTV, "field 'postCodeErrorTV'", TextView.class);
        // The ten TextInputLayout wrappers are bound by their own ids; stateTextInputLayout and
        // postCodeTextInputLayout come from cardStateTextInputLayout and
        // cardPostalTextInputLayout.
        target.fullNameTitleTextInputLayout = Utils.findRequiredViewAsType(source, R.id.fullNameTitleTextInputLayout, "field 'fullNameTitleTextInputLayout'", TextInputLayout.class);
        target.cardNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardNumberTextInputLayout, "field 'cardNumberTextInputLayout'", TextInputLayout.class);
        target.cardAddressTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardAddressTextInputLayout, "field 'cardAddressTextInputLayout'", TextInputLayout.class);
        target.cardCountryTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardCountryTextInputLayout, "field 'cardCountryTextInputLayout'", TextInputLayout.class);
        target.cardCityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardCityTextInputLayout, "field 'cardCityTextInputLayout'", TextInputLayout.class);
        target.stateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardStateTextInputLayout, "field 'stateTextInputLayout'", TextInputLayout.class);
        target.postCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardPostalTextInputLayout, "field 'postCodeTextInputLayout'", TextInputLayout.class);
        target.mobileCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobileCodeTextInputLayout, "field 'mobileCodeTextInputLayout'", TextInputLayout.class);
        target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
        target.mobileNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextInputLayout, "field 'mobileNumberTextInputLayout'", TextInputLayout.class);
        target.saveCardLL = Utils.findRequiredViewAsType(source, R.id.saveCardLL, "field 'saveCardLL'", LinearLayout.class);
        // payerIsTravelling is the checkbox with the id payment_card_payer_checkBox, a name unlike
        // the field's.
        target.payerIsTravelling = Utils.findRequiredViewAsType(source, R.id.payment_card_payer_checkBox, "field 'payerIsTravelling'", CheckBox.class);
        target.paymentTravellingTV = Utils.findRequiredViewAsType(source, R.id.paymentTravellingTV, "field 'paymentTravellingTV'", TextView.class);
        target.paymentCardDescriptionTV = Utils.findRequiredViewAsType(source, R.id.paymentCardDescriptionTV, "field 'paymentCardDescriptionTV'", TextView.class);
        target.paymentCardDescriptionKnowMoreTV = Utils.findRequiredViewAsType(source, R.id.paymentCardDescriptionKnowMoreTV, "field 'paymentCardDescriptionKnowMoreTV'", TextView.class);
        target.additionalFieldCL = Utils.findRequiredViewAsType(source, R.id.additionalFieldCL, "field 'additionalFieldCL'", ConstraintLayout.class);
        target.detailsConfirmTV = Utils.findRequiredViewAsType(source, R.id.detailsConfirmTV, "field 'detailsConfirmTV'", TextView.class);
        // Divider views are bound with no type check, so any View subclass in the layout satisfies
        // these fields.
        target.cardNumberDividerView = Utils.findRequiredView(source, R.id.cardNumberDividerView, "field 'cardNumberDividerView'");
        target.nameDividerView = Utils.findRequiredView(source, R.id.nameDividerView, "field 'nameDividerView'");
        target.addressDividerView = Utils.findRequiredView(source, R.id.addressDividerView, "field 'addressDividerView'");
        target.cityDividerView = Utils.findRequiredView(source, R.id.cityDividerView, "field 'cityDividerView'");
        target.countryDividerView = Utils.findRequiredView(source, R.id.countryDividerView, "field 'countryDividerView'");
        target.mobileNumberDividerView = Utils.findRequiredView(source, R.id.mobileNumberDividerView, "field 'mobileNumberDividerView'");
        target.postCodeDivider = Utils.findRequiredView(source, R.id.postCodeDivider, "field 'postCodeDivider'");
        target.stateDividerView = Utils.findRequiredView(source, R.id.stateDividerView, "field 'stateDividerView'");
        target.emailDividerView = Utils.findRequiredView(source, R.id.emailDividerView, "field 'emailDividerView'");
        // The card authorisation WebView is bound like the other views; this binding only stores
        // the reference and configures nothing on it.
        target.cardAuthWebview = Utils.findRequiredViewAsType(source, R.id.cardAuthWebview, "field 'cardAuthWebview'", WebView.class);
        target.checkBoxUncheckedError = Utils.findRequiredViewAsType(source, R.id.checkBoxUncheckedError, "field 'checkBoxUncheckedError'", TextView.class);
        // Resources are taken from the source view's context, not from target directly.
        Resources res = source.getContext().getResources();
        // card is read once, at bind time, from R.string.card; it is a String, not a view, and
        // unbind leaves it in place.
        target.card = res.getString(R.string.card);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null
        // just below.
        EPSAddNewCardActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; from here on the binding holds no activity reference, and any further
        // unbind call hits the check above.
        this.target = null;

        // Every view field assigned in the constructor is set to null, in the same order, so the
        // activity stops referencing the view tree.
        target.scrollView = null;
        target.progressBarRL = null;
        target.clPaymentInfoContainer = null;
        target.clAmountInfo = null;
        target.rvPaymentInfo = null;
        target.tvAdminFeeInfo = null;
        target.btnPayNow = null;
        target.tvEquivalentAmount = null;
        target.tvOtherPaymentOptions = null;
        target.fullNameET = null;
        target.cardNumberET = null;
        target.saveDetailsCB = null;
        target.validityMonthET = null;
        target.validityYearET = null;
        target.cvvET = null;
        target.addressET = null;
        target.countryET = null;
        target.cityET = null;
        target.stateET = null;
        target.postCodeET = null;
        target.emailET = null;
        target.mobileCodeET = null;
        target.mobileNumberET = null;
        target.nameErrorTV = null;
        target.cardNumberErrorTV = null;
        target.validThroughErrorTV = null;
        target.cvvErrorTV = null;
        target.addressErrorTV = null;
        target.countryErrorTV = null;
        target.cityErrorTV = null;
        target.emailErrorTV = null;
        target.mobileErrorTV = null;
        target.progressBarMsgTV = null;
        target.discountTV = null;
        target.discountAmountTv = null;
        target.discountAppliedTV = null;
        // Only the field is nulled here; the listener on the view itself is removed at the end
        // through closeIVView.
        target.closeIV = null;
        target.discountRL = null;
        target.addNewCardTV = null;
        target.payment_card_saveTV = null;
        target.validThruTV = null;
        target.cvvTV = null;
        target.stateErrorTV = null;
        target.postCodeErrorTV = null;
        target.fullNameTitleTextInputLayout = null;
        target.cardNumberTextInputLayout = null;
        target.cardAddressTextInputLayout = null;
        target.cardCountryTextInputLayout = null;
        target.cardCityTextInputLayout = null;
        target.stateTextInputLayout = null;
        target.postCodeTextInputLayout = null;
        target.mobileCodeTextInputLayout = null;
        target.emailTextInputLayout = null;
        target.mobileNumberTextInputLayout = null;
        target.saveCardLL = null;
        target.payerIsTravelling = null;
        target.paymentTravellingTV = null;
        target.paymentCardDescriptionTV = null;
        target.paymentCardDescriptionKnowMoreTV = null;
        target.additionalFieldCL = null;
        target.detailsConfirmTV = null;
        target.cardNumberDividerView = null;
        target.nameDividerView = null;
        target.addressDividerView = null;
        target.cityDividerView = null;
        target.countryDividerView = null;
        target.mobileNumberDividerView = null;
        target.postCodeDivider = null;
        target.stateDividerView = null;
        target.emailDividerView = null;
        // Dropping this reference does not stop, clear or destroy the WebView; this method only
        // releases the field.
        target.cardAuthWebview = null;
        target.checkBoxUncheckedError = null;

        // Removing the listener ends the path by which a click could still call
        // onCloseButtonClicked on the captured activity.
        closeIVView.setOnClickListener(null);
        closeIVView = null;
    }
}
