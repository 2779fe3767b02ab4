/*
 * Connects the layout's views and tap handlers to SeatAssignFragment's fields and methods. The
 * constructor finds each required view by id, casts it into the matching field, and attaches
 * debounced click listeners: taps on the header and the arrow call onAssignFragmentCloseClicked,
 * and taps on clear-all call allClearedClicked. It also resolves the transparent colour from the
 * layout's context. unbind nulls the fields and detaches the listeners.
 */
package com.alviren.booking.ui.selectextras.seat.view.fragments;

import android.content.Context;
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

  /**
   * Kept so unbind can remove the listeners it attached.
   */
  private View tvHeaderClickView;
  private View arrowDownClickView;
  private View tvClearAllClickView;

  @UiThread
  public SeatAssignFragment_ViewBinding(final SeatAssignFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tvSelectedCount, "field 'tvHeader' and method 'onAssignFragmentCloseClicked'");
    target.tvHeader = Utils.castView(view, R.id.tvSelectedCount, "field 'tvHeader'", TextView.class);
    tvHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssignFragmentCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrowDown, "field 'arrowDown' and method 'onAssignFragmentCloseClicked'");
    target.arrowDown = Utils.castView(view, R.id.arrowDown, "field 'arrowDown'", TextView.class);
    arrowDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssignFragmentCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClearAll, "field 'tvClearAll' and method 'allClearedClicked'");
    target.tvClearAll = Utils.castView(view, R.id.tvClearAll, "field 'tvClearAll'", TextView.class);
    tvClearAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClearedClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.seatAssignRecyclerView, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    // Resolved from the inflated view's context, so it follows that context's theme and
    // configuration.
    target.transparent = ContextCompat.getColor(context, R.color.transparent);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatAssignFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.arrowDown = null;
    target.tvClearAll = null;
    target.recyclerView = null;

    tvHeaderClickView.setOnClickListener(null);
    tvHeaderClickView = null;
    arrowDownClickView.setOnClickListener(null);
    arrowDownClickView = null;
    tvClearAllClickView.setOnClickListener(null);
    tvClearAllClickView = null;
  }
}
