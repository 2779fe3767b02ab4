/*
 * Connects the meals screen's activity layout to MealsActivity by looking up each view, storing it
 * in the matching field, and routing taps on the close area to onCloseBtnClicked. unbind undoes
 * this by clearing every field and removing the click listener. Each lookup fails with an
 * exception naming the field if the id is missing or the view has another type. unbind may run
 * only once per instance, because target is cleared first and a second call throws
 * IllegalStateException.
 */
package com.alviren.booking.ui.selectextras.meals.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.google.android.material.tabs.TabLayout;

public class MealsActivity_ViewBinding implements Unbinder
{
    @UiThread
    public MealsActivity_ViewBinding(MealsActivity target)
    {
        // Uses the window's decor view as the search root, so each id is looked for across the
        // whole content of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MealsActivity_ViewBinding(final MealsActivity target, View source)
    {
        this.target = target;

        // The quoted field description is used only in the error message when the lookup fails; it
        // does not affect which view is found.
        target.mealsDetailsTabLayout = Utils.findRequiredViewAsType(source, R.id.mealsDetailsTabLayout,
                "field 'mealsDetailsTabLayout'", TabLayout.class);
        target.mealsDetailsViewPager = Utils.findRequiredViewAsType(source, R.id.mealsDetailsViewPager,
                "field 'mealsDetailsViewPager'", ViewPager.class);
        target.topRL = Utils.findRequiredViewAsType(source, R.id.topRL,
                "field 'topRL'", RelativeLayout.class);
        // The field mealsDetailsRL is filled from R.id.mealsRL, so the id and the field name
        // differ here.
        target.mealsDetailsRL = Utils.findRequiredViewAsType(source, R.id.mealsRL,
                "field 'mealsDetailsRL'", RelativeLayout.class);
        target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV,
                "field 'nameTV'", TextView.class);
        target.infantNameTV = Utils.findRequiredViewAsType(source, R.id.infantNameTV,
                "field 'infantNameTV'", TextView.class);
        target.mealNameTV = Utils.findRequiredViewAsType(source, R.id.mealNameTV,
                "field 'mealNameTV'", TextView.class);
        target.fareTV = Utils.findRequiredViewAsType(source, R.id.fareTV,
                "field 'fareTV'", TextView.class);
        target.addMealBtn = Utils.findRequiredViewAsType(source, R.id.addMealBtn,
                "field 'addMealBtn'", Button.class);
        target.editMealsIV = Utils.findRequiredViewAsType(source, R.id.editMealsIV,
                "field 'editMealsIV'", ImageView.class);
        target.infantDescriptionTV = Utils.findRequiredViewAsType(source, R.id.infantDescriptionTV,
                "field 'infantDescriptionTV'", TextView.class);
        // The close area is first fetched as a plain View so that one reference can both be cast
        // into the field and carry the click listener. It is also kept in closeRLView so unbind
        // can reach it after the field is nulled.
        View view = Utils.findRequiredView(source, R.id.closeRL,
                "field 'closeRL' and method 'onCloseBtnClicked'");
        target.closeRL = Utils.castView(view, R.id.closeRL, "field 'closeRL'", RelativeLayout.class);
        closeRLView = view;
        // The debouncing listener filters rapid repeated taps, so a quick double tap calls
        // onCloseBtnClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCloseBtnClicked();
            }
        });
        target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL,
                "field 'progressBarRL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MealsActivity target = this.target;
        // Reading and clearing target before touching the fields is what makes a second unbind
        // throw instead of quietly repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mealsDetailsTabLayout = null;
        target.mealsDetailsViewPager = null;
        target.topRL = null;
        target.mealsDetailsRL = null;
        target.nameTV = null;
        target.infantNameTV = null;
        target.mealNameTV = null;
        target.fareTV = null;
        target.addMealBtn = null;
        target.editMealsIV = null;
        target.infantDescriptionTV = null;
        target.closeRL = null;
        target.progressBarRL = null;

        // The listener's anonymous class captured target, so removing it drops that reference to
        // the activity. closeRLView is used because target.closeRL was already set to null above.
        closeRLView.setOnClickListener(null);
        closeRLView = null;
    }

    /**
     * Non-null only between construction and unbind, so it doubles as the flag that tells whether
     * the bindings are still live.
     */
    private MealsActivity target;
    private View closeRLView;
}
