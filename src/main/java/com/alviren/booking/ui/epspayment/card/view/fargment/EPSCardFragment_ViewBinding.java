/*
 * Attaches the card payment screen's layout views and resource values to fields of the fragment,
 * and later detaches them. The constructor lets the base binding run first. It then looks up each
 * required view by id in the source hierarchy, checks its type and stores it in the matching
 * fragment field. It also wires the close icon to onCloseButton and reads two pixel sizes and two
 * strings from resources. unbind reverses this and may run only once: it nulls every view field it
 * set, removes the close listener, then calls the base unbind. The fields target and
 * closeButtonView carry state from construction to unbind.
 */
package com.alviren.booking.ui.epspayment.card.view.fargment;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.epspayment.BaseFOPFragment_ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vcb.edit.datefield.base.MenuDisabledEditText;

/**
 * Lives as long as one view hierarchy of the fragment. The fragment's bound fields are valid only
 * between construction and unbind.
 */
public class EPSCardFragment_ViewBinding extends BaseFOPFragment_ViewBinding {
    /**
     * Non-null from construction until unbind. unbind also uses it to tell whether the binding has
     * already been cleared.
     */
    private EPSCardFragment target;

    /**
     * Holds the one view that gets a listener, so unbind can detach it without another lookup.
     */
    private View closeButtonView;

    /**
     * source must be the root that contains every id below. A missing id, or a view of another
     * class, throws during this constructor, and the message names the field from the quoted text.
     * The fragment therefore never sees a partly bound layout.
     */
    @UiThread
    public EPSCardFragment_ViewBinding(final EPSCardFragment fragment, View source) {
        // The base binding gets the same fragment and source and binds its own fields before any
        // of this class's. Any base field this class relies on is therefore already set.
        super(fragment, source);

        this.target = fragment;
        // The layout id and the field name need not match, as here with the payer checkbox.
        // Renaming either one means editing this line, and the quoted description only affects the
        // error text.
        fragment.payerIsTravelling = Utils.findRequiredViewAsType(source, R.id.payment_card_payer_checkBox, "field 'payerIsTravelling'", CheckBox.class);
        fragment.paymentTravellingTV = Utils.findRequiredViewAsType(source, R.id.paymentTravellingTV, "field 'paymentTravellingTV'", TextView.class);
        fragment.paymentCardDescriptionTV = Utils.findRequiredViewAsType(source, R.id.paymentCardDescriptionTV, "field 'paymentCardDescriptionTV'", TextView.class);
        fragment.paymentCardDescriptionKnowMoreTV = Utils.findRequiredViewAsType(source, R.id.paymentCardDescriptionKnowMoreTV, "field 'paymentCardDescriptionKnowMoreTV'", TextView.class);
        fragment.noSavedCardsCL = Utils.findRequiredViewAsType(source, R.id.noSavedCardsCL, "field 'noSavedCardsCL'", ConstraintLayout.class);
        fragment.savedCardCL = Utils.findRequiredViewAsType(source, R.id.savedCardCL, "field 'savedCardCL'", ConstraintLayout.class);
        fragment.savedCardsLL = Utils.findRequiredViewAsType(source, R.id.savedCardsLL, "field 'savedCardsLL'", LinearLayout.class);
        fragment.discountRL = Utils.findRequiredViewAsType(source, R.id.discountRL, "field 'discountRL'", RelativeLayout.class);
        fragment.unSupportedCurrencyWarningMessageCL = Utils.findRequiredViewAsType(source, R.id.unSupportedCurrencyWarningMessageCL, "field 'unSupportedCurrencyWarningMessageCL'", ConstraintLayout.class);

        fragment.cardsCL = Utils.findRequiredViewAsType(source, R.id.cardsCL, "field 'cardsCL'", ConstraintLayout.class);
        fragment.additionalFieldCL = Utils.findRequiredViewAsType(source, R.id.additionalFieldCL, "field 'additionalFieldCL'", ConstraintLayout.class);
        fragment.topCL = Utils.findRequiredViewAsType(source, R.id.topCL, "field 'topCL'", ConstraintLayout.class);

        fragment.fullNameTitleTextInputLayout = Utils.findRequiredViewAsType(source, R.id.fullNameTitleTextInputLayout, "field 'fullNameTitleTextInputLayout'", TextInputLayout.class);
        fragment.cardNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardNumberTextInputLayout, "field 'cardNumberTextInputLayout'", TextInputLayout.class);
        fragment.payment_card_saveTV = Utils.findRequiredViewAsType(source, R.id.payment_card_saveTV, "field 'payment_card_saveTV'", TextView.class);
        fragment.validThruTV = Utils.findRequiredViewAsType(source, R.id.validThruTV, "field 'validThruTV'", TextView.class);
        fragment.cvvTV = Utils.findRequiredViewAsType(source, R.id.cvvTV, "field 'cvvTV'", TextView.class);

