/*
 * Sets the adapter's string field from the context's resources at construction. The adapter has no
 * bound views, so unbind has nothing to release.
 */
package com.alviren.booking.ui.checkin.boardingpass.adapters;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.alviren.booking.R;

public class BoardingPassSwipeStackAdapter_ViewBinding implements Unbinder {
  @UiThread
  public BoardingPassSwipeStackAdapter_ViewBinding(BoardingPassSwipeStackAdapter target, Context context) {
    Resources res = context.getResources();
    target.open = res.getString(R.string.board_tier_open);
  }

  /** @deprecated Use {@link #BoardingPassSwipeStackAdapter_ViewBinding(BoardingPassSwipeStackAdapter, Context)} instead. */
  @Deprecated
  @UiThread
  public BoardingPassSwipeStackAdapter_ViewBinding(BoardingPassSwipeStackAdapter target, View source) {
    // Takes the context from the view and delegates, so either constructor gives the same result.
    this(target, source.getContext());
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
