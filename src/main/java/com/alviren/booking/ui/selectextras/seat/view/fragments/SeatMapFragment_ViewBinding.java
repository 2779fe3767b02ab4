/*
 * Finds each of SeatMapFragment's views by id in the given root, stores it in the fragment's
 * field, and attaches click listeners to three of those views. unbind later undoes all of this.
 * The constructor can only run once the layout exists, since a missing required id makes its
 * lookup throw. unbind may run once and throws when called again.
 */
package com.alviren.booking.ui.selectextras.seat.view.fragments;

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

/**
 * Binds SeatMapFragment's views and click handlers, as ButterKnife generates it from the
 * class's annotations.
 */
public class SeatMapFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it to detect a second call.
   */
  private SeatMapFragment target;

  /**
   * The three clicked views are kept in fields of their own, because unbind clears the fragment's
   * fields before it detaches the listeners.
   */
  private View view_summaryStripRL;

  private View view_seatSelectionRL;

  private View view_nextLegNavigationBtn;

  /**
   * Must run on the main thread, and every lookup below takes the inflated root as its source.
   */
  @UiThread
  public SeatMapFragment_ViewBinding(final SeatMapFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is missing or the view
    // has another type. For example, the id selectedCountTv fills selectedSeatTV.
    target.selectedSeatTV = Utils.findRequiredViewAsType(source, R.id.selectedCountTv, "field 'selectedSeatTV'", TextView.class);
    target.sourceAndDestinationTV = Utils.findRequiredViewAsType(source, R.id.sourceAndDestinationTV, "field 'sourceAndDestinationTV'", TextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
    target.flightNumberTV = Utils.findRequiredViewAsType(source, R.id.flightNumberTV, "field 'flightNumberTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.interLineOrCodeshareMsgTV = Utils.findRequiredViewAsType(source, R.id.interLineOrCodeshareMsgTV, "field 'interLineOrCodeshareMsgTV'", TextView.class);
    target.headerRL = Utils.findRequiredViewAsType(source, R.id.headerRL, "field 'headerRL'", View.class);
    // Either the summary strip or the seat selection area calls the same selectedCountViewClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.summaryStripRL, "field 'summaryStripRL' and method 'selectedCountViewClicked'");
    // castView checks the type, so this field is typed View while the next area is checked as a
    // RelativeLayout.
    target.summaryStripRL = Utils.castView(view, R.id.summaryStripRL, "field 'summaryStripRL'", View.class);
    view_summaryStripRL = view;
    // The debouncing listener ignores a repeat click that comes right after a handled one, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedCountViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.seatSelectionRL, "field 'seatSelectionRL' and method 'selectedCountViewClicked'");
    target.seatSelectionRL = Utils.castView(view, R.id.seatSelectionRL, "field 'seatSelectionRL'", RelativeLayout.class);
    view_seatSelectionRL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedCountViewClicked();
      }
    });
    // The next-leg button calls onNextLegButtonClicked.
    view = Utils.findRequiredView(source, R.id.nextLegNavigationBtn, "field 'nextLegNavigationBtn' and method 'onNextLegButtonClicked'");
    target.nextLegNavigationBtn = Utils.castView(view, R.id.nextLegNavigationBtn, "field 'nextLegNavigationBtn'", Button.class);
    view_nextLegNavigationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextLegButtonClicked();
      }
    });
    target.tvSeatAvailable = Utils.findRequiredViewAsType(source, R.id.tvSeatAvailable, "field 'tvSeatAvailable'", TextView.class);
    target.tvSeatSelected = Utils.findRequiredViewAsType(source, R.id.tvSeatSelected, "field 'tvSeatSelected'", TextView.class);
    target.tvSeatReserved = Utils.findRequiredViewAsType(source, R.id.tvSeatReserved, "field 'tvSeatReserved'", TextView.class);
    target.tvSeatExtra = Utils.findRequiredViewAsType(source, R.id.tvSeatExtra, "field 'tvSeatExtra'", TextView.class);
    target.arrowUp = Utils.findRequiredViewAsType(source, R.id.arrowUp, "field 'arrowUp'", TextView.class);
    // The id seatAssignContainer fills the field frameLayout.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.seatAssignContainer, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatMapFragment target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer refers to any view of the old tree.
    target.selectedSeatTV = null;
    target.sourceAndDestinationTV = null;
    target.dateTV = null;
    target.flightNumberTV = null;
    target.recyclerView = null;
    target.interLineOrCodeshareMsgTV = null;
    target.headerRL = null;
    target.summaryStripRL = null;
    target.seatSelectionRL = null;
    target.nextLegNavigationBtn = null;
    target.tvSeatAvailable = null;
    target.tvSeatSelected = null;
    target.tvSeatReserved = null;
    target.tvSeatExtra = null;
    target.arrowUp = null;
    target.frameLayout = null;

    // Removing the listeners also drops the anonymous listeners, and they refer to the fragment.
    view_summaryStripRL.setOnClickListener(null);
    view_summaryStripRL = null;
    view_seatSelectionRL.setOnClickListener(null);
    view_seatSelectionRL = null;
    view_nextLegNavigationBtn.setOnClickListener(null);
    view_nextLegNavigationBtn = null;
  }
}