        fragment.cardAddressTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardAddressTextInputLayout, "field 'cardAddressTextInputLayout'", TextInputLayout.class);
        fragment.cardCountryTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardCountryTextInputLayout, "field 'cardCountryTextInputLayout'", TextInputLayout.class);
        fragment.cardCityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardCityTextInputLayout, "field 'cardCityTextInputLayout'", TextInputLayout.class);
        fragment.cardStateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardStateTextInputLayout, "field 'cardStateTextInputLayout'", TextInputLayout.class);
        fragment.cardPostalTextInputLayout = Utils.findRequiredViewAsType(source, R.id.cardPostalTextInputLayout, "field 'cardPostalTextInputLayout'", TextInputLayout.class);
        fragment.mobileCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobileCodeTextInputLayout, "field 'mobileCodeTextInputLayout'", TextInputLayout.class);
        fragment.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
        fragment.mobileNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextInputLayout, "field 'mobileNumberTextInputLayout'", TextInputLayout.class);

        // The id is fullNameTitleET but the field is fullNameET. Other pairs below also differ,
        // such as postalErrorTV feeding postCodeErrorTV.
        fragment.fullNameET = Utils.findRequiredViewAsType(source, R.id.fullNameTitleET, "field 'fullNameET'", EditText.class);
        fragment.cardNumberET = Utils.findRequiredViewAsType(source, R.id.cardNumberET, "field 'cardNumberET'", EditText.class);
        fragment.saveCB = Utils.findRequiredViewAsType(source, R.id.payment_card_save_checkbox, "field 'saveCB'", CheckBox.class);

        // These three ids must be MenuDisabledEditText widgets in the layout. Changing their
        // widget class there makes the type check fail at bind time.
        fragment.validityMonthET = Utils.findRequiredViewAsType(source, R.id.validityMonthET, "field 'validityMonthET'", MenuDisabledEditText.class);
        fragment.validityYearET = Utils.findRequiredViewAsType(source, R.id.validityYearET, "field 'validityYearET'", MenuDisabledEditText.class);
        fragment.cvvET = Utils.findRequiredViewAsType(source, R.id.cvvET, "field 'cvvET'", MenuDisabledEditText.class);

        // Typed as TextInputEditText, while the email and mobile fields below only need EditText.
        // Swapping widget classes in the layout is limited in the same way for each.
        fragment.addressET = Utils.findRequiredViewAsType(source, R.id.cardAddressET, "field 'addressET'", TextInputEditText.class);
        fragment.countryET = Utils.findRequiredViewAsType(source, R.id.cardCountryET, "field 'countryET'", TextInputEditText.class);
        fragment.cityET = Utils.findRequiredViewAsType(source, R.id.cardCityET, "field 'cityET'", TextInputEditText.class);
        fragment.stateET = Utils.findRequiredViewAsType(source, R.id.cardStateET, "field 'stateET'", TextInputEditText.class);
        fragment.postalET = Utils.findRequiredViewAsType(source, R.id.cardPostalET, "field 'postalET'", TextInputEditText.class);
        fragment.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
        fragment.mobileCodeET = Utils.findRequiredViewAsType(source, R.id.mobileCodeET, "field 'mobileCodeET'", EditText.class);
        fragment.mobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobileNumberET, "field 'mobileNumberET'", EditText.class);

        fragment.nameErrorTV = Utils.findRequiredViewAsType(source, R.id.nameErrorTV, "field 'nameErrorTV'", TextView.class);
        fragment.cardNumberErrorTV = Utils.findRequiredViewAsType(source, R.id.cardNumberErrorTV, "field 'cardNumberErrorTV'", TextView.class);
        fragment.validThroughErrorTV = Utils.findRequiredViewAsType(source, R.id.validThroughErrorTV, "field 'validThroughErrorTV'", TextView.class);
        fragment.cvvErrorTV = Utils.findRequiredViewAsType(source, R.id.cvvErrorTV, "field 'cvvErrorTV'", TextView.class);
        fragment.addressErrorTV = Utils.findRequiredViewAsType(source, R.id.addressErrorTV, "field 'addressErrorTV'", TextView.class);
        fragment.countryErrorTV = Utils.findRequiredViewAsType(source, R.id.countryErrorTV, "field 'countryErrorTV'", TextView.class);
        fragment.cityErrorTV = Utils.findRequiredViewAsType(source, R.id.cityErrorTV, "field 'cityErrorTV'", TextView.class);
        fragment.stateErrorTV = Utils.findRequiredViewAsType(source, R.id.stateErrorTV, "field 'stateErrorTV'", TextView.class);
        fragment.postCodeErrorTV = Utils.findRequiredViewAsType(source, R.id.postalErrorTV, "field 'postCodeErrorTV'", TextView.class);
        fragment.emailErrorTV = Utils.findRequiredViewAsType(source, R.id.emailErrorTV, "field 'emailErrorTV'", TextView.class);
        fragment.mobileErrorTV = Utils.findRequiredViewAsType(source, R.id.mobileErrorTV, "field 'mobileErrorTV'", TextView.class);

        // The id warningMessageSubTitle feeds unSupportedCurrencyMessageTV, so this text view sits
        // inside the unsupported-currency warning block by id, not by name.
        fragment.unSupportedCurrencyMessageTV = Utils.findRequiredViewAsType(source, R.id.warningMessageSubTitle, "field 'unSupportedCurrencyMessageTV'", TextView.class);
        fragment.detailsConfirmTV = Utils.findRequiredViewAsType(source, R.id.detailsConfirmTV, "field 'detailsConfirmTV'", TextView.class);
        fragment.discountTV = Utils.findRequiredViewAsType(source, R.id.discountTV, "field 'discountTV'", TextView.class);
        fragment.discountAmountTv = Utils.findRequiredViewAsType(source, R.id.discountAmountTV, "field 'discountAmountTv'", TextView.class);
        fragment.discountAppliedTV = Utils.findRequiredViewAsType(source, R.id.discountAppliedTV, "field 'discountAppliedTV'", TextView.class);
        fragment.checkBoxUncheckedError = Utils.findRequiredViewAsType(source, R.id.checkBoxUncheckedError, "field 'checkBoxUncheckedError'", TextView.class);
        fragment.warningMessage = Utils.findRequiredViewAsType(source, R.id.warningMessage, "field 'warningMessage'", TextView.class);
        fragment.clCardContainer = Utils.findRequiredViewAsType(source, R.id.clCardContainer, "field 'clCardContainer'", ConstraintLayout.class);
        fragment.limitExceedWarningCL = Utils.findRequiredViewAsType(source, R.id.limitExceedWarningCL, "field 'limitExceedWarningCL'", ConstraintLayout.class);

        fragment.addNewCardRL = Utils.findRequiredViewAsType(source, R.id.addNewCardRL, "field 'addNewCardRL'", RelativeLayout.class);
        fragment.saveCardLL = Utils.findRequiredViewAsType(source, R.id.saveCardLL, "field 'saveCardLL'", LinearLayout.class);

        // Divider views are bound as plain View with no cast. Only their presence is checked, so
        // the layout may use any View subclass for them.
        fragment.cardNumberDividerView = Utils.findRequiredView(source, R.id.cardNumberDividerView, "field 'cardNumberDividerView'");
        fragment.nameDividerView = Utils.findRequiredView(source, R.id.nameDividerView, "field 'nameDividerView'");
        fragment.addressDividerView = Utils.findRequiredView(source, R.id.addressDividerView, "field 'addressDividerView'");
        fragment.cityDividerView = Utils.findRequiredView(source, R.id.cityDividerView, "field 'cityDividerView'");
        fragment.countryDividerView = Utils.findRequiredView(source, R.id.countryDividerView, "field 'countryDividerView'");
        fragment.mobileNumberDividerView = Utils.findRequiredView(source, R.id.mobileNumberDividerView, "field 'mobileNumberDividerView'");
        fragment.postCodeDivider = Utils.findRequiredView(source, R.id.postCodeDivider, "field 'postCodeDivider'");
        fragment.stateDividerView = Utils.findRequiredView(source, R.id.stateDividerView, "field 'stateDividerView'");
        fragment.emailDividerView = Utils.findRequiredView(source, R.id.emailDividerView, "field 'emailDividerView'");

        View view;

        // The close icon is not stored in a fragment field. It is only looked up to attach the
        // click handler, and the quoted text names that handler for error messages.
        view = Utils.findRequiredView(source, R.id.imvClose, "method 'onCloseButton'");
        // Kept so unbind can clear the listener. Without it the view would keep the anonymous
        // listener, and through it the fragment.
        closeButtonView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first. A quick double tap therefore calls onCloseButton once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls through the final constructor parameter rather than target. unbind removes
                // this listener, so the call cannot happen after target is cleared.
                fragment.onCloseButton();
            }
        });


        // Resources come from the source view's context, so values reflect the configuration at
        // bind time. They are read once here, and a later configuration change needs a new binding
        // to refresh them.
        Resources resources = source.getContext().getResources();
        // getDimensionPixelSize converts the dimension into whole pixels for the screen density.
        // For example, 24dp on a 2.0 density screen gives 48. A nonzero value never rounds down to
        // zero.
        fragment.errorMsgHeight = resources.getDimensionPixelSize(R.dimen.error_message_height);
        fragment.postalLayoutHeight = resources.getDimensionPixelSize(R.dimen.eps_card_postal_layout_height);

        // Both strings are resolved in the current locale when binding happens. Changing the
        // language afterwards leaves these fields with the old text.
        fragment.expiresOn = resources.getString(R.string.expires_on);
        fragment.storeCard = resources.getString(R.string.store_card);
    }


    /**
     * Must run before the view hierarchy is discarded and must be called exactly once. Afterwards
     * fragment code must not read any of the view fields nulled below.
     */
    @Override
    public void unbind() {
        EPSCardFragment fragment = target;
        // A second call finds target already null and throws, which makes double unbinding fail
        // loudly instead of silently.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated call is caught by the check above.
        target = null;

        // Each view field set in the constructor is nulled, so the fragment no longer holds the
        // old hierarchy. The int and String values read from resources are left in place.
        fragment.payerIsTravelling = null;
        fragment.paymentTravellingTV = null;
        fragment.paymentCardDescriptionTV = null;
        fragment.paymentCardDescriptionKnowMoreTV = null;
        fragment.noSavedCardsCL = null;
        fragment.savedCardCL = null;
        fragment.savedCardsLL = null;
        fragment.discountRL = null;
        fragment.unSupportedCurrencyWarningMessageCL = null;
        fragment.cardsCL = null;
        fragment.additionalFieldCL = null;
        fragment.topCL = null;

        fragment.fullNameTitleTextInputLayout = null;
        fragment.cardNumberTextInputLayout = null;
        fragment.payment_card_saveTV = null;
        fragment.validThruTV = null;
        fragment.cvvTV = null;

        fragment.cardAddressTextInputLayout = null;
        fragment.cardCountryTextInputLayout = null;
        fragment.cardCityTextInputLayout = null;
        fragment.cardStateTextInputLayout = null;
        fragment.cardPostalTextInputLayout = null;
        fragment.mobileCodeTextInputLayout = null;
        fragment.emailTextInputLayout = null;
        fragment.mobileNumberTextInputLayout = null;

        fragment.fullNameET = null;
        fragment.cardNumberET = null;
        fragment.saveCB = null;

        fragment.validityMonthET = null;
        fragment.validityYearET = null;
        fragment.cvvET = null;

        fragment.addressET = null;
        fragment.countryET = null;
        fragment.cityET = null;
        fragment.stateET = null;
        fragment.postalET = null;
        fragment.emailET = null;
        fragment.mobileCodeET = null;
        fragment.mobileNumberET = null;

        fragment.nameErrorTV = null;
        fragment.cardNumberErrorTV = null;
        fragment.validThroughErrorTV = null;
        fragment.cvvErrorTV = null;
        fragment.addressErrorTV = null;
        fragment.countryErrorTV = null;
        fragment.cityErrorTV = null;
        fragment.stateErrorTV = null;
        fragment.postCodeErrorTV = null;
        fragment.emailErrorTV = null;
        fragment.mobileErrorTV = null;

        fragment.unSupportedCurrencyMessageTV = null;
        fragment.detailsConfirmTV = null;
        fragment.discountTV = null;
        fragment.discountAmountTv = null;
        fragment.discountAppliedTV = null;
        fragment.checkBoxUncheckedError = null;
        fragment.warningMessage = null;
        fragment.clCardContainer = null;
        fragment.limitExceedWarningCL = null;
        fragment.addNewCardRL = null;
        fragment.saveCardLL = null;

        // Views
        fragment.cardNumberDividerView = null;
        fragment.nameDividerView = null;
        fragment.addressDividerView = null;
        fragment.cityDividerView = null;
        fragment.countryDividerView = null;
        fragment.mobileNumberDividerView = null;
        fragment.postCodeDivider = null;
        fragment.stateDividerView = null;
        fragment.emailDividerView = null;


        // Removing the listener breaks the reference from the icon to the anonymous listener and
        // the fragment it captured.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;

        // The base binding is cleared last, the reverse of construction, where it ran first. Its
        // own fields stay valid until this class has finished with its fields.
        super.unbind();


    }
}
