/*
 * Connects NationalityListActivity's fields to views in its layout by id, routes clicks on the
 * close button to onCloseBtnClicked, and undoes all of it in unbind. The one-argument constructor
 * looks views up under the window's decor view, while the other accepts any root view. Every
 * lookup is required, so a layout missing one of these ids fails during binding instead of leaving
 * a null field. The close button view is also kept in view7f0b0298 so that unbind can detach its
 * listener.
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

public class NationalityListActivity_ViewBinding implements Unbinder
{
    private NationalityListActivity target;

    private View view7f0b0298;

    @UiThread
    public NationalityListActivity_ViewBinding(NationalityListActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NationalityListActivity_ViewBinding(final NationalityListActivity target, View source)
    {
        this.target = target;

        View view;
        target.nationality = Utils.findRequiredViewAsType(source, R.id.nationality, "field 'nationality'", EditText.class);
        target.nationalityListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvNationality, "field 'nationalityListRecyclerView'", RecyclerView.class);
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onCloseBtnClicked'");
        target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", AppCompatImageButton.class);
        view7f0b0298 = view;
        // The debouncing listener drops repeat clicks that arrive before the first is handled, so
        // a double tap calls finish once.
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
        NationalityListActivity target = this.target;
        // target is cleared right after this check, so a second unbind call always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding view references after unbinding.
        target.nationality = null;
        target.nationalityListRecyclerView = null;
        target.toolBarTitle = null;
        target.closeBtn = null;

        view7f0b0298.setOnClickListener(null);
        view7f0b0298 = null;
    }
}
