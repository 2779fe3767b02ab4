/*
 * Fills CancelPnrActivity's string fields from resources once the base class has bound the
 * navigation drawer's views.
 */
package com.alviren.booking.ui.modify.cancelPnr;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.alviren.booking.R;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity_ViewBinding;

/**
 * Butter Knife binding for CancelPnrActivity: resolves its string fields (its views are looked up
 * in findViews).
 */
public class CancelPnrActivity_ViewBinding extends BaseNavDrawerActivity_ViewBinding {

  @UiThread
  public CancelPnrActivity_ViewBinding(CancelPnrActivity target) {
    // The window's decor view is the source, so the strings are read through the activity's own
    // context.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelPnrActivity_ViewBinding(CancelPnrActivity target, View source) {
    // The base binding runs first, so the drawer's bindings are in place before these fields are
    // set.
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.sect = res.getString(R.string.cancel_sect);
    target.cancel_book = res.getString(R.string.cancel_book);
    target.remove_pass = res.getString(R.string.cancel_pass);
    target.zeroAmt = res.getString(R.string.zero_amt);
    target.zero = res.getString(R.string.zero);
  }
}
