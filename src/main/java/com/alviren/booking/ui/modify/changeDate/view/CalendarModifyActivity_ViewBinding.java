/*
 * Connects CalendarModifyActivity to its layout. The constructor looks up views by id, stores nine
 * of them in the activity's fields, and attaches tap handlers on three views that call the
 * activity's close, up and check-availability methods. Those three views are also kept here,
 * because unbind must still reach them to remove their listeners after the activity's fields are
 * cleared. A binding serves one activity, and unbind may run once; the target field records
 * whether it has.
 */
package com.alviren.booking.ui.modify.changeDate.view;

import android.app.Activity;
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

public class CalendarModifyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private CalendarModifyActivity target;

  private View viewcloseButton;

  private View viewupBtn;

  private View viewskipBtn;

  @UiThread
  public CalendarModifyActivity_ViewBinding(CalendarModifyActivity target) {
    // With no root given, lookups start at the window's decor view, so any view in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarModifyActivity_ViewBinding(final CalendarModifyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a view missing from the layout, or of another type, fails here with
    // the quoted field name in the message instead of leaving a null field.
    target.rightIB = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightIB'", AppCompatImageButton.class);
    target.leftIB = Utils.findRequiredViewAsType(source, R.id.leftBtn, "field 'leftIB'", AppCompatImageButton.class);
    target.departureView = Utils.findRequiredViewAsType(source, R.id.departureView, "field 'departureView'", ConstraintLayout.class);
    target.returnView = Utils.findRequiredViewAsType(source, R.id.returnView, "field 'returnView'", ConstraintLayout.class);
    target.departureUnderLineView = Utils.findRequiredView(source, R.id.departureUnderLineView, "field 'departureUnderLineView'");
    target.returnUnderLineView = Utils.findRequiredView(source, R.id.returnUnderLineView, "field 'returnUnderLineView'");
    target.skipBtn = Utils.findRequiredViewAsType(source, R.id.skipBtn, "field 'skipBtn'", Button.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendar'", CalendarPickerView.class);
    target.toolbarTitleTV = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'onCloseButtonClicked'");
    viewcloseButton = view;
    // A debouncing listener drops a tap that arrives right after one it has just handled, so a
    // quick double tap runs onCloseButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.upBtn, "method 'onUpButtonClicked'");
    viewupBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpButtonClicked();
      }
    });
    // skipBtn is looked up a second time here; the same view fills the skipBtn field and sends its
    // taps to onCheckAvailabilityButtonClicked.
    view = Utils.findRequiredView(source, R.id.skipBtn, "method 'onCheckAvailabilityButtonClicked'");
    viewskipBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAvailabilityButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarModifyActivity target = this.target;
    // A second unbind throws rather than clearing fields of an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightIB = null;
    target.leftIB = null;
    target.departureView = null;
    target.returnView = null;
    target.departureUnderLineView = null;
    target.returnUnderLineView = null;
    target.skipBtn = null;
    target.calendar = null;
    target.toolbarTitleTV = null;

    // Each anonymous listener holds the activity, so removing them stops the views from referring
    // to it.
    viewcloseButton.setOnClickListener(null);
    viewcloseButton = null;
    viewupBtn.setOnClickListener(null);
    viewupBtn = null;
    viewskipBtn.setOnClickListener(null);
    viewskipBtn = null;
  }
}
