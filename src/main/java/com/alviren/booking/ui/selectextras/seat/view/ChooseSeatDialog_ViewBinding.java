/*
 * Binds and clears ChooseSeatDialog's RecyclerView field for ButterKnife: a constructor finds
 * advise_list_rv in a source view, by default the window's decor view, and assigns it, failing if
 * the view is missing or of another type; unbind nulls the field.
 */
package com.alviren.booking.ui.selectextras.seat.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class ChooseSeatDialog_ViewBinding implements Unbinder {
  private ChooseSeatDialog target;

  @UiThread
  public ChooseSeatDialog_ViewBinding(ChooseSeatDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSeatDialog_ViewBinding(ChooseSeatDialog target, View source) {
    this.target = target;

    target.rvSeatSelectionContent = Utils.findRequiredViewAsType(source, R.id.advise_list_rv, "field 'rvSeatSelectionContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSeatDialog target = this.target;
    // A second unbind call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSeatSelectionContent = null;
  }
}
