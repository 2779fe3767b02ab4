/*
 * Finds every view that the annotated fields of SadadKnetFragment need in the inflated layout and
 * assigns it, then wires the close icon to the fragment's onCloseButton. unbind undoes all of
 * this. The superclass binds the base-class fields first, and unbind hands over to it last, so
 * base and subclass fields are set and cleared in mirror order. Every lookup is required: a layout
 * that lacks one of the ids, or holds a view of another class, throws at binding time with the
 * quoted field name in the message. The binding keeps the target and the close view so that unbind
 * can null the fields and detach the listener, and a second unbind throws.
 */
package com.alviren.booking.ui.epspayment.sadadknet.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alviren.booking.R;
import com.alviren.booking.ui.epspayment.BaseFOPFragment_ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views, click handlers and resources of SadadKnetFragment onto its fields, as the ButterKnife
 * annotations of SadadKnetFragment declare them; the base fields through super.
 */
public class SadadKnetFragment_ViewBinding extends BaseFOPFragment_ViewBinding {
    /**
     * Held until unbind. Null afterwards marks the binding as cleared, which is what the check in
     * unbind relies on.
     */
    private SadadKnetFragment target;

    /**
     * Kept only so that unbind can remove the click listener from the same view it was set on.
     */
    private View view_imvClose;

