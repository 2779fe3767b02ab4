/*
 * Binds the stored-card payment layout to typed references for its eleven named child views under
 * a RelativeLayout root, among them a CheckBox, a Button, an ImageView, two LinearLayouts and five
 * TextViews. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere. bind checks the ids in a fixed order and builds the object only if every one is
 * found. The first absent id stops the search and is reported by name in a thrown
 * NullPointerException. All references are final, so a binding keeps pointing at the views it was
 * built with.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutPaymentStoreCardBinding implements ViewBinding {
  /**
   * The view that bind was called with; it is kept private and exposed through getRoot, not as a
   * public field like the children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addNewCardRL;

  @NonNull
  public final TextView addNewCardTV;

  @NonNull
  public final CheckBox paymentCardPayerCheckBoxStoreCard;

  @NonNull
  public final TextView paymentSavedTravellingTV;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final LinearLayout savedCardHeaderLL;

  @NonNull
  public final TextView savedCardPaymentCardDescriptionKnowMoreTV;

  @NonNull
  public final TextView savedCardPaymentCardDescriptionTV;

  @NonNull
  public final LinearLayout savedCardsLL;

  @NonNull
  public final TextView savedViewAdiminFeeTV;

  @NonNull
  public final Button savedViewPayBtn;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private LayoutPaymentStoreCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addNewCardRL, @NonNull TextView addNewCardTV,
      @NonNull CheckBox paymentCardPayerCheckBoxStoreCard,
      @NonNull TextView paymentSavedTravellingTV, @NonNull ImageView plusBtn,
      @NonNull LinearLayout savedCardHeaderLL,
      @NonNull TextView savedCardPaymentCardDescriptionKnowMoreTV,
      @NonNull TextView savedCardPaymentCardDescriptionTV, @NonNull LinearLayout savedCardsLL,
      @NonNull TextView savedViewAdiminFeeTV, @NonNull Button savedViewPayBtn) {
    this.rootView = rootView;
    this.addNewCardRL = addNewCardRL;
    this.addNewCardTV = addNewCardTV;
    this.paymentCardPayerCheckBoxStoreCard = paymentCardPayerCheckBoxStoreCard;
    this.paymentSavedTravellingTV = paymentSavedTravellingTV;
    this.plusBtn = plusBtn;
    this.savedCardHeaderLL = savedCardHeaderLL;
    this.savedCardPaymentCardDescriptionKnowMoreTV = savedCardPaymentCardDescriptionKnowMoreTV;
    this.savedCardPaymentCardDescriptionTV = savedCardPaymentCardDescriptionTV;
    this.savedCardsLL = savedCardsLL;
    this.savedViewAdiminFeeTV = savedViewAdiminFeeTV;
    this.savedViewPayBtn = savedViewPayBtn;
  }

  /**
   * Returns the root as a RelativeLayout instead of the View declared by ViewBinding, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root's layout parameters from the layout file
    // are then not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own here; passing parent only shapes the root's layout
    // parameters, and the optional attach happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_store_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentStoreCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed null check jumps to the end of this labeled block, so the constructor runs only
    // when every lookup matched, and id still holds the view that was not found.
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

      // This id is written with underscores while its field is in camel case, so search the layout
      // for the id name, not the field name.
      id = R.id.payment_card_payer_checkBox_storeCard;
      CheckBox paymentCardPayerCheckBoxStoreCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardPayerCheckBoxStoreCard == null) {
        break missingId;
      }

      id = R.id.paymentSavedTravellingTV;
      TextView paymentSavedTravellingTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentSavedTravellingTV == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.savedCardHeaderLL;
      LinearLayout savedCardHeaderLL = ViewBindings.findChildViewById(rootView, id);
      if (savedCardHeaderLL == null) {
        break missingId;
      }

      id = R.id.savedCardPaymentCardDescriptionKnowMoreTV;
      TextView savedCardPaymentCardDescriptionKnowMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (savedCardPaymentCardDescriptionKnowMoreTV == null) {
        break missingId;
      }

      id = R.id.savedCardPaymentCardDescriptionTV;
      TextView savedCardPaymentCardDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (savedCardPaymentCardDescriptionTV == null) {
        break missingId;
      }

      id = R.id.savedCardsLL;
      LinearLayout savedCardsLL = ViewBindings.findChildViewById(rootView, id);
      if (savedCardsLL == null) {
        break missingId;
      }

      id = R.id.savedViewAdiminFeeTV;
      TextView savedViewAdiminFeeTV = ViewBindings.findChildViewById(rootView, id);
      if (savedViewAdiminFeeTV == null) {
        break missingId;
      }

      id = R.id.savedViewPayBtn;
      Button savedViewPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (savedViewPayBtn == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though every
      // child was found.
      return new LayoutPaymentStoreCardBinding((RelativeLayout) rootView, addNewCardRL, addNewCardTV,
          paymentCardPayerCheckBoxStoreCard, paymentSavedTravellingTV, plusBtn, savedCardHeaderLL,
          savedCardPaymentCardDescriptionKnowMoreTV, savedCardPaymentCardDescriptionTV, savedCardsLL,
          savedViewAdiminFeeTV, savedViewPayBtn);
    }
    // The thrown message carries the full resource name from getResourceName, and only the first
    // missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
