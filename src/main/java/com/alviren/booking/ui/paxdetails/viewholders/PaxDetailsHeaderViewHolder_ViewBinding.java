/*
 * Connects PaxDetailsHeaderViewHolder to its layout: it fills the holder's view fields, routes
 * clicks on the login button and the contact row to the holder's handlers, and loads the lstGlobal
 * string from resources. unbind nulls those fields and detaches both click listeners. Calling it
 * twice throws.
 */
package com.alviren.booking.ui.paxdetails.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class PaxDetailsHeaderViewHolder_ViewBinding implements Unbinder {
    private PaxDetailsHeaderViewHolder target;

    private View loginBtnView;
    private View chooseFromContactLLView;

    @UiThread
    public PaxDetailsHeaderViewHolder_ViewBinding(final PaxDetailsHeaderViewHolder target, View source) {
        this.target = target;

        View view;
        target.loginRL = Utils.findRequiredViewAsType(source, R.id.loginRL, "field 'loginRL'", RelativeLayout.class);
        target.interlineHeaderTV = Utils.findRequiredViewAsType(source, R.id.interlineHeaderTV, "field 'interlineHeaderTV'", TextView.class);
        target.paxDetailDescription = Utils.findRequiredViewAsType(source, R.id.paxDetailDescription, "field 'paxDetailDescription'", TextView.class);
        target.tvChooseFromContactList = Utils.findRequiredViewAsType(source, R.id.tvChooseFromContactList, "field 'tvChooseFromContactList'", TextView.class);
        target.tvLoginDescription = Utils.findRequiredViewAsType(source, R.id.tvLoginDescription, "field 'tvLoginDescription'", TextView.class);
        target.routeMsgTV = Utils.findRequiredViewAsType(source, R.id.routeMsgTV, "field 'routeMsgTV'", TextView.class);
        // The login button is looked up once and used both as the field, after a cast to Button,
        // and as the click target.
        view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onLoginClicked'");
        target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
        loginBtnView = view;
        // Clicks are debounced, so rapid repeat taps do not call onLoginClicked more than once per
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginClicked();
            }
        });
        target.contactSelectionDivider = Utils.findRequiredView(source, R.id.contactSelectionDivider, "field 'contactSelectionDivider'");
        // The contact row has no field; it is kept only so its listener can be cleared in unbind.
        view = Utils.findRequiredView(source, R.id.chooseFromContactLL, "method 'onChooseContactsClicked'");
        chooseFromContactLLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseContactsClicked();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // lstGlobal is read from the source view's context, so it follows that context's
        // resources.
        target.lstGlobal = res.getString(R.string.lstGlobal);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the holder's fields be cleared after this.target is nulled to mark the
        // binding as released.
        PaxDetailsHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginRL = null;
        target.interlineHeaderTV = null;
        target.paxDetailDescription = null;
        target.tvChooseFromContactList = null;
        target.tvLoginDescription = null;
        target.routeMsgTV = null;
        target.loginBtn = null;
        target.contactSelectionDivider = null;

        // Clearing the listeners drops the click handlers' references to the holder.
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        chooseFromContactLLView.setOnClickListener(null);
        chooseFromContactLLView = null;
    }
}
