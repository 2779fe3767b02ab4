/*
 * Binds the calendar screen's views from a root view into fields of CalendarActivity and routes
 * clicks on five of them to the activity's handler methods. The one-argument constructor uses the
 * window's decor view as the root and delegates to the two-argument one, which does all the
 * lookups. Views that carry a listener are also kept in this object's own fields so that unbind
 * can detach those listeners after it nulls the activity's fields. unbind may run once per
 * binding, and a second call throws.
 */
package com.alviren.booking.ui.flightsearch.calendar.view;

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

public class CalendarActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, so a null here marks a binding that has already
   * been cleared.
   */
  private CalendarActivity target;

  /**
   * This and the next four fields hold the clickable views so that unbind can remove their
   * listeners after the activity's fields are gone.
   */
  private View viewSkipBtn;

  private View viewLeftBtn;

  private View viewRightBtn;

  private View viewDepartureView;

  private View viewReturnView;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in the activity's content
    // layout can be found from it, provided the content view was set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or has the wrong type, and
    // the description string names the field and method in that message.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendar'", CalendarPickerView.class);
    view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onSkipReturnButtonClicked'");
    target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", Button.class);
    viewSkipBtn = view;
    // Each listener captures target and forwards the click to a no-argument method on it, ignoring
    // the clicked view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipReturnButtonClicked();
      }
    });
    target.departureUnderLineView = Utils.findRequiredView(source, R.id.departureUnderLineView, "field 'departureUnderLineView'");
    target.returnUnderLineView = Utils.findRequiredView(source, R.id.returnUnderLineView, "field 'returnUnderLineView'");
    view = Utils.findRequiredView(source, R.id.leftBtn, "field 'leftIB' and method 'onUpButtonClicked'");
    target.leftIB = Utils.castView(view, R.id.leftBtn, "field 'leftIB'", AppCompatImageButton.class);
    viewLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightIB' and method 'onCloseButtonClicked'");
    target.rightIB = Utils.castView(view, R.id.rightBtn, "field 'rightIB'", AppCompatImageButton.class);
    viewRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    target.toolbarTitleTV = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.departureView, "field 'departureView' and method 'onDepartureViewClicked'");
    target.departureView = Utils.castView(view, R.id.departureView, "field 'departureView'", ConstraintLayout.class);
    viewDepartureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartureViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.returnView, "field 'returnView' and method 'onReturnViewClicked'");
    target.returnView = Utils.castView(view, R.id.returnView, "field 'returnView'", ConstraintLayout.class);
    viewReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnViewClicked();
      }
    });
    // The divider field is bound from the layout id named view.
    target.departureReturnDivider = Utils.findRequiredView(source, R.id.view, "field 'departureReturnDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
    target.skipBtn = null;
    target.departureUnderLineView = null;
    target.returnUnderLineView = null;
    target.leftIB = null;
    target.rightIB = null;
    target.toolbarTitleTV = null;
    target.departureView = null;
    target.returnView = null;
    target.departureReturnDivider = null;

    // Clearing listeners drops the anonymous listeners that capture the activity, so the views no
    // longer reference it.
    viewSkipBtn.setOnClickListener(null);
    viewSkipBtn = null;
    viewLeftBtn.setOnClickListener(null);
    viewLeftBtn = null;
    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;
    viewDepartureView.setOnClickListener(null);
    viewDepartureView = null;
    viewReturnView.setOnClickListener(null);
    viewReturnView = null;
  }
}
