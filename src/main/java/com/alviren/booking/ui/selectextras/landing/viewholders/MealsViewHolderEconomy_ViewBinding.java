/*
 * Binds MealsViewHolderEconomy's five views by id and routes clicks on its check box and on its
 * edit icon to onAddMealsClicked, and unbind reverses this. The constructor must run on the UI
 * thread before the holder touches its views. unbind may run only once, because a second call
 * finds target null and throws.
 */
package com.alviren.booking.ui.selectextras.landing.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class MealsViewHolderEconomy_ViewBinding implements Unbinder {
  private MealsViewHolderEconomy target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the holder's
   * own fields are nulled.
   */
  private View addMealBtnView;

  private View editMealsIVView;

  @UiThread
  public MealsViewHolderEconomy_ViewBinding(final MealsViewHolderEconomy holder, View source) {
    target = holder;

    View view;
    holder.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    holder.infantNameTV = Utils.findRequiredViewAsType(source, R.id.infantNameTV, "field 'infantNameTV'", TextView.class);
    // A missing view fails binding at once, and the quoted text names the field and the handler
    // method in that error.
    view = Utils.findRequiredView(source, R.id.addMealBtn, "field 'addMealBtn' and method 'onAddMealsClicked'");
    holder.addMealBtn = Utils.castView(view, R.id.addMealBtn, "field 'addMealBtn'", CheckBox.class);
    addMealBtnView = view;
    // Clicks are debounced, so a quick second tap does not toggle the meal twice; both views call
    // the same handler.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onAddMealsClicked();;
      }
    });
    view = Utils.findRequiredView(source, R.id.editMealsIV, "field 'editMealsIV' and method 'onAddMealsClicked'");
    holder.editMealsIV = Utils.castView(view, R.id.editMealsIV, "field 'editMealsIV'", ImageView.class);
    editMealsIVView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onAddMealsClicked();;
      }
    });
    // Looked up last, but it is still required, so a layout without it fails binding.
    holder.infantDescriptionTV = Utils.findRequiredViewAsType(source, R.id.infantDescriptionTV, "field 'infantDescriptionTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls the holder's view fields so the holder no longer points at the layout, then detaches
    // and drops both click listeners.
    MealsViewHolderEconomy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTV = null;
    target.infantNameTV = null;
    target.addMealBtn = null;
    target.editMealsIV = null;
    target.infantDescriptionTV = null;

    addMealBtnView.setOnClickListener(null);
    addMealBtnView = null;
    editMealsIVView.setOnClickListener(null);
    editMealsIVView = null;
  }
}
