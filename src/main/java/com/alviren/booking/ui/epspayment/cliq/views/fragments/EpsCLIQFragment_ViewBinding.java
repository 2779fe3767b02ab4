/*
 * Connects EpsCLIQFragment to its layout through ButterKnife. The constructor calls super first so
 * the base fields are bound, then looks up this class's views and attaches two click listeners.
 * unbind undoes this in reverse order: it clears this class's fields and listeners, then calls
 * super.unbind. The clickable views are kept in fields so their listeners can be detached. unbind
 * may run only once per binding.
 */
package com.alviren.booking.ui.epspayment.cliq.views.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alviren.booking.R;
import com.alviren.booking.ui.epspayment.BaseFOPFragment_ViewBinding;

/**
 * Binds the views, click handlers and resources of EpsCLIQFragment onto its fields, as the ButterKnife
 * annotations of EpsCLIQFragment declare them; the base fields through super.
 */
public class EpsCLIQFragment_ViewBinding extends BaseFOPFragment_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private EpsCLIQFragment target;

    /**
     * Kept only so unbind can remove the click listener and drop the reference.
     */
    private View view_btnPayNow;

    private View view_ivClose;

    @UiThread
    public EpsCLIQFragment_ViewBinding(final EpsCLIQFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if source has no view with that id or the view is of
        // another class; the quoted text names the field in that error.
        target.flFOPContent = Utils.findRequiredViewAsType(source, R.id.flFOPContent, "field 'flFOPContent'", FrameLayout.class);
        target.clCardContainer = Utils.findRequiredViewAsType(source, R.id.clCardContainer, "field 'clCardContainer'", ConstraintLayout.class);
        target.clLimitOutOfRange = Utils.findRequiredViewAsType(source, R.id.clLimitOutOfRange, "field 'clLimitOutOfRange'", ConstraintLayout.class);
        target.tvLimitOutOfRange = Utils.findRequiredViewAsType(source, R.id.tvLimitOutOfRange, "field 'tvLimitOutOfRange'", TextView.class);
        target.clUnSupportedCurrencyWarning = Utils.findRequiredViewAsType(source, R.id.unSupportedCurrencyWarningMessageCL, "field 'clUnSupportedCurrencyWarning'", ConstraintLayout.class);
        target.tvWarningMessageSubTitle = Utils.findRequiredViewAsType(source, R.id.warningMessageSubTitle, "field 'tvWarningMessageSubTitle'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btnPayNow, "method 'onPayButtonClicked'");
        view_btnPayNow = view;
        // DebouncingOnClickListener ignores clicks that arrive before the re-enable it posts after
        // a click has run, so a quick double tap calls onPayButtonClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseButton'");
        view_ivClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButton();
            }
        });
    }

    @Override
    public void unbind() {
        EpsCLIQFragment target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail at the check above.
        this.target = null;

        target.flFOPContent = null;
        target.clCardContainer = null;
        target.clLimitOutOfRange = null;
        target.tvLimitOutOfRange = null;
        target.clUnSupportedCurrencyWarning = null;
        target.tvWarningMessageSubTitle = null;

        view_btnPayNow.setOnClickListener(null);
        view_btnPayNow = null;
        view_ivClose.setOnClickListener(null);
        view_ivClose = null;

        // The base fields are released last, which reverses the constructor's order.
        super.unbind();
    }
}
