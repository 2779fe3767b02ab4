/*
 * Attaches click listeners to four views of the inflated layout that call the fragment's handler
 * methods, and removes them on unbind. Each lookup uses findRequiredView, which throws if the id
 * is absent from the layout. Each listener is a DebouncingOnClickListener, which ignores a click
 * that arrives while a previous one is still being handled. The views are kept in fields only so
 * unbind can clear their listeners.
 */
package com.alviren.booking.ui.payment.termsandconditions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class TermsAndConditionsPagerFragment_ViewBinding implements Unbinder {
    private TermsAndConditionsPagerFragment target;

    private View btnCancelView;

    private View tvLinkView;

    private View tvKnowMoreView;

    private View btnAgreeAndContinueView;

    @UiThread
    public TermsAndConditionsPagerFragment_ViewBinding(final TermsAndConditionsPagerFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelButtonCliked'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelButtonCliked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvKnowMore, "method 'onKnowMoreCliked'");
        tvKnowMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onKnowMoreCliked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLink, "method 'onLinkCliked'");
        tvLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinkCliked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAgreeAndContinue, "method 'onAgreeClicked'");
        btnAgreeAndContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgreeClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because a null target marks bindings that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners and dropping the views releases this object's references to the
        // view tree and to the fragment.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        tvKnowMoreView.setOnClickListener(null);
        tvKnowMoreView = null;
        tvLinkView.setOnClickListener(null);
        tvLinkView = null;
        btnAgreeAndContinueView.setOnClickListener(null);
        btnAgreeAndContinueView = null;
    }
}
