/*
 * Collects the views of the activity_offers layout, fourteen widgets of several types under a
 * RelativeLayout root, plus the view with ID toggleView wrapped in an OffersToggleViewBinding. The
 * inflate overloads inflate the layout and hand the root to bind, which looks up every child by ID
 * in a fixed order, wraps the toggleView view in its own binding, and builds this binding only
 * when every lookup succeeded. getRoot returns the root, and the public fields stay fixed to the
 * view objects found at bind time.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkInToggle;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final Button loadMoreBtn;

  @NonNull
  public final RelativeLayout mainRL;

  @NonNull
  public final ImageView offerCountryDropDown;

  @NonNull
  public final TextView offerCountryTextView;

  @NonNull
  public final TextView offerErrorTV;

  @NonNull
  public final TextView offerFromHeadingTextView;

  @NonNull
  public final LinearLayout offersListLayout;

  @NonNull
  public final EditText searchCityEditText;

  @NonNull
  public final RelativeLayout searchRL;

  @NonNull
  public final RecyclerView secialDealsListView;

  @NonNull
  public final TextView specialDealHeadingTextView;

  @NonNull
  public final TextView specialOfferCityTextView;

  /**
   * Holds a binding object rather than a view; the view found under R.id.toggleView is passed to
   * OffersToggleViewBinding.bind and only the resulting binding is kept.
   */
  @NonNull
  public final OffersToggleViewBinding toggleView;

  private ActivityOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkInToggle, @NonNull LinearLayout countryLayout,
      @NonNull Button loadMoreBtn, @NonNull RelativeLayout mainRL,
      @NonNull ImageView offerCountryDropDown, @NonNull TextView offerCountryTextView,
      @NonNull TextView offerErrorTV, @NonNull TextView offerFromHeadingTextView,
      @NonNull LinearLayout offersListLayout, @NonNull EditText searchCityEditText,
      @NonNull RelativeLayout searchRL, @NonNull RecyclerView secialDealsListView,
      @NonNull TextView specialDealHeadingTextView, @NonNull TextView specialOfferCityTextView,
      @NonNull OffersToggleViewBinding toggleView) {
    this.rootView = rootView;
    this.checkInToggle = checkInToggle;
    this.countryLayout = countryLayout;
    this.loadMoreBtn = loadMoreBtn;
    this.mainRL = mainRL;
    this.offerCountryDropDown = offerCountryDropDown;
    this.offerCountryTextView = offerCountryTextView;
    this.offerErrorTV = offerErrorTV;
    this.offerFromHeadingTextView = offerFromHeadingTextView;
    this.offersListLayout = offersListLayout;
    this.searchCityEditText = searchCityEditText;
    this.searchRL = searchRL;
    this.secialDealsListView = secialDealsListView;
    this.specialDealHeadingTextView = specialDealHeadingTextView;
    this.specialOfferCityTextView = specialOfferCityTextView;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the inflated root rather than parent; when
    // attachToParent is true the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in field order, from checkInToggle to toggleView; each writes id first,
    // so the first missing view in that order is the one named in the exception and later ones are
    // never checked.
    missingId: {
      id = R.id.checkInToggle;
      RelativeLayout checkInToggle = ViewBindings.findChildViewById(rootView, id);
      if (checkInToggle == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.loadMoreBtn;
      Button loadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBtn == null) {
        break missingId;
      }

      id = R.id.mainRL;
      RelativeLayout mainRL = ViewBindings.findChildViewById(rootView, id);
      if (mainRL == null) {
        break missingId;
      }

      id = R.id.offerCountryDropDown;
      ImageView offerCountryDropDown = ViewBindings.findChildViewById(rootView, id);
      if (offerCountryDropDown == null) {
        break missingId;
      }

      id = R.id.offerCountryTextView;
      TextView offerCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerCountryTextView == null) {
        break missingId;
      }

      id = R.id.offerErrorTV;
      TextView offerErrorTV = ViewBindings.findChildViewById(rootView, id);
      if (offerErrorTV == null) {
        break missingId;
      }

      id = R.id.offerFromHeadingTextView;
      TextView offerFromHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerFromHeadingTextView == null) {
        break missingId;
      }

      id = R.id.offersListLayout;
      LinearLayout offersListLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersListLayout == null) {
        break missingId;
      }

      id = R.id.searchCityEditText;
      EditText searchCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchCityEditText == null) {
        break missingId;
      }

      id = R.id.searchRL;
      RelativeLayout searchRL = ViewBindings.findChildViewById(rootView, id);
      if (searchRL == null) {
        break missingId;
      }

      // The lookup uses the ID exactly as spelled, secialDealsListView, so the layout must declare
      // that same ID for this step to pass.
      id = R.id.secialDealsListView;
      RecyclerView secialDealsListView = ViewBindings.findChildViewById(rootView, id);
      if (secialDealsListView == null) {
        break missingId;
      }

      id = R.id.specialDealHeadingTextView;
      TextView specialDealHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialDealHeadingTextView == null) {
        break missingId;
      }

      id = R.id.specialOfferCityTextView;
      TextView specialOfferCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferCityTextView == null) {
        break missingId;
      }

      id = R.id.toggleView;
      // Fetched as a plain View, not a specific widget type, since the field stores the nested
      // binding built from it rather than the view.
      View toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives a missing view; anything
      // it throws propagates out of this method rather than reaching the error path below.
      OffersToggleViewBinding binding_toggleView = OffersToggleViewBinding.bind(toggleView);

      // Every argument has passed its null check by here; the cast throws ClassCastException if
      // bind was given a root that is not a RelativeLayout.
      return new ActivityOffersBinding((RelativeLayout) rootView, checkInToggle, countryLayout,
          loadMoreBtn, mainRL, offerCountryDropDown, offerCountryTextView, offerErrorTV,
          offerFromHeadingTextView, offersListLayout, searchCityEditText, searchRL,
          secialDealsListView, specialDealHeadingTextView, specialOfferCityTextView,
          binding_toggleView);
    }
    // Reached only through a break; because id was set before the failed lookup, getResourceName
    // reports that view's resource name, for example the toggleView ID when that is the only child
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
