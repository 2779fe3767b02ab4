/*
 * Binds CountryListActivity's layout views into its fields and sends close-button clicks to
 * onCloseBtnClicked, following ButterKnife's Unbinder contract. The constructor finds each
 * required view under the source view and assigns it to the target. unbind undoes this once: it
 * nulls the fields and detaches the click listener.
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

public class CountryListActivity_ViewBinding implements Unbinder {
    private CountryListActivity target;

    /**
     * Kept so that unbind can remove the listener from the same view the constructor attached it
     * to, even after the target's closeBtn field has been cleared.
     */
    private View closeButtonView;

    @UiThread
    public CountryListActivity_ViewBinding(CountryListActivity target) {
        // This form binds from the window's decor view, so the layout must already be inflated or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountryListActivity_ViewBinding(final CountryListActivity target, View source) {
        this.target = target;

        View view;
        target.nationality = Utils.findRequiredViewAsType(source, R.id.nationality, "field 'nationality'", EditText.class);
        target.nationalityListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvNationality, "field 'nationalityListRecyclerView'", RecyclerView.class);
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
        // The close button is looked up once as a plain View and then cast, so the same instance
        // serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onCloseBtnClicked'");
        target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", AppCompatImageButton.class);
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseBtnClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryListActivity target = this.target;
        // The first call nulls target, so a second unbind throws instead of quietly clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nationality = null;
        target.nationalityListRecyclerView = null;
        target.toolBarTitle = null;
        target.closeBtn = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
