/*
 * Connects the fragment's annotated view fields and click handlers to views in its inflated
 * layout. The constructor first runs the base binding, then looks up each required view by id,
 * checks its type and stores it in the target's fields. It also attaches debounced click listeners
 * to the close and pay buttons, which call onCloseButton and onPayButtonClicked. unbind reverses
 * all of this once; a second call throws.
 */
package com.alviren.booking.ui.epspayment.pyru;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.epspayment.BaseFOPFragment_ViewBinding;

public class EpsRussianPaymentFragment_ViewBinding extends BaseFOPFragment_ViewBinding {
    /**
     * Non-null while bound; set to null in unbind to mark the bindings as cleared.
     */
    private EpsRussianPaymentFragment target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View imvCloseView;
    private View btnPayNowView;

    @UiThread
    public EpsRussianPaymentFragment_ViewBinding(EpsRussianPaymentFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws, naming the field in the message, if the id is absent from the layout or the view
        // is not of the given type.
        target.wvDescription = Utils.findRequiredViewAsType(source, R.id.wvDescription, "field 'wvDescription'", WebView.class);
        target.clPaymentInfoContainer = Utils.findRequiredViewAsType(source, R.id.clPaymentInfoContainer, "field 'clPaymentInfoContainer'", ConstraintLayout.class);
        target.clUnSupportedCurrencyWarning = Utils.findRequiredViewAsType(source, R.id.unSupportedCurrencyWarningMessageCL, "field 'clUnSupportedCurrencyWarning'", ConstraintLayout.class);
        target.tvWarningMessageSubTitle = Utils.findRequiredViewAsType(source, R.id.warningMessageSubTitle, "field 'tvWarningMessageSubTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imvClose, "method 'onCloseButton'");
        imvCloseView = view;
        // The debouncing listener ignores repeated taps that arrive before the first one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPayNow, "method 'onPayButtonClicked'");
        btnPayNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPayButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EpsRussianPaymentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so any later unbind call fails the check above.
        this.target = null;

        target.wvDescription = null;
        target.clPaymentInfoContainer = null;
        target.clUnSupportedCurrencyWarning = null;
        target.tvWarningMessageSubTitle = null;

        // Removing the listeners stops the views from holding references back to the fragment.
        imvCloseView.setOnClickListener(null);
        imvCloseView = null;
        btnPayNowView.setOnClickListener(null);
        btnPayNowView = null;

        super.unbind();
    }
}
