/*
 * Wires StateListActivity's fields to views in its layout by id, sends close button clicks to
 * onCloseBtnClicked, and releases everything in unbind. The ids are the nationality ones because
 * the activity shares that layout. Each lookup is required, so binding fails at once if an id is
 * absent rather than leaving a field null. The close button view is kept in view7f0b0298 only so
 * that unbind can clear its listener.
 */
package com.alviren.booking.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class StateListActivity_ViewBinding implements Unbinder
{
    private StateListActivity target;

    private View view7f0b0298;

    @UiThread
    public StateListActivity_ViewBinding(StateListActivity target)
    {
        // Uses the window's decor view as the root, so every bound id must be somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StateListActivity_ViewBinding(final StateListActivity target, View source)
    {
        this.target = target;

        View view;
        target.stateET = Utils.findRequiredViewAsType(source, R.id.nationality, "field 'stateET'", EditText.class);
        target.nationalityListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvNationality, "field 'nationalityListRecyclerView'", RecyclerView.class);
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onCloseBtnClicked'");
        target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", AppCompatImageButton.class);
        // Kept so unbind can detach the listener below without another lookup.
        view7f0b0298 = view;
        // Repeated taps arriving before the first click is handled are dropped, so finish runs
        // once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onCloseBtnClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        StateListActivity target = this.target;
        // Clearing target next makes any second unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stateET = null;
        target.nationalityListRecyclerView = null;
        target.toolBarTitle = null;
        target.closeBtn = null;

        // Removing the listener stops a late click from reaching an activity whose fields are now
        // null.
        view7f0b0298.setOnClickListener(null);
        view7f0b0298 = null;
    }
}
