/*
 * Binds the views of one passenger-type row of the add_passenger_view_items layout: the category
 * label and description, the count, the add and remove buttons and an error text. inflate builds
 * the layout and hands the root to bind, which looks up each child by id and throws if any is
 * missing, so a layout change that drops one of these ids fails at bind time.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

/**
 * Binding for add_passenger_view_items: one passenger-type row of the pax selection (adults, children, infants).
 */
public final class AddPassengerViewItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPassengerCategory;

  @NonNull
  public final TextView tvPassengerCategoryDes;

  @NonNull
  public final TextView tvNoOfPassengers;

  @NonNull
  public final ImageView btnAddPassenger;

  @NonNull
  public final ImageView btnRemovePassenger;

  @NonNull
  public final TextView tvAddPasssengerError;

  private AddPassengerViewItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPassengerCategory, @NonNull TextView tvPassengerCategoryDes, @NonNull TextView tvNoOfPassengers, @NonNull ImageView btnAddPassenger, @NonNull ImageView btnRemovePassenger, @NonNull TextView tvAddPasssengerError) {
    this.rootView = rootView;
    this.tvPassengerCategory = tvPassengerCategory;
    this.tvPassengerCategoryDes = tvPassengerCategoryDes;
    this.tvNoOfPassengers = tvNoOfPassengers;
    this.btnAddPassenger = btnAddPassenger;
    this.btnRemovePassenger = btnRemovePassenger;
    this.tvAddPasssengerError = tvAddPasssengerError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPassengerViewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPassengerViewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only for layout params, then attaches by hand; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.add_passenger_view_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPassengerViewItemsBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump to the error below; reaching its end means all
    // six views were found.
    missingId: {
      id = R.id.tv_passenger_category;
      TextView tvPassengerCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerCategory == null) {
        break missingId;
      }

      id = R.id.tv_passenger_category_des;
      TextView tvPassengerCategoryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerCategoryDes == null) {
        break missingId;
      }

      id = R.id.tv_no_of_passengers;
      TextView tvNoOfPassengers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfPassengers == null) {
        break missingId;
      }

      id = R.id.btn_add_passenger;
      ImageView btnAddPassenger = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPassenger == null) {
        break missingId;
      }

      id = R.id.btn_remove_passenger;
      ImageView btnRemovePassenger = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePassenger == null) {
        break missingId;
      }

      id = R.id.tv_add_passsenger_error;
      TextView tvAddPasssengerError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPasssengerError == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new AddPassengerViewItemsBinding((LinearLayout) rootView, tvPassengerCategory, tvPassengerCategoryDes, tvNoOfPassengers, btnAddPassenger, btnRemovePassenger, tvAddPasssengerError);
    }
    // Turns the numeric id into its resource name for the message, so a missing
    // tv_no_of_passengers is reported by that name with its package and type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
