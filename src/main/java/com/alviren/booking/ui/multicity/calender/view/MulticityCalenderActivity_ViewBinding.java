/*
 * Connects MulticityCalenderActivity's annotated fields to the views in its layout and routes the
 * continue, left and right buttons to onContinueButtonClicked, onUpButtonClicked and
 * onCloseButtonClicked. The constructor looks up each view by id under the given root and stores
 * it on the target. It keeps the three button views so unbind can detach their click listeners.
 * After that, unbind nulls every field it set.
 */
package com.alviren.booking.ui.multicity.calender.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.squareup.timessquare.CalendarPickerView;

public class MulticityCalenderActivity_ViewBinding implements Unbinder {
    private MulticityCalenderActivity target;

    private View continueButtonView;
    private View leftButtonView;
    private View rightButtonView;

    @UiThread
    public MulticityCalenderActivity_ViewBinding(MulticityCalenderActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MulticityCalenderActivity_ViewBinding(final MulticityCalenderActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field when the id is missing or
        // has the wrong type, rather than leaving the field null.
        target.calendar = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendar'", CalendarPickerView.class);
        View view = Utils.findRequiredView(source, R.id.continueBtn, "field 'continueBtn' and method 'onContinueButtonClicked'");
        target.continueBtn = Utils.castView(view, R.id.continueBtn, "field 'continueBtn'", Button.class);
        // Kept so unbind can remove the listener after the target's own field has been cleared.
        continueButtonView = view;
        // Debouncing drops further clicks that arrive before the current one finishes dispatching,
        // so a fast double tap returns a result or finishes only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueButtonClicked();
            }
        });
        target.departureUnderLineView = Utils.findRequiredView(source, R.id.departureUnderLineView, "field 'departureUnderLineView'");
        target.returnUnderLineView = Utils.findRequiredView(source, R.id.returnUnderLineView, "field 'returnUnderLineView'");
        view = Utils.findRequiredView(source, R.id.leftBtn, "field 'leftIB' and method 'onUpButtonClicked'");
        target.leftIB = Utils.castView(view, R.id.leftBtn, "field 'leftIB'", AppCompatImageButton.class);
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightIB' and method 'onCloseButtonClicked'");
        target.rightIB = Utils.castView(view, R.id.rightBtn, "field 'rightIB'", AppCompatImageButton.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButtonClicked();
            }
        });
        target.toolbarTitleTV = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTV'", TextView.class);
        target.departureView = Utils.findRequiredViewAsType(source, R.id.departureView, "field 'departureView'", ConstraintLayout.class);
        target.returnView = Utils.findRequiredViewAsType(source, R.id.returnView, "field 'returnView'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MulticityCalenderActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.calendar = null;
        target.continueBtn = null;
        target.departureUnderLineView = null;
        target.returnUnderLineView = null;
        target.leftIB = null;
        target.rightIB = null;
        target.toolbarTitleTV = null;
        target.departureView = null;
        target.returnView = null;

        // Detaching listeners drops the anonymous classes' references to the target, so the views
        // no longer hold the activity.
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
