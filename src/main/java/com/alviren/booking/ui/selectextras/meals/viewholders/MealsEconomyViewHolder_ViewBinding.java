/*
 * Connects a MealsEconomyViewHolder to its row layout: the constructor looks up each view by id,
 * assigns it to the holder's field and sends clicks on the select button and the two overlay icons
 * to the holder's handler methods. It keeps the target and the three clickable views so that
 * unbind can later null the holder's fields and remove the click listeners. unbind may be called
 * once per binding.
 */
package com.alviren.booking.ui.selectextras.meals.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.views.RoundedImageView;

public class MealsEconomyViewHolder_ViewBinding implements Unbinder {
  private MealsEconomyViewHolder target;

  private View btnSelectClickView;
  private View closeIconClickView;
  private View selectIconClickView;

  @UiThread
  public MealsEconomyViewHolder_ViewBinding(final MealsEconomyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type; the quoted text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageMealsItemView, "field 'imageView'", ImageView.class);
    target.tvMealsName = Utils.findRequiredViewAsType(source, R.id.tvMealsItemName, "field 'tvMealsName'", TextView.class);
    target.tvMealsRate = Utils.findRequiredViewAsType(source, R.id.tvMealsItemRate, "field 'tvMealsRate'", TextView.class);
    // The view is kept in a field so unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.mealsItemBtnSelect, "field 'btnSelect' and method 'OnSelectButtonClick'");
    target.btnSelect = Utils.castView(view, R.id.mealsItemBtnSelect, "field 'btnSelect'", Button.class);
    btnSelectClickView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to the holder, so one
    // burst of taps toggles the meal once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnSelectButtonClick();
      }
    });
    target.overLay = Utils.findRequiredViewAsType(source, R.id.mealsItemOverLayLayout, "field 'overLay'", FrameLayout.class);
    target.tvOverlayDescription = Utils.findRequiredViewAsType(source, R.id.tvMealsItemOverlayDescription, "field 'tvOverlayDescription'", TextView.class);
    // The close and select icons follow the same pattern: lookup, cast, keep the view and attach a
    // debounced click forwarder.
    view = Utils.findRequiredView(source, R.id.mealsItemCloseButton, "field 'closeIcon' and method 'onCloseIconClick'");
    target.closeIcon = Utils.castView(view, R.id.mealsItemCloseButton, "field 'closeIcon'", RoundedImageView.class);
    closeIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mealsItemSelectButton, "field 'selectIcon' and method 'onSelectIconClick'");
    target.selectIcon = Utils.castView(view, R.id.mealsItemSelectButton, "field 'selectIcon'", RoundedImageView.class);
    selectIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectIconClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MealsEconomyViewHolder target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of touching views that were
    // already released.
    this.target = null;

    target.imageView = null;
    target.tvMealsName = null;
    target.tvMealsRate = null;
    target.btnSelect = null;
    target.overLay = null;
    target.tvOverlayDescription = null;
    target.closeIcon = null;
    target.selectIcon = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // holder.
    btnSelectClickView.setOnClickListener(null);
    btnSelectClickView = null;
    closeIconClickView.setOnClickListener(null);
    closeIconClickView = null;
    selectIconClickView.setOnClickListener(null);
    selectIconClickView = null;
  }
}
