/*
 * Connects the up button in the change-password layout to the activity's backButtonClicked and
 * removes that link on unbind. The base class binds and unbinds the shared navigation-drawer
 * views, so each step here calls it first or last.
 */
package com.alviren.booking.ui.profile.personalprofile.views;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class ChangePasswordActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
  private ChangePasswordActivity target;

  private View upButtonView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the root for the view search.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    upButtonView.setOnClickListener(null);
    upButtonView = null;

    // The base bindings are released after this class has cleared its own.
    super.unbind();
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails at once if the layout has no upBtn; the message names the method the view was meant
    // for.
    view = Utils.findRequiredView(source, R.id.upBtn, "method 'backButtonClicked'");
    upButtonView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backButtonClicked(clickedView);
      }
    });
  }
}
