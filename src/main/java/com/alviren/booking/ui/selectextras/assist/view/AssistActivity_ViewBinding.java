/*
 * Connects AssistActivity's annotated view fields to their views by id and routes clicks on the
 * close panel to onCloseBtnClicked; unbind reverses this. The one-argument constructor searches
 * the window's decor view, so it must be called after setContentView; if any of these ids is
 * missing, ButterKnife's findRequired helpers throw instead of leaving a field null.
 */
package com.alviren.booking.ui.selectextras.assist.view;

import android.view.View;
import android.widget.Button;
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

public class AssistActivity_ViewBinding implements Unbinder {
  private AssistActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the target's closeRL field has
   * been nulled.
   */
  private View closeRLView;

  @UiThread
  public AssistActivity_ViewBinding(AssistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssistActivity_ViewBinding(final AssistActivity target, View source) {
    this.target = target;

    target.assistInfoTabLayout = Utils.findRequiredViewAsType(source, R.id.assistInfoTabLayout, "field 'assistInfoTabLayout'", TabLayout.class);
    target.assistInfoViewPager = Utils.findRequiredViewAsType(source, R.id.assistInfoViewPager, "field 'assistInfoViewPager'", ViewPager.class);
    target.topRL = Utils.findRequiredViewAsType(source, R.id.topRL, "field 'topRL'", RelativeLayout.class);
    target.assistRL = Utils.findRequiredViewAsType(source, R.id.assistRL, "field 'assistRL'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.closeRL, "field 'closeRL' and method 'onCloseBtnClicked'");
    target.closeRL = Utils.castView(view, R.id.closeRL, "field 'closeRL'", RelativeLayout.class);
    closeRLView = view;
    // ButterKnife's debouncing listener drops repeated taps arriving in quick succession, so one
    // quick double tap runs the close handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClicked();
      }
    });
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.infantNameTV = Utils.findRequiredViewAsType(source, R.id.infantNameTV, "field 'infantNameTV'", TextView.class);
    target.selectBtn = Utils.findRequiredViewAsType(source, R.id.selectBtn, "field 'selectBtn'", Button.class);
    target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL, "field 'progressBarRL'", RelativeLayout.class);
  }

  /**
   * Clears target before nulling the fields, so a second call throws IllegalStateException instead
   * of running twice; the click listener is detached last.
   */
  @Override
  @CallSuper
  public void unbind() {
    AssistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assistInfoTabLayout = null;
    target.assistInfoViewPager = null;
    target.topRL = null;
    target.assistRL = null;
    target.closeRL = null;
    target.nameTV = null;
    target.infantNameTV = null;
    target.selectBtn = null;
    target.progressBarRL = null;

    closeRLView.setOnClickListener(null);
    closeRLView = null;
  }
}
