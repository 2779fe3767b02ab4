/*
 * Connects the fragment's search field, passenger list and done button to the views with matching
 * ids in the inflated layout. It routes clicks on the done button, with rapid repeats ignored, to
 * onDoneButtonClick, and clears all of these references in unbind.
 */
package com.alviren.booking.ui.contacts.view.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class PreviousBookingContactFragment_ViewBinding implements Unbinder {
  private PreviousBookingContactFragment target;

  /**
   * Holds the done button so unbind can remove its click listener.
   */
  private View view2131428410;

  @UiThread
  public PreviousBookingContactFragment_ViewBinding(final PreviousBookingContactFragment target,
      View source) {
    this.target = target;

    View view;
    target.searchContact = Utils.findRequiredViewAsType(source, R.id.previous_search, "field 'searchContact'", EditText.class);
    target.previousBookingRecyclerView = Utils.findRequiredViewAsType(source, R.id.previousContactsList, "field 'previousBookingRecyclerView'", RecyclerView.class);
    // The description text appears in the error thrown when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.doneFavorites, "field 'done' and method 'onDoneButtonClick'");
    target.done = Utils.castView(view, R.id.doneFavorites, "field 'done'", Button.class);
    view2131428410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviousBookingContactFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContact = null;
    target.previousBookingRecyclerView = null;
    target.done = null;

    view2131428410.setOnClickListener(null);
    view2131428410 = null;
  }
}
