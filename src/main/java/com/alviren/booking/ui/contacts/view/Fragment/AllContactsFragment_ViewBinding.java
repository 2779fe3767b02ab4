/*
 * Connects AllContactsFragment's view fields to the inflated layout and routes Done clicks to
 * onDoneButtonClick; unbind reverses this. Each required lookup throws if the id is missing or the
 * view has the wrong type.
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

public class AllContactsFragment_ViewBinding implements Unbinder {
  private AllContactsFragment target;

  private View doneView;

  @UiThread
  public AllContactsFragment_ViewBinding(final AllContactsFragment target, View source) {
    this.target = target;

    View view;
    target.etSearchContact = Utils.findRequiredViewAsType(source, R.id.search, "field 'etSearchContact'", EditText.class);
    target.allContactsRecyclerView = Utils.findRequiredViewAsType(source, R.id.allContactsList, "field 'allContactsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.done, "field 'doneButton' and method 'onDoneButtonClick'");
    target.doneButton = Utils.castView(view, R.id.done, "field 'doneButton'", Button.class);
    doneView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so Done fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDoneButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllContactsFragment target = this.target;
    // target is cleared below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchContact = null;
    target.allContactsRecyclerView = null;
    target.doneButton = null;

    // Removing the listener drops the click closure's reference to the fragment.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
