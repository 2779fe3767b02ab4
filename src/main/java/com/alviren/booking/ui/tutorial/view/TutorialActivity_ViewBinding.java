/*
 * Connects the views in TutorialActivity's layout to its fields and click methods, and undoes that
 * in unbind. The constructor looks up each required view, casts it to the field's type and
 * attaches debounced click listeners: skipTV and getStartedBtn both call skipTutorial, and nextTV
 * calls loadNextPage. The clickable views are kept in fields so unbind can later remove their
 * listeners and drop every reference.
 */
package com.alviren.booking.ui.tutorial.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  private View skipTVView;

  private View nextTVView;

  private View getStartedBtnView;

  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    // The Utils find methods throw if the id is missing or has the wrong type, naming the field in
    // the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.skipTV, "field 'skipTV' and method 'skipTutorial'");
    target.skipTV = Utils.castView(view, R.id.skipTV, "field 'skipTV'", TextView.class);
    skipTVView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not launch the
    // home screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipTutorial();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextTV, "field 'nextTV' and method 'loadNextPage'");
    target.nextTV = Utils.castView(view, R.id.nextTV, "field 'nextTV'", TextView.class);
    nextTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadNextPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.getStartedBtn, "field 'getStartedBtn' and method 'skipTutorial'");
    target.getStartedBtn = Utils.castView(view, R.id.getStartedBtn, "field 'getStartedBtn'", Button.class);
    getStartedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipTutorial();
      }
    });
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'dotsLayout'", LinearLayout.class);
    target.skipNextDotLayout = Utils.findRequiredViewAsType(source, R.id.skip_next_page_indicator_layout, "field 'skipNextDotLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialActivity target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.skipTV = null;
    target.nextTV = null;
    target.getStartedBtn = null;
    target.dotsLayout = null;
    target.skipNextDotLayout = null;

    // Listeners are removed so the views no longer reference the activity through their click
    // handlers.
    skipTVView.setOnClickListener(null);
    skipTVView = null;
    nextTVView.setOnClickListener(null);
    nextTVView = null;
    getStartedBtnView.setOnClickListener(null);
    getStartedBtnView = null;
  }
}
