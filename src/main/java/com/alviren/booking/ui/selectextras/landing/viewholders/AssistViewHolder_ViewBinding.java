/*
 * Binds AssistViewHolder's annotated fields to the views in its layout and routes taps on
 * selectBtn to onAddAssistClicked through a debouncing listener. The constructor runs on the UI
 * thread and throws if a required id is missing or has the wrong view type. unbind clears the
 * fields and the listener and may run only once.
 */
package com.alviren.booking.ui.selectextras.landing.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class AssistViewHolder_ViewBinding implements Unbinder {
  private AssistViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same button it was set on.
   */
  private View selectBtnView;

  @UiThread
  public AssistViewHolder_ViewBinding(final AssistViewHolder holder, View source) {
    this.target = holder;

    View view;
    holder.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    holder.infantNameTV = Utils.findRequiredViewAsType(source, R.id.infantNameTV, "field 'infantNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectBtn, "field 'selectBtn' and method 'onAddAssistClicked'");
    holder.selectBtn = Utils.castView(view, R.id.selectBtn, "field 'selectBtn'", Button.class);
    selectBtnView = view;
    // The debouncing listener ignores repeated taps that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onAddAssistClicked();
      }
    });
    holder.timeSlot = Utils.findRequiredViewAsType(source, R.id.timeSlot, "field 'timeSlot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the once-only rule holds even if a later step fails.
    this.target = null;

    target.nameTV = null;
    target.infantNameTV = null;
    target.selectBtn = null;
    target.timeSlot = null;

    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
  }
}
