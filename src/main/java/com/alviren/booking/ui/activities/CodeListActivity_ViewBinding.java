/*
 * Connects CodeListActivity's bound fields and its close-button click to views found under a root
 * view, and detaches them again in unbind. The one-argument constructor uses the window's decor
 * view as that root. Each lookup is a required lookup, so a missing view or a view of the wrong
 * type fails during binding. unbind may run only once.
 */
package com.alviren.booking.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class CodeListActivity_ViewBinding implements Unbinder {
  private CodeListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same close-button view.
   */
  private View view2131427992;

  @UiThread
  public CodeListActivity_ViewBinding(CodeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeListActivity_ViewBinding(final CodeListActivity target, View source) {
    this.target = target;

    View view;
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
    target.codeListRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvCodeList, "field 'codeListRecyclerView'", RecyclerView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    // The close button is found once and used both for the closeBtn field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onCloseBtnClicked'");
    target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", AppCompatImageButton.class);
    view2131427992 = view;
    // A DebouncingOnClickListener drops rapid repeat taps, so onCloseBtnClicked is not called
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeListActivity target = this.target;
    // target is cleared first, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchET = null;
    target.codeListRecyclerView = null;
    target.toolBarTitle = null;
    target.closeBtn = null;

    view2131427992.setOnClickListener(null);
    view2131427992 = null;
  }
}
