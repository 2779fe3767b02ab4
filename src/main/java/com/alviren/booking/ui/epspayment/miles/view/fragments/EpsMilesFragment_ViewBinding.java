/*
 * Wires the miles fragment's layout into its fields and click handlers when the fragment binds,
 * and undoes this on unbind. The constructor first lets the base binding fill the base fields. It
 * then looks up each view by id, casts it to the declared type, and attaches debounced click
 * listeners that forward to the fragment's handlers. The two clickable views are kept so their
 * listeners can be removed later. unbind must run only once; after it, the fragment's view fields
 * are null again and the base binding is released last.
 */
package com.alviren.booking.ui.epspayment.miles.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alviren.booking.R;
import com.alviren.booking.ui.epspayment.BaseFOPFragment_ViewBinding;

/**
 * Binds the views, click handlers and resources of EpsMilesFragment onto its fields, as the ButterKnife
 * annotations of EpsMilesFragment declare them; the base fields through super.
 */
public class EpsMilesFragment_ViewBinding extends BaseFOPFragment_ViewBinding {
    /**
     * The fragment being bound. unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private EpsMilesFragment target;

    /**
     * Kept only so unbind can remove the close listener.
     */
    private View view_tvCloseButtonLayout;

    /**
     * This is the same view as the btnLogin field, held so unbind can remove its listener.
     */
    private View view_btnLogin;

