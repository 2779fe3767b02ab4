/*
 * Connects MealsFragment's inflated layout to its fields and routes the overlay close, overlay
 * select and done buttons to their handler methods. unbind clears all of this again. The caller
 * supplies the root view to search, and each lookup fails with an exception naming the field if
 * the id is missing or has another type. Each of the three clickable views is also kept in its own
 * field so unbind can remove its listener. A second unbind throws IllegalStateException.
 */
package com.alviren.booking.ui.selectextras.meals.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class MealsFragment_ViewBinding implements Unbinder
{
    @UiThread
    public MealsFragment_ViewBinding(final MealsFragment target, View source)
    {
        this.target = target;

        // A single local is reused for each view that needs both a field and a click listener.
        View view;
        // Fetched as a plain View so the same reference can be cast into btnClose and also carry
        // the listener.
        view = Utils.findRequiredView(source, R.id.closeButton,
                "field 'btnClose' and method 'onCloseOverlayButtonClicked'");
        target.btnClose = Utils.castView(view, R.id.closeButton, "field 'btnClose'",
                Button.class);
        closeButtonView = view;
        // The debouncing listener filters rapid repeated taps, so a double tap on close runs
        // onCloseOverlayButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseOverlayButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.selectButton,
                "field 'btnSelect' and method 'onSelectButtonClicked'");
        target.btnSelect = Utils.castView(view, R.id.selectButton, "field 'btnSelect'",
                Button.class);
        selectButtonView = view;
        // Routes taps on the overlay's select button to onSelectButtonClicked, with the same tap
        // filtering.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectButtonClicked();
            }
        });
        target.overLay = Utils.findRequiredViewAsType(source, R.id.overLayLayout,
                "field 'overLay'", FrameLayout.class);
        target.tvOverLayMsg = Utils.findRequiredViewAsType(source, R.id.tvOverlayMessage,
                "field 'tvOverLayMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.done,
                "field 'btnDone' and method 'onDoneButtonClick'");
        target.btnDone = Utils.castView(view, R.id.done, "field 'btnDone'",
                Button.class);
        doneButtonView = view;
        // Routes taps on done to onDoneButtonClick, which hands the event to the host activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneButtonClick();
            }
        });
        // The remaining views take no clicks, so each is looked up and cast in one step.
        target.mealsDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.mealsDetailsRecyclerView,
                "field 'mealsDetailsRecyclerView'", RecyclerView.class);
        target.mealsInterLineOrCodeshareMsgTV = Utils.findRequiredViewAsType(source, R.id.mealsInterLineOrCodeshareMsgTV,
                "field 'mealsInterLineOrCodeshareMsgTV'", TextView.class);
        target.mealsItemRL = Utils.findRequiredViewAsType(source, R.id.mealsItemRL,
                "field 'mealsItemRL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MealsFragment target = this.target;
        // Clearing target first is what makes a repeated unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnClose = null;
        target.btnSelect = null;
        target.overLay = null;
        target.tvOverLayMsg = null;
        target.btnDone = null;
        target.mealsDetailsRecyclerView = null;
        target.mealsInterLineOrCodeshareMsgTV = null;
        target.mealsItemRL = null;

        // The listeners captured target, so removing them drops those references to the fragment.
        // The separate view fields are used because the button fields were nulled above.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        selectButtonView.setOnClickListener(null);
        selectButtonView = null;
        doneButtonView.setOnClickListener(null);
        doneButtonView = null;
    }

    /**
     * Non-null only between construction and unbind, so it serves as the live-bindings flag.
     */
    private MealsFragment target;
    private View closeButtonView;
    private View selectButtonView;
    private View doneButtonView;
}
