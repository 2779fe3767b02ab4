/*
 * Extends the base navigation-drawer binding for SelectExtrasActivity. After the superclass binds
 * its own views, it wires the up button to backButtonClicked. It then copies three pixel
 * dimensions and two strings from resources into the activity's fields. unbind clears the
 * up-button listener and then delegates to the superclass.
 */
package com.alviren.booking.ui.selectextras.landing.view;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class SelectExtrasActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
    private SelectExtrasActivity target;

    private View view7f0b0df8;

    @UiThread
    public SelectExtrasActivity_ViewBinding(SelectExtrasActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectExtrasActivity_ViewBinding(final SelectExtrasActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Only a click method is bound for upBtn, with no field; the clicked view is passed on to
        // backButtonClicked.
        view = Utils.findRequiredView(source, R.id.upBtn, "method 'backButtonClicked'");
        view7f0b0df8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonClicked(p0);
            }
        });

        Resources resources = source.getContext().getResources();
        // getDimensionPixelSize converts each dimension to whole pixels for the current display
        // density, so these fields hold heights ready to use as pixels.
        target.extraItemHeight = resources.getDimensionPixelSize(R.dimen.extra_item_height);
        target.extraItemIfeHeaderHeight = resources.getDimensionPixelSize(R.dimen.extra_item_ife_header_height);
        target.extraItemAdditionalMessageHeight = resources.getDimensionPixelSize(R.dimen.extra_item_additional_message_height);

        target.ife = resources.getString(R.string.olci_ife);
        target.meal = resources.getString(R.string.meal);
    }

    @Override
    public void unbind() {
        SelectExtrasActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears this subclass's own state first and calls super.unbind last, the reverse of the
        // constructor, which called super first.
        this.target = null;

        view7f0b0df8.setOnClickListener(null);
        view7f0b0df8 = null;

        super.unbind();
    }
}
