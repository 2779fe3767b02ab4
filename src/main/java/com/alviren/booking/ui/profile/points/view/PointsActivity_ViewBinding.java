/*
 * Connects PointsActivity to its views and resources. The constructor finds the up button, routes
 * its clicks through a debouncing listener to onBackButtonPressed, and copies two string resources
 * into the activity's fields. unbind clears the listener and references and then lets the base
 * binding clear its own.
 */
package com.alviren.booking.ui.profile.points.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class PointsActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
  private PointsActivity target;

  private View upButtonView;

  @UiThread
  public PointsActivity_ViewBinding(PointsActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    PointsActivity target = this.target;
    // target is nulled below, so a second unbind fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    upButtonView.setOnClickListener(null);
    upButtonView = null;

    super.unbind();
  }

  @UiThread
  public PointsActivity_ViewBinding(final PointsActivity target, View view) {
    super(target, view);

    this.target = target;

    View clickView;
    // Throws if upBtn is missing from the layout; the message names the method the click was meant
    // for.
    clickView = Utils.findRequiredView(view, R.id.upBtn, "method 'onBackButtonPressed'");
    upButtonView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonPressed();
      }
    });
    Context context = view.getContext();
    Resources res = context.getResources();
    // Resources come from the bound view's context and are read once, at bind time.
    target.earn = res.getString(R.string.earn);
    target.tirePointsToAchieve = res.getString(R.string.tire_points_to);
  }
}