    @UiThread
    public SadadKnetFragment_ViewBinding(final SadadKnetFragment target, View source) {
        // The base-class fields are bound first, so they are already set when the subclass fields
        // below are assigned.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the id is missing or the
        // view is not of the given class. Dropping or retyping a view in the layout therefore
        // fails here, not later as a null field.
        target.countryET = Utils.findRequiredViewAsType(source, R.id.countryET, "field 'countryET'", EditText.class);
        target.paymentCityET = Utils.findRequiredViewAsType(source, R.id.paymentCityET, "field 'paymentCityET'", EditText.class);
        target.paymentAddressET = Utils.findRequiredViewAsType(source, R.id.paymentAddressET, "field 'paymentAddressET'", EditText.class);
        target.paymentIdET = Utils.findRequiredViewAsType(source, R.id.paymentIdET, "field 'paymentIdET'", EditText.class);
        target.paymentFirstNameET = Utils.findRequiredViewAsType(source, R.id.paymentFirstNameET, "field 'paymentFirstNameET'", EditText.class);
        target.paymentLastNameET = Utils.findRequiredViewAsType(source, R.id.paymentLastNameET, "field 'paymentLastNameET'", EditText.class);
        target.postalcodeET = Utils.findRequiredViewAsType(source, R.id.postalcodeET, "field 'postalcodeET'", EditText.class);
        target.stateET = Utils.findRequiredViewAsType(source, R.id.stateET, "field 'stateET'", EditText.class);
        // The ConstraintLayout rows for state, field view and postal code are bound as
        // ConstraintLayout. The layout must declare those ids with that class or a subclass, or
        // binding fails.
        target.stateCL = Utils.findRequiredViewAsType(source, R.id.stateCL, "field 'stateCL'", ConstraintLayout.class);
        target.fieldViewCL = Utils.findRequiredViewAsType(source, R.id.fieldViewCL, "field 'fieldViewCL'", ConstraintLayout.class);
        target.postalcodeCL = Utils.findRequiredViewAsType(source, R.id.postalcodeCL, "field 'postalcodeCL'", ConstraintLayout.class);
        // Each TextInputLayout needs its own id in the layout, separate from the EditText it
        // holds, because both are bound as separate fields.
        target.stateTextInputLayout = Utils.findRequiredViewAsType(source, R.id.stateTextInputLayout, "field 'stateTextInputLayout'", TextInputLayout.class);
        target.countryTextInputLayout = Utils.findRequiredViewAsType(source, R.id.countryTextInputLayout, "field 'countryTextInputLayout'", TextInputLayout.class);
        target.postalcodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.postalcodeTextInputLayout, "field 'postalcodeTextInputLayout'", TextInputLayout.class);
        target.paymentCityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.paymentCityTextInputLayout, "field 'paymentCityTextInputLayout'", TextInputLayout.class);
        target.paymentAddressTextInputLayout = Utils.findRequiredViewAsType(source, R.id.paymentAddressTextInputLayout, "field 'paymentAddressTextInputLayout'", TextInputLayout.class);
        target.paymentIdTextInputLayout = Utils.findRequiredViewAsType(source, R.id.paymentIdTextInputLayout, "field 'paymentIdTextInputLayout'", TextInputLayout.class);
        target.firstNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.firstNameTextInputLayout, "field 'firstNameTextInputLayout'", TextInputLayout.class);
        target.lastNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.lastNameTextInputLayout, "field 'lastNameTextInputLayout'", TextInputLayout.class);
        // One error text view per field. Like all the others, these are required, so a layout that
        // has no error view for a field cannot be bound.
        target.firstNameErrorTV = Utils.findRequiredViewAsType(source, R.id.firstNameErrorTV, "field 'firstNameErrorTV'", TextView.class);
        target.lastNameErrorTV = Utils.findRequiredViewAsType(source, R.id.lastNameErrorTV, "field 'lastNameErrorTV'", TextView.class);
        target.addressErrorTV = Utils.findRequiredViewAsType(source, R.id.addressErrorTV, "field 'addressErrorTV'", TextView.class);
        target.cityErrorTV = Utils.findRequiredViewAsType(source, R.id.cityErrorTV, "field 'cityErrorTV'", TextView.class);
        target.countryErrorTV = Utils.findRequiredViewAsType(source, R.id.countryErrorTV, "field 'countryErrorTV'", TextView.class);
        target.paymentIdErrorTV = Utils.findRequiredViewAsType(source, R.id.paymentIdErrorTV, "field 'paymentIdErrorTV'", TextView.class);
        target.stateErrorTV = Utils.findRequiredViewAsType(source, R.id.stateErrorTV, "field 'stateErrorTV'", TextView.class);
        target.postalcodeErrorTV = Utils.findRequiredViewAsType(source, R.id.postalcodeErrorTV, "field 'postalcodeErrorTV'", TextView.class);
        // These are typed as plain View, so any view class passes the type check and only the id
        // has to exist.
        target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", View.class);
        target.countryView = Utils.findRequiredViewAsType(source, R.id.countryView, "field 'countryView'", View.class);
        target.paymentIdView = Utils.findRequiredViewAsType(source, R.id.paymentIdView, "field 'paymentIdView'", View.class);
        target.paymentFirstNameView = Utils.findRequiredViewAsType(source, R.id.paymentFirstNameView, "field 'paymentFirstNameView'", View.class);
        target.paymentLastNameView = Utils.findRequiredViewAsType(source, R.id.paymentLastNameView, "field 'paymentLastNameView'", View.class);
        target.paymentAddressView = Utils.findRequiredViewAsType(source, R.id.paymentAddressView, "field 'paymentAddressView'", View.class);
        target.paymentCityView = Utils.findRequiredViewAsType(source, R.id.paymentCityView, "field 'paymentCityView'", View.class);
        target.postalcodeView = Utils.findRequiredViewAsType(source, R.id.postalcodeView, "field 'postalcodeView'", View.class);
        target.paymentIdCL = Utils.findRequiredViewAsType(source, R.id.paymentIdCL, "field 'paymentIdCL'", ConstraintLayout.class);
        // The email and mobile groups follow the same pattern: input, text input layout, error
        // text, and a divider bound as a plain View.
        target.detailsConfirmTV = Utils.findRequiredViewAsType(source, R.id.detailsConfirmTV, "field 'detailsConfirmTV'", TextView.class);
        target.emailDividerView = Utils.findRequiredViewAsType(source, R.id.emailDividerView, "field 'emailDividerView'", View.class);
        target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
        target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
        target.emailErrorTV = Utils.findRequiredViewAsType(source, R.id.emailErrorTV, "field 'emailErrorTV'", TextView.class);
        target.mobileNumberDividerView = Utils.findRequiredViewAsType(source, R.id.mobileNumberDividerView, "field 'mobileNumberDividerView'", View.class);
        // The mobile code and mobile number each have their own EditText and TextInputLayout but
        // share the single error view mobileErrorTV.
        target.mobileCodeET = Utils.findRequiredViewAsType(source, R.id.mobileCodeET, "field 'mobileCodeET'", EditText.class);
        target.mobileCodeTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobileCodeTextInputLayout, "field 'mobileCodeTextInputLayout'", TextInputLayout.class);
        target.mobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobileNumberET, "field 'mobileNumberET'", EditText.class);
        target.mobileNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobileNumberTextInputLayout, "field 'mobileNumberTextInputLayout'", TextInputLayout.class);
        target.mobileErrorTV = Utils.findRequiredViewAsType(source, R.id.mobileErrorTV, "field 'mobileErrorTV'", TextView.class);
        // The message block and the unsupported-currency warning block use the same ids as the
        // other payment layouts (messageCL, warningMessageSubTitle and so on), so this layout has
        // to contain both blocks even when one is hidden.
        target.messageSubtitle = Utils.findRequiredViewAsType(source, R.id.messageSubtitle, "field 'messageSubtitle'", TextView.class);
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.messageTitle, "field 'messageTitle'", TextView.class);
        target.messageCL = Utils.findRequiredViewAsType(source, R.id.messageCL, "field 'messageCL'", ConstraintLayout.class);
        target.warningIcon = Utils.findRequiredViewAsType(source, R.id.warningIcon, "field 'warningIcon'", ImageView.class);
        target.warningMessageSubTitle = Utils.findRequiredViewAsType(source, R.id.warningMessageSubTitle, "field 'warningMessageSubTitle'", TextView.class);
        target.warningMessageTitle = Utils.findRequiredViewAsType(source, R.id.warningMessageTitle, "field 'warningMessageTitle'", TextView.class);
        target.unSupportedCurrencyWarningMessageCL = Utils.findRequiredViewAsType(source, R.id.unSupportedCurrencyWarningMessageCL, "field 'unSupportedCurrencyWarningMessageCL'", ConstraintLayout.class);
        // The amount info container and the additional fields container are required too, so the
        // layout must hold them even if they stay empty.
        target.clAmountInfo = Utils.findRequiredViewAsType(source, R.id.clAmountInfo, "field 'clAmountInfo'", ConstraintLayout.class);
        target.additionalFieldsLL = Utils.findRequiredViewAsType(source, R.id.additionalFieldsLL, "field 'additionalFieldsLL'", LinearLayout.class);

        View view;
        // findRequiredView skips the type check because only a click listener is set on the view.
        // The quoted method name appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.imvClose, "method 'onCloseButton'");
        view_imvClose = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap calls onCloseButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter, so the click reaches the fragment
                // that was captured at binding time even after this.target is cleared.
                target.onCloseButton();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local before it is cleared, so the rest of unbind still reaches
        // the fragment.
        SadadKnetFragment target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is set back to null, so the fragment keeps no reference to views of a
        // destroyed hierarchy. A field added to the constructor needs a matching line here.
        target.countryET = null;
        target.paymentCityET = null;
        target.paymentAddressET = null;
        target.paymentIdET = null;
        target.paymentFirstNameET = null;
        target.paymentLastNameET = null;
        target.postalcodeET = null;
        target.stateET = null;
        target.stateCL = null;
        target.fieldViewCL = null;
        target.postalcodeCL = null;
        target.stateTextInputLayout = null;
        target.countryTextInputLayout = null;
        target.postalcodeTextInputLayout = null;
        target.paymentCityTextInputLayout = null;
        target.paymentAddressTextInputLayout = null;
        target.paymentIdTextInputLayout = null;
        target.firstNameTextInputLayout = null;
        target.lastNameTextInputLayout = null;
        target.firstNameErrorTV = null;
        target.lastNameErrorTV = null;
        target.addressErrorTV = null;
        target.cityErrorTV = null;
        target.countryErrorTV = null;
        target.paymentIdErrorTV = null;
        target.stateErrorTV = null;
        target.postalcodeErrorTV = null;
        target.stateView = null;
        target.countryView = null;
        target.paymentIdView = null;
        target.paymentFirstNameView = null;
        target.paymentLastNameView = null;
        target.paymentAddressView = null;
        target.paymentCityView = null;
        target.postalcodeView = null;
        target.paymentIdCL = null;
        target.detailsConfirmTV = null;
        target.emailDividerView = null;
        target.emailET = null;
        target.emailTextInputLayout = null;
        target.emailErrorTV = null;
        target.mobileNumberDividerView = null;
        target.mobileCodeET = null;
        target.mobileCodeTextInputLayout = null;
        target.mobileNumberET = null;
        target.mobileNumberTextInputLayout = null;
        target.mobileErrorTV = null;
        target.messageSubtitle = null;
        target.messageTitle = null;
        target.messageCL = null;
        target.warningIcon = null;
        target.warningMessageSubTitle = null;
        target.warningMessageTitle = null;
        target.unSupportedCurrencyWarningMessageCL = null;
        target.clAmountInfo = null;
        target.additionalFieldsLL = null;

        // The listener is removed before the reference is dropped. It captured the fragment, so
        // leaving it on the view would keep the fragment reachable from that view.
        view_imvClose.setOnClickListener(null);
        view_imvClose = null;

        // The base-class fields are cleared last, mirroring the order in the constructor.
        super.unbind();
    }
}
