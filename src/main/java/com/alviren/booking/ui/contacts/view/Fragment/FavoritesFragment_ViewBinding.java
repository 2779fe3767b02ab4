/*
 * Attaches the fragment's search box, grid and Done button from the inflated layout to its fields.
 * It routes Done clicks to onDoneButtonClick through a debouncing listener, which filters rapid
 * repeated taps. unbind reverses all of this once.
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

public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  private View viewDoneFavorites;

  @UiThread
  public FavoritesFragment_ViewBinding(final FavoritesFragment target, View source) {
    this.target = target;

    View view;
    target.searchContact = Utils.findRequiredViewAsType(source, R.id.searchFavorites, "field 'searchContact'", EditText.class);
    target.favoritesRecyclerView = Utils.findRequiredViewAsType(source, R.id.favContactsList, "field 'favoritesRecyclerView'", RecyclerView.class);
    // If the view is absent, the lookup fails with a message naming both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.doneFavorites, "field 'done' and method 'onDoneButtonClick'");
    target.done = Utils.castView(view, R.id.doneFavorites, "field 'done'", Button.class);
    // Kept so that unbind can still detach the listener after the fragment's fields are cleared.
    viewDoneFavorites = view;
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
    FavoritesFragment target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContact = null;
    target.favoritesRecyclerView = null;
    target.done = null;

    // Removing the listener drops the button's reference to the fragment through the click
    // callback.
    viewDoneFavorites.setOnClickListener(null);
    viewDoneFavorites = null;
  }
}
