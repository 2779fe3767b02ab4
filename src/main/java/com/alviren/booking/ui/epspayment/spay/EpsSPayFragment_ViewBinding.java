/*
 * Binds the description text, pay image and pay button container of EpsSPayFragment after the
 * base-class bindings, and sends clicks on the close button to onCloseButton through a debouncing
 * listener. A missing id or wrong view class throws during binding. unbind clears the three
 * fields, detaches the close listener and then lets the base class clear its own fields. Calling
 * it twice throws.
 */
package com.alviren.booking.ui.epspayment.spay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alviren.booking.R;
import com.alviren.booking.ui.epspayment.BaseFOPFragment_ViewBinding;

/**
 * Binds the views, click handlers and resources of EpsSPayFragment onto its fields, as the ButterKnife
 * annotations of EpsSPayFragment declare them; the base fields through super.
 */
public class EpsSPayFragment_ViewBinding extends BaseFOPFragment_ViewBinding {
    private EpsSPayFragment target;

    private View view_btnClose;

    @UiThread
    public EpsSPayFragment_ViewBinding(final EpsSPayFragment target, View source) {
        super(target, source);

        this.target = target;

        target.tvFOPDescription = Utils.findRequiredViewAsType(source, R.id.tvFOPDescription, "field 'tvFOPDescription'", TextView.class);
        // Bound as an ImageView, so the layout view must be an ImageView or a subclass of it.
        target.btnSPay = Utils.findRequiredViewAsType(source, R.id.btnSPay, "field 'btnSPay'", ImageView.class);
        target.clPaymentInfoPayButtonContainer = Utils.findRequiredViewAsType(source, R.id.clPaymentInfoPayButtonContainer, "field 'clPaymentInfoPayButtonContainer'", ConstraintLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btnClose, "method 'onCloseButton'");
        view_btnClose = view;
        // Repeated clicks are ignored until the debouncer re-enables itself, so a double tap
        // closes only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButton();
            }
        });
    }

    @Override
    public void unbind() {
        EpsSPayFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFOPDescription = null;
        target.btnSPay = null;
        target.clPaymentInfoPayButtonContainer = null;

        // Removing the listener drops its reference to the fragment along with the view reference.
        view_btnClose.setOnClickListener(null);
        view_btnClose = null;

        super.unbind();
    }
}
