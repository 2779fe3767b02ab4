/*
 * Wraps the fragment_pax_selection layout in a typed holder whose public fields point straight at
 * its views. Either inflate overload builds the view tree and passes its root to bind, and bind
 * can also be given a tree inflated elsewhere. bind looks up every required child by id, wraps
 * three of them in AddPassengerViewItemsBinding, and only then calls the private constructor, so
 * each field of a returned binding is non-null. The first view it cannot find ends binding with a
 * NullPointerException that names that view's resource.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentPaxSelectionBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached through getRoot; bind casts it to LinearLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by AddPassengerViewItemsBinding.bind on the view found under adults_view; childrensView
   * and infantsView follow the same pattern with their own ids.
   */
  @NonNull
  public final AddPassengerViewItemsBinding adultsView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final AddPassengerViewItemsBinding childrensView;

  @NonNull
  public final AddPassengerViewItemsBinding infantsView;

  @NonNull
  public final TextView tvAddPassengers;

  @NonNull
  public final TextView tvAddPassengersDes;

  /**
   * Private, so bind is the only caller, and it passes only values it has already checked for
   * null.
   */
  private FragmentPaxSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AddPassengerViewItemsBinding adultsView, @NonNull Button btnDone,
      @NonNull AddPassengerViewItemsBinding childrensView,
      @NonNull AddPassengerViewItemsBinding infantsView, @NonNull TextView tvAddPassengers,
      @NonNull TextView tvAddPassengersDes) {
    this.rootView = rootView;
    this.adultsView = adultsView;
    this.btnDone = btnDone;
    this.childrensView = childrensView;
    this.infantsView = infantsView;
    this.tvAddPassengers = tvAddPassengers;
    this.tvAddPassengersDes = tvAddPassengersDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaxSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaxSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false, so the inflater can use it
    // for the root's layout params while attaching is done separately below; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_pax_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaxSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in field order, and id is set just before each lookup, so at the first
    // null it still holds the id to report and no later view is checked; for example, if
    // adults_view exists but btn_done does not, AddPassengerViewItemsBinding.bind has already run
    // on adultsView before the exception.
    missingId: {
      id = R.id.adults_view;
      View adultsView = ViewBindings.findChildViewById(rootView, id);
      if (adultsView == null) {
        break missingId;
      }
      // The sub-binding is built as soon as its view is found, so an exception from inside it
      // surfaces before the remaining ids here are checked.
      AddPassengerViewItemsBinding binding_adultsView = AddPassengerViewItemsBinding.bind(adultsView);

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.childrens_view;
      View childrensView = ViewBindings.findChildViewById(rootView, id);
      if (childrensView == null) {
        break missingId;
      }
      AddPassengerViewItemsBinding binding_childrensView = AddPassengerViewItemsBinding.bind(childrensView);

      id = R.id.infants_view;
      View infantsView = ViewBindings.findChildViewById(rootView, id);
      if (infantsView == null) {
        break missingId;
      }
      AddPassengerViewItemsBinding binding_infantsView = AddPassengerViewItemsBinding.bind(infantsView);

      id = R.id.tv_add_passengers;
      TextView tvAddPassengers = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassengers == null) {
        break missingId;
      }

      id = R.id.tv_add_passengers_des;
      TextView tvAddPassengersDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassengersDes == null) {
        break missingId;
      }

      return new FragmentPaxSelectionBinding((LinearLayout) rootView, binding_adultsView, btnDone,
          binding_childrensView, binding_infantsView, tvAddPassengers, tvAddPassengersDes);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/btn_done when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
