/*
 * Connects the views of an inflated layout to the fields of a PointsFragment, attaches five click
 * handlers that call the fragment's methods, and reads one dimension into the fragment. The
 * constructor does all binding in one pass over the given root view, and unbind later reverses it
 * by nulling every bound field and detaching each listener. State shared between the two is the
 * target reference plus the five clicked views kept here. Bind once per inflated view, then call
 * unbind once; a second unbind throws.
 */
package com.alviren.booking.ui.payment.points.views.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;

public class PointsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, and that null is what marks
     * the bindings as cleared.
     */
    private PointsFragment target;

    /**
     * Each clickable view is kept here as well as in the fragment, because unbind nulls the
     * fragment's fields first and still needs these views to remove their listeners.
     */
    private View view2131363012;
    private View view2131362943;
    private View view2131363009;
    private View view2131363011;
    private View view2131363007;

    /**
     * The source must contain every id used below; findRequiredViewAsType and findRequiredView
     * throw when a view is absent or of the wrong class, and the quoted description goes into that
     * error message.
     */
    @UiThread
    public PointsFragment_ViewBinding(final PointsFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, because each one is both cast into a fragment field and
        // given a listener.
        View view;
        target.pointsRL = Utils.findRequiredViewAsType(source, R.id.pointsRL, "field 'pointsRL'", RelativeLayout.class);
        target.loginRL = Utils.findRequiredViewAsType(source, R.id.loginRL, "field 'loginRL'", RelativeLayout.class);
        target.pointsSummaryRL = Utils.findRequiredViewAsType(source, R.id.pointsSummaryRL, "field 'pointsSummaryRL'", RelativeLayout.class);
        target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
        target.pwdET = Utils.findRequiredViewAsType(source, R.id.pwdET, "field 'pwdET'", EditText.class);
        target.emailErrorTV = Utils.findRequiredViewAsType(source, R.id.emailErrorTV, "field 'emailErrorTV'", TextView.class);
        target.pwdErrorTV = Utils.findRequiredViewAsType(source, R.id.pwdErrorTV, "field 'pwdErrorTV'", TextView.class);
        target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL, "field 'progressBarRL'", RelativeLayout.class);
        target.redeemInputLayout = Utils.findRequiredViewAsType(source, R.id.redeemInputLayout, "field 'redeemInputLayout'", TextInputLayout.class);
        target.paymentPointsTV = Utils.findRequiredViewAsType(source, R.id.paymentPointsTV, "field 'paymentPointsTV'", TextView.class);
        target.paymentAvailPointsTV = Utils.findRequiredViewAsType(source, R.id.paymentAvailPointsTV, "field 'paymentAvailPointsTV'", TextView.class);
        target.redeemET = Utils.findRequiredViewAsType(source, R.id.redeemET, "field 'redeemET'", EditText.class);
        target.redeemErrorTV = Utils.findRequiredViewAsType(source, R.id.redeemErrorTV, "field 'redeemErrorTV'", TextView.class);
        target.taxPointsTV = Utils.findRequiredViewAsType(source, R.id.taxPointsTV, "field 'taxPointsTV'", TextView.class);
        target.paymentSurcharges = Utils.findRequiredViewAsType(source, R.id.paymentSurcharges, "field 'paymentSurcharges'", TextView.class);
        target.selectedItemBox = Utils.findRequiredViewAsType(source, R.id.selectedItemBox, "field 'selectedItemBox'", CheckBox.class);
        target.paymentToPay = Utils.findRequiredViewAsType(source, R.id.paymentToPay, "field 'paymentToPay'", TextView.class);
        target.newAmountTV = Utils.findRequiredViewAsType(source, R.id.newAmountTV, "field 'newAmountTV'", TextView.class);
        target.pointsTV = Utils.findRequiredViewAsType(source, R.id.pointsTV, "field 'pointsTV'", TextView.class);
        target.pointsErrorDescription = Utils.findRequiredViewAsType(source, R.id.pointsErrorDescription, "field 'pointsErrorDescription'", TextView.class);
        target.paymentPointsMsgTV = Utils.findRequiredViewAsType(source, R.id.paymentPointsMsgTV, "field 'paymentPointsMsgTV'", TextView.class);
        target.redeemPointsTV = Utils.findRequiredViewAsType(source, R.id.redeemPointsTV, "field 'redeemPointsTV'", TextView.class);
        target.payByPointsSummaryDescription = Utils.findRequiredViewAsType(source, R.id.payByPointsSummaryDescription, "field 'payByPointsSummaryDescription'", TextView.class);
        target.pointsToUseTV = Utils.findRequiredViewAsType(source, R.id.pointsToUseTV, "field 'pointsToUseTV'", TextView.class);
        target.newAmount = Utils.findRequiredViewAsType(source, R.id.newAmount, "field 'newAmount'", TextView.class);
        target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.emailInputLayout, "field 'emailInputLayout'", TextInputLayout.class);
        target.pwdInputLayout = Utils.findRequiredViewAsType(source, R.id.pwdInputLayout, "field 'pwdInputLayout'", TextInputLayout.class);
        // The view is fetched untyped first so the same object can be stored for unbind and given
        // a listener; castView then checks it is a Button before assigning it.
        view = Utils.findRequiredView(source, R.id.btnPayByCard, "field 'btnPayByCard' and method 'payRemainingAmountByCard'");
        target.btnPayByCard = Utils.castView(view, R.id.btnPayByCard, "field 'btnPayByCard'", Button.class);
        view2131363012 = view;
        // A debouncing listener drops a click that arrives while clicks are disabled after an
        // earlier one, and that block is shared by all such listeners until the main thread runs
        // its re-enable post, so a quick double tap across buttons fires only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured constructor parameter, not this.target, so the
                // handler does not depend on the field that unbind clears.
                target.payRemainingAmountByCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.paymentReedeem, "field 'paymentReedeem' and method 'onRedeemClicked'");
        target.paymentReedeem = Utils.castView(view, R.id.paymentReedeem, "field 'paymentReedeem'", Button.class);
        view2131362943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRedeemClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onCancelButtonClicked'");
        target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
        view2131363007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onLoginButtonClicked'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
        view2131363009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginButtonClicked();
            }
        });
        // Bound as a TextView rather than a Button, yet it gets the same debounced click handling
        // as the buttons.
        view = Utils.findRequiredView(source, R.id.paymentPointsKnowMoreTV, "field 'paymentPointsKnowMoreTV' and method 'knowMoreClicked'");
        target.paymentPointsKnowMoreTV = Utils.castView(view, R.id.paymentPointsKnowMoreTV, "field 'paymentPointsKnowMoreTV'", TextView.class);
        view2131363011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.knowMoreClicked();
            }
        });
        // Bound after the click wiring; the order has no effect because each lookup reads the same
        // source tree independently.
        target.pointsMainRL = Utils.findRequiredViewAsType(source, R.id.pointsMainRL, "field 'pointsMainRL'", RelativeLayout.class);

        // The dimension is resolved through the source view's context, so it follows that view's
        // configuration and screen density.
        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts to whole pixels, rounding; for example a 20dp value on a
        // screen with density 2.0 gives 40, and any nonzero size gives at least 1.
        target.errorMsgHeight = res.getDimensionPixelSize(R.dimen.error_message_height);
    }

    /**
     * Subclasses that override unbind must call this implementation so the fields and listeners
     * here are still released.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local first so the field can be cleared before the fragment's fields are
        // nulled.
        PointsFragment target = this.target;
        // Guards against a second unbind, which would otherwise find nothing to release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later unbind call hit the check above.
        this.target = null;

        // Nulling each view field drops the fragment's references to this view tree, so the views
        // can be collected while the fragment lives on; errorMsgHeight is an int and is left as it
        // was.
        target.pointsRL = null;
        target.loginRL = null;
        target.pointsSummaryRL = null;
        target.emailET = null;
        target.pwdET = null;
        target.emailErrorTV = null;
        target.pwdErrorTV = null;
        target.progressBarRL = null;
        target.redeemInputLayout = null;
        target.paymentPointsTV = null;
        target.paymentAvailPointsTV = null;
        target.redeemET = null;
        target.redeemErrorTV = null;
        target.taxPointsTV = null;
        target.paymentSurcharges = null;
        target.selectedItemBox = null;
        target.paymentToPay = null;
        target.newAmountTV = null;
        target.pointsTV = null;
        target.pointsErrorDescription = null;
        target.paymentPointsMsgTV = null;
        target.redeemPointsTV = null;
        target.payByPointsSummaryDescription = null;
        target.pointsToUseTV = null;
        target.newAmount = null;
        target.emailInputLayout = null;
        target.pwdInputLayout = null;
        target.btnPayByCard = null;
        target.paymentReedeem = null;
        target.cancelBtn = null;
        target.btnLogin = null;
        target.paymentPointsKnowMoreTV = null;
        target.pointsMainRL = null;

        // Removing the listener breaks the link from the view to the anonymous listener, which
        // holds the fragment through its captured parameter.
        view2131363012.setOnClickListener(null);
        // Clearing the stored view afterwards leaves this object holding no view once unbind
        // returns.
        view2131363012 = null;
        view2131362943.setOnClickListener(null);
        view2131362943 = null;
        view2131363007.setOnClickListener(null);
        view2131363007 = null;
        view2131363009.setOnClickListener(null);
        view2131363009 = null;
        view2131363011.setOnClickListener(null);
        view2131363011 = null;
    }
}
