/*
 * Binds a layout that is inflated straight into a parent the caller supplies, so that parent
 * serves as the binding's root. inflate requires the parent, adds the layout's views to it, and
 * then passes the parent to bind. bind finds four views by id and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class EpsSavedCardViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the views were inflated into, not a view
   * built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout addNewCardRL;

  @NonNull
  public final TextView addNewCardTV;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final LinearLayout savedCardsLL;

  private EpsSavedCardViewBinding(@NonNull View rootView, @NonNull RelativeLayout addNewCardRL,
      @NonNull TextView addNewCardTV, @NonNull ImageView plusBtn,
      @NonNull LinearLayout savedCardsLL) {
    this.rootView = rootView;
    this.addNewCardRL = addNewCardRL;
    this.addNewCardTV = addNewCardTV;
    this.plusBtn = plusBtn;
    this.savedCardsLL = savedCardsLL;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpsSavedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because the @NonNull annotation is not enforced at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent, so its return value is not
    // needed; bind then searches beneath parent for them.
    inflater.inflate(R.layout.eps_saved_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EpsSavedCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addNewCardRL;
      RelativeLayout addNewCardRL = ViewBindings.findChildViewById(rootView, id);
      if (addNewCardRL == null) {
        break missingId;
      }

      id = R.id.addNewCardTV;
      TextView addNewCardTV = ViewBindings.findChildViewById(rootView, id);
      if (addNewCardTV == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.savedCardsLL;
      LinearLayout savedCardsLL = ViewBindings.findChildViewById(rootView, id);
      if (savedCardsLL == null) {
        break missingId;
      }

      // No cast is applied to rootView here, so bind accepts a root of any view type.
      return new EpsSavedCardViewBinding(rootView, addNewCardRL, addNewCardTV, plusBtn,
          savedCardsLL);
    }
    // id holds the failed lookup, and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
