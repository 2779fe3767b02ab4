/*
 * Connects the up button in the boarding-pass layout to the activity's backButtonClicked handler
 * through a debouncing click listener, which drops rapid repeat clicks. The superclass binding
 * handles the drawer views. unbind must be called once: it clears the click listener and the
 * stored references, and a second call throws IllegalStateException.
 */
package com.alviren.booking.ui.notification.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

public class ContactLessBoardingPassActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {
  private ContactLessBoardingPassActivity target;

  private View upBtnView;

  @UiThread
  public ContactLessBoardingPassActivity_ViewBinding(ContactLessBoardingPassActivity target) {
    // With no source view given, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactLessBoardingPassActivity_ViewBinding(final ContactLessBoardingPassActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks upBtn; the string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.upBtn, "method 'backButtonClicked'");
    upBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    upBtnView.setOnClickListener(null);
    upBtnView = null;

    super.unbind();
  }
}
