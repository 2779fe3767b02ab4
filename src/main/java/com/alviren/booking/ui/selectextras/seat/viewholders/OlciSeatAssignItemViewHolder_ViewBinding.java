/*
 * Finds each of OlciSeatAssignItemViewHolder's views by id in the row's root, stores it in the
 * holder's field, and attaches click listeners to five of them. unbind undoes all of this. A
 * required id that is missing makes its lookup throw. unbind may run once and throws when called
 * again.
 */
package com.alviren.booking.ui.selectextras.seat.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

/**
 * Binds OlciSeatAssignItemViewHolder's views and click handlers, as ButterKnife generates it from the
 * class's annotations.
 */
public class OlciSeatAssignItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it to detect a second call.
   */
  private OlciSeatAssignItemViewHolder target;

  /**
   * Each clicked view keeps a field of its own, so unbind can detach its listener after the
   * holder's fields are cleared.
   */
  private View view_btnAssign;

  private View view_btnEdit;

  private View view_tvItemAssignee;

  private View view_tvEditReassign;

  private View view_tvEditRemove;

  /**
   * Must run on the main thread, with the row's inflated view as the source.
   */
  @UiThread
  public OlciSeatAssignItemViewHolder_ViewBinding(final OlciSeatAssignItemViewHolder target, View source) {
    this.target = target;

    View view;
    // The quoted text names both the field and the handler in the exception thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btnAssign, "field 'btnAssign' and method 'onAssignClicked'");
    target.btnAssign = Utils.castView(view, R.id.btnAssign, "field 'btnAssign'", Button.class);
    view_btnAssign = view;
    // The debouncing listener turns a quick double tap on assign into one call of onAssignClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssignClicked();
      }
    });
    // The id itemEditContainerLl fills itemEditLayout and tvItemSeat fills tvSeat, so the field
    // names differ from the ids.
    target.itemEditLayout = Utils.findRequiredViewAsType(source, R.id.itemEditContainerLl, "field 'itemEditLayout'", LinearLayout.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tvItemSeat, "field 'tvSeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onEditClicked'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", Button.class);
    view_btnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
    // Tapping the passenger name runs onItemNameClicked, with the id tvItemAssignee filling the
    // field tvPassengerName.
    view = Utils.findRequiredView(source, R.id.tvItemAssignee, "field 'tvPassengerName' and method 'onItemNameClicked'");
    target.tvPassengerName = Utils.castView(view, R.id.tvItemAssignee, "field 'tvPassengerName'", TextView.class);
    view_tvItemAssignee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemNameClicked();
      }
    });
    target.tvAssignedInfantName = Utils.findRequiredViewAsType(source, R.id.tvAssignedInfantName, "field 'tvAssignedInfantName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvItemAmount, "field 'tvAmount'", TextView.class);
    target.editAndAssignButtonContainer = Utils.findRequiredViewAsType(source, R.id.editAndAssignButtonContainer, "field 'editAndAssignButtonContainer'", LinearLayout.class);
    // Reassign and remove sit in the edit container and call onReAssignClicked and
    // onRemoveClicked.
    view = Utils.findRequiredView(source, R.id.tvEditReassign, "field 'tvReAssign' and method 'onReAssignClicked'");
    target.tvReAssign = Utils.castView(view, R.id.tvEditReassign, "field 'tvReAssign'", TextView.class);
    view_tvEditReassign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReAssignClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditRemove, "field 'tvRemove' and method 'onRemoveClicked'");
    target.tvRemove = Utils.castView(view, R.id.tvEditRemove, "field 'tvRemove'", TextView.class);
    view_tvEditRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OlciSeatAssignItemViewHolder target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer refers to any view of the old row.
    target.btnAssign = null;
    target.itemEditLayout = null;
    target.tvSeat = null;
    target.btnEdit = null;
    target.tvPassengerName = null;
    target.tvAssignedInfantName = null;
    target.tvAmount = null;
    target.editAndAssignButtonContainer = null;
    target.tvReAssign = null;
    target.tvRemove = null;

    // Removing the listeners drops the anonymous listeners, which refer to the holder.
    view_btnAssign.setOnClickListener(null);
    view_btnAssign = null;
    view_btnEdit.setOnClickListener(null);
    view_btnEdit = null;
    view_tvItemAssignee.setOnClickListener(null);
    view_tvItemAssignee = null;
    view_tvEditReassign.setOnClickListener(null);
    view_tvEditReassign = null;
    view_tvEditRemove.setOnClickListener(null);
    view_tvEditRemove = null;
  }
}
