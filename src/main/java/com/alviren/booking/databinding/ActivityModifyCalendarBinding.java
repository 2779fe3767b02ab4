/*
 * Binds the modify-calendar screen: a calendar picker, layout containers, underline views, a
 * guideline, a skip button and three included sub-layouts, all under a LinearLayout root. bind
 * resolves each ID in field order. For the three includes it finds the included root view and
 * passes it to that layout's own binding class, so departureView, returnView and include hold
 * nested bindings rather than views. topParent is not looked up but taken from the root itself.
 * Any missing ID ends the labeled block and throws, so every field of a returned binding is set.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.squareup.timessquare.CalendarPickerView;

public final class ActivityModifyCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final View departureUnderLineView;

  /**
   * A nested binding for the included text-with-hint layout; returnView is a second, separate
   * instance of the same binding type.
   */
  @NonNull
  public final LayoutTextWithHintBinding departureView;

  @NonNull
  public final Guideline guideline3;

  /**
   * Holds the toolbar include's own binding, so the toolbar's child views are reached through that
   * object's fields rather than through this class.
   */
  @NonNull
  public final LayoutToolbarFlightSearchBinding include;

  @NonNull
  public final ConstraintLayout listParentCL;

  @NonNull
  public final View returnUnderLineView;

  @NonNull
  public final LayoutTextWithHintBinding returnView;

  @NonNull
  public final Button skipBtn;

  /**
   * Refers to the same object as getRoot(), since bind assigns it from the root view.
   */
  @NonNull
  public final LinearLayout topParent;

  @NonNull
  public final View view;

  private ActivityModifyCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarPickerView calendarView, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull View departureUnderLineView,
      @NonNull LayoutTextWithHintBinding departureView, @NonNull Guideline guideline3,
      @NonNull LayoutToolbarFlightSearchBinding include, @NonNull ConstraintLayout listParentCL,
      @NonNull View returnUnderLineView, @NonNull LayoutTextWithHintBinding returnView,
      @NonNull Button skipBtn, @NonNull LinearLayout topParent, @NonNull View view) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.departureUnderLineView = departureUnderLineView;
    this.departureView = departureView;
    this.guideline3 = guideline3;
    this.include = include;
    this.listParentCL = listParentCL;
    this.returnUnderLineView = returnUnderLineView;
    this.returnView = returnView;
    this.skipBtn = skipBtn;
    this.topParent = topParent;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually only if asked, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_modify_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, which is what the exception after this
    // block reports.
    missingId: {
      id = R.id.calendarView;
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.departureUnderLineView;
      View departureUnderLineView = ViewBindings.findChildViewById(rootView, id);
      if (departureUnderLineView == null) {
        break missingId;
      }

      id = R.id.departureView;
      View departureView = ViewBindings.findChildViewById(rootView, id);
      if (departureView == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the lookups that follow, and the
      // nested binding takes the raw view's place in the constructor call.
      LayoutTextWithHintBinding binding_departureView = LayoutTextWithHintBinding.bind(departureView);

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutToolbarFlightSearchBinding binding_include = LayoutToolbarFlightSearchBinding.bind(include);

      id = R.id.listParentCL;
      ConstraintLayout listParentCL = ViewBindings.findChildViewById(rootView, id);
      if (listParentCL == null) {
        break missingId;
      }

      id = R.id.returnUnderLineView;
      View returnUnderLineView = ViewBindings.findChildViewById(rootView, id);
      if (returnUnderLineView == null) {
        break missingId;
      }

      id = R.id.returnView;
      View returnView = ViewBindings.findChildViewById(rootView, id);
      if (returnView == null) {
        break missingId;
      }
      LayoutTextWithHintBinding binding_returnView = LayoutTextWithHintBinding.bind(returnView);

      id = R.id.skipBtn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast and used directly, so topParent can never
      // be the cause of the missing-ID exception.
      LinearLayout topParent = (LinearLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time here; both casts yield the same object that
      // topParent holds.
      return new ActivityModifyCalendarBinding((LinearLayout) rootView, calendarView,
          constraintLayout2, constraintLayout3, departureUnderLineView, binding_departureView,
          guideline3, binding_include, listParentCL, returnUnderLineView, binding_returnView,
          skipBtn, topParent, view);
    }
    // Names the missing view by resource name; when an include is absent this is the include's ID,
    // not an ID inside the nested layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
