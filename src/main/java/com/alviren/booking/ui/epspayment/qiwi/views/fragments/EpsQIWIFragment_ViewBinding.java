/*
 * Wires EpsQIWIFragment's layout: the base binding is set up first, then the two layout fields are
 * filled, and debounced click listeners send imvClose and btnPayNow taps to onCloseButton and
 * onPayButtonClicked. ButterKnife.bind in the fragment's onCreateView builds it, and unbind undoes
 * each step.
 */
package com.alviren.booking.ui.epspayment.qiwi.views.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.epspayment.BaseFOPFragment_ViewBinding;

public class EpsQIWIFragment_ViewBinding extends BaseFOPFragment_ViewBinding {
    private EpsQIWIFragment target;

    private View view7f0b0680;

    private View view7f0b0163;

    @UiThread
    public EpsQIWIFragment_ViewBinding(final EpsQIWIFragment target, final View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, so the
        // layout must contain both views.
        target.clCardContainer = Utils.findRequiredViewAsType(source, R.id.clCardContainer, "field 'clCardContainer'", ConstraintLayout.class);
        target.flFOPContent = Utils.findRequiredViewAsType(source, R.id.flFOPContent, "field 'flFOPContent'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imvClose, "method 'onCloseButton'");
        view7f0b0680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onCloseButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPayNow, "method 'onPayButtonClicked'");
        view7f0b0163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onPayButtonClicked();
            }
        });
    }

    /**
     * Usable once: target is cleared first, so a second call throws IllegalStateException.
     * Listeners are detached so the views no longer reach the fragment.
     */
    @Override
    public void unbind() {
        final EpsQIWIFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.clCardContainer = null;
        target.flFOPContent = null;

        view7f0b0680.setOnClickListener(null);
        view7f0b0680 = null;
        view7f0b0163.setOnClickListener(null);
        view7f0b0163 = null;

        super.unbind();
    }
}