    @UiThread
    public EpsMilesFragment_ViewBinding(final EpsMilesFragment target, View source) {
        // The base binding runs first and fills the base fields before this class binds its own.
        super(target, source);

        this.target = target;

        // Each lookup throws an IllegalStateException when the id is missing from the layout or
        // the view is not of the given class. A layout change that drops or retypes one of these
        // views therefore fails at bind time, not later with a null or mistyped field.
        target.tvAdminFeeInfo = Utils.findRequiredViewAsType(source, R.id.tvAdminFeeInfo, "field 'tvAdminFeeInfo'", TextView.class);
        target.tvNameInfo = Utils.findRequiredViewAsType(source, R.id.tvNameInfo, "field 'tvNameInfo'", TextView.class);
        target.tvMilesInfo = Utils.findRequiredViewAsType(source, R.id.tvMilesInfo, "field 'tvMilesInfo'", TextView.class);
        target.tvMilesUseInfo = Utils.findRequiredViewAsType(source, R.id.tvMilesUseInfo, "field 'tvMilesUseInfo'", TextView.class);
        target.tvMilesAmount = Utils.findRequiredViewAsType(source, R.id.tvMilesAmount, "field 'tvMilesAmount'", TextView.class);
        target.tvSavedAmount = Utils.findRequiredViewAsType(source, R.id.tvSavedAmount, "field 'tvSavedAmount'", TextView.class);
        target.tvRemainingAmount = Utils.findRequiredViewAsType(source, R.id.tvRemainingAmount, "field 'tvRemainingAmount'", TextView.class);
        target.clMilesLoggedIn = Utils.findRequiredViewAsType(source, R.id.clMilesLoggedIn, "field 'clMilesLoggedIn'", ConstraintLayout.class);
        target.clChooseMiles = Utils.findRequiredViewAsType(source, R.id.clChooseMiles, "field 'clChooseMiles'", ConstraintLayout.class);
        target.clMaxMiles = Utils.findRequiredViewAsType(source, R.id.clMaxMiles, "field 'clMaxMiles'", ConstraintLayout.class);
        target.tvMilesErrorLabel = Utils.findRequiredViewAsType(source, R.id.tvMilesErrorLabel, "field 'tvMilesErrorLabel'", TextView.class);
        target.clChooseMilesAmountDetails = Utils.findRequiredViewAsType(source, R.id.clChooseMilesAmountDetails, "field 'clChooseMilesAmountDetails'", ConstraintLayout.class);
        target.clMaxMilesAmountDetails = Utils.findRequiredViewAsType(source, R.id.clMaxMilesAmountDetails, "field 'clMaxMilesAmountDetails'", ConstraintLayout.class);
        target.clPaymentInfoContainer = Utils.findRequiredViewAsType(source, R.id.clPaymentInfoContainer, "field 'clPaymentInfoContainer'", ConstraintLayout.class);
        target.paymentMilesMsgTV = Utils.findRequiredViewAsType(source, R.id.paymentMilesMsgTV, "field 'paymentMilesMsgTV'", TextView.class);
        target.btnPayNow = Utils.findRequiredViewAsType(source, R.id.btnPayNow, "field 'btnPayNow'", Button.class);
        target.clAmountInfo = Utils.findRequiredViewAsType(source, R.id.clAmountInfo, "field 'clAmountInfo'", ConstraintLayout.class);
        target.loginRL = Utils.findRequiredViewAsType(source, R.id.loginRL, "field 'loginRL'", RelativeLayout.class);
        target.clMilesOptions = Utils.findRequiredViewAsType(source, R.id.clMilesOptions, "field 'clMilesOptions'", ConstraintLayout.class);
        target.passengerInfoCL = Utils.findRequiredViewAsType(source, R.id.passengerInfoCL, "field 'passengerInfoCL'", ConstraintLayout.class);
        target.tvChooseRemainingAmount = Utils.findRequiredViewAsType(source, R.id.tvChooseRemainingAmount, "field 'tvChooseRemainingAmount'", TextView.class);
        target.tvChooseSavedAmount = Utils.findRequiredViewAsType(source, R.id.tvChooseSavedAmount, "field 'tvChooseSavedAmount'", TextView.class);
        target.tvChooseMilesAmount = Utils.findRequiredViewAsType(source, R.id.tvChooseMilesAmount, "field 'tvChooseMilesAmount'", TextView.class);
        target.tvCustomAmountResetInfo = Utils.findRequiredViewAsType(source, R.id.tvCustomAmountResetInfo, "field 'tvCustomAmountResetInfo'", TextView.class);
        target.edtMilesAmount = Utils.findRequiredViewAsType(source, R.id.edtMilesAmount, "field 'edtMilesAmount'", EditText.class);
        target.clChooseMilesOuter = Utils.findRequiredViewAsType(source, R.id.clChooseMilesOuter, "field 'clChooseMilesOuter'", ConstraintLayout.class);
        target.tvOtherPaymentOptions = Utils.findRequiredViewAsType(source, R.id.tvOtherPaymentOptions, "field 'tvOtherPaymentOptions'", TextView.class);
        target.tvEquivalentAmount = Utils.findRequiredViewAsType(source, R.id.tvEquivalentAmount, "field 'tvEquivalentAmount'", TextView.class);
        target.clMilesUseInfoContainer = Utils.findRequiredViewAsType(source, R.id.clMilesUseInfoContainer, "field 'clMilesUseInfoContainer'", ConstraintLayout.class);
        // btnLogin is bound as a field here and looked up again below for its click handler; both
        // refer to the same view.
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
        target.milesErrorDescription = Utils.findRequiredViewAsType(source, R.id.milesErrorDescription, "field 'milesErrorDescription'", TextView.class);
        target.tvMilesInfoHeading = Utils.findRequiredViewAsType(source, R.id.tvMilesInfoHeading, "field 'tvMilesInfoHeading'", TextView.class);
        target.rbMaxMiles = Utils.findRequiredViewAsType(source, R.id.rbMaxMiles, "field 'rbMaxMiles'", RadioButton.class);
        target.rbChooseMiles = Utils.findRequiredViewAsType(source, R.id.rbChooseMiles, "field 'rbChooseMiles'", RadioButton.class);

        // One local is reused for each clickable view; the description string appears only in the
        // error raised when the id is missing.
        View view;
        view = Utils.findRequiredView(source, R.id.tvCloseButtonLayout, "method 'onCloseButton'");
        view_tvCloseButtonLayout = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches onCloseButton
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onLoginButtonClicked'");
        view_btnLogin = view;
        // The same debouncing applies to login, forwarded to onLoginButtonClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared first, so a second unbind
        // throws instead of nulling the fields twice.
        EpsMilesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the views stops the fragment from holding the old view tree after its layout is
        // gone; code that touches these fields after unbind sees null.
        target.tvAdminFeeInfo = null;
        target.tvNameInfo = null;
        target.tvMilesInfo = null;
        target.tvMilesUseInfo = null;
        target.tvMilesAmount = null;
        target.tvSavedAmount = null;
        target.tvRemainingAmount = null;
        target.clMilesLoggedIn = null;
        target.clChooseMiles = null;
        target.clMaxMiles = null;
        target.tvMilesErrorLabel = null;
        target.clChooseMilesAmountDetails = null;
        target.clMaxMilesAmountDetails = null;
        target.clPaymentInfoContainer = null;
        target.paymentMilesMsgTV = null;
        target.btnPayNow = null;
        target.clAmountInfo = null;
        target.loginRL = null;
        target.clMilesOptions = null;
        target.passengerInfoCL = null;
        target.tvChooseRemainingAmount = null;
        target.tvChooseSavedAmount = null;
        target.tvChooseMilesAmount = null;
        target.tvCustomAmountResetInfo = null;
        target.edtMilesAmount = null;
        target.clChooseMilesOuter = null;
        target.tvOtherPaymentOptions = null;
        target.tvEquivalentAmount = null;
        target.clMilesUseInfoContainer = null;
        target.btnLogin = null;
        target.milesErrorDescription = null;
        target.tvMilesInfoHeading = null;
        target.rbMaxMiles = null;
        target.rbChooseMiles = null;

        // The listeners are removed so these views no longer call into the fragment.
        view_tvCloseButtonLayout.setOnClickListener(null);
        view_tvCloseButtonLayout = null;
        view_btnLogin.setOnClickListener(null);
        view_btnLogin = null;

        // The base binding is released last, after this class has cleared its own fields.
        super.unbind();
    }
}
