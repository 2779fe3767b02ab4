/*
 * Binds MealsViewHolder's seven views by id, including a meal-name text and a fare text that the
 * economy layout lacks, and routes clicks on its add button and edit icon to onAddMealsClicked.
 * The add control is cast to Button rather than CheckBox, so the layout behind this holder must
 * provide a Button, or a subclass of it, at addMealBtn. unbind clears every field and both
 * listeners, and it throws if it is called a second time.
 */
package com.alviren.booking.ui.selectextras.landing.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class MealsViewHolder_ViewBinding implements Unbinder {
  private MealsViewHolder target;

  /**
   * Kept so unbind can detach the click listener after the holder's field has been cleared.
   */
  private View addMealBtnView;

  private View editMealsIVView;

  @UiThread
  public MealsViewHolder_ViewBinding(final MealsViewHolder holder, View source) {
    target = holder;

    View view;
    // Each lookup throws if its id is absent, so each of these views must exist in the layout.
    holder.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    holder.infantNameTV = Utils.findRequiredViewAsType(source, R.id.infantNameTV, "field 'infantNameTV'", TextView.class);
    holder.mealNameTV = Utils.findRequiredViewAsType(source, R.id.mealNameTV, "field 'mealNameTV'", TextView.class);
    holder.fareTV = Utils.findRequiredViewAsType(source, R.id.fareTV, "field 'fareTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addMealBtn, "field 'addMealBtn' and method 'onAddMealsClicked'");
    holder.addMealBtn = Utils.castView(view, R.id.addMealBtn, "field 'addMealBtn'", Button.class);
    addMealBtnView = view;
    // Debounced so quick repeated taps reach onAddMealsClicked only once; the edit icon below
    // calls the same method.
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
    holder.infantDescriptionTV = Utils.findRequiredViewAsType(source, R.id.infantDescriptionTV, "field 'infantDescriptionTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealsViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTV = null;
    target.infantNameTV = null;
    target.mealNameTV = null;
    target.fareTV = null;
    target.addMealBtn = null;
    target.editMealsIV = null;
    target.infantDescriptionTV = null;

    addMealBtnView.setOnClickListener(null);
    addMealBtnView = null;
    editMealsIVView.setOnClickListener(null);
    editMealsIVView = null;
  }
}
