/*
 * Links the fragment's view fields and click handlers to views in the inflated layout, then
 * releases them in unbind. The constructor looks up each required view by id, casts it to the
 * field's type and sets a click listener that calls the matching fragment method. It keeps its own
 * references to the three clickable views so unbind can remove their listeners. unbind may run
 * only once.
 */
package com.alviren.booking.ui.checkin.seatselection.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class SeatAssignFragment_ViewBinding implements Unbinder {
  private SeatAssignFragment target;

  private View tvHeaderView;

  private View arrowDownView;

  private View headerContainerView;

  @UiThread
  public SeatAssignFragment_ViewBinding(final SeatAssignFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvSelectedCount, "field 'tvHeader' and method 'onAssignFragmentCloseClicked'");
    target.tvHeader = Utils.castView(view, R.id.tvSelectedCount, "field 'tvHeader'", TextView.class);
    tvHeaderView = view;
    // The debouncing listener ignores a repeat tap that arrives while an earlier click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssignFragmentCloseClicked();
      }
    });
    target.tvClearAll = Utils.findRequiredViewAsType(source, R.id.tvClearAll, "field 'tvClearAll'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.seatAssignRecyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.arrowDown, "field 'arrowDown' and method 'onArrowDownClicked'");
    target.arrowDown = Utils.castView(view, R.id.arrowDown, "field 'arrowDown'", TextView.class);
    arrowDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArrowDownClicked();
      }
    });
    // The header container has no field, so only this reference lets unbind reach it.
    view = Utils.findRequiredView(source, R.id.headerContainer, "method 'onAssignFragCloseClicked'");
    headerContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssignFragCloseClicked();
      }
    });
    // The color is resolved once, from the source view's context.
    target.transparent = ContextCompat.getColor(source.getContext(), R.color.transparent);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatAssignFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvClearAll = null;
    target.recyclerView = null;
    target.arrowDown = null;

    // Removing the listeners means the views no longer keep the fragment reachable through them.
    tvHeaderView.setOnClickListener(null);
    tvHeaderView = null;
    arrowDownView.setOnClickListener(null);
    arrowDownView = null;
    headerContainerView.setOnClickListener(null);
    headerContainerView = null;
  }
}
