/*
 * Gives typed access to the views of the fragment_pay_by_cash layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind, which finds seven required
 * views by id in a fixed order and builds the holder only after every one is found. No
 * sub-bindings are involved: each field holds a view found directly under the root. When a view is
 * missing, bind reports only the first one in that order, through a NullPointerException that
 * carries its resource name.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentPayByCashBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to ConstraintLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A ConstraintLayout found by id under the root and held separately from rootView, even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout containerCL;

  @NonNull
  public final LinearLayout payByCashLL;

  @NonNull
  public final TextView payByCashLink1;

  @NonNull
  public final TextView payByCashLink2;

  @NonNull
  public final TextView payChooseTV;

  @NonNull
  public final LinearLayout totalAmountUIWrapper;

  private FragmentPayByCashBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout containerCL, @NonNull LinearLayout payByCashLL,
      @NonNull TextView payByCashLink1, @NonNull TextView payByCashLink2,
      @NonNull TextView payChooseTV, @NonNull LinearLayout totalAmountUIWrapper) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerCL = containerCL;
    this.payByCashLL = payByCashLL;
    this.payByCashLink1 = payByCashLink1;
    this.payByCashLink2 = payByCashLink2;
    this.payChooseTV = payChooseTV;
    this.totalAmountUIWrapper = totalAmountUIWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayByCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayByCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the attach step below is separate, so bind gets the same root
    // whether or not it was added to parent.
    View root = inflater.inflate(R.layout.fragment_pay_by_cash, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayByCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id on the first missing view;
    // for example, if payByCashLink2 is absent, cardView through payByCashLink1 have been found
    // and the error names payByCashLink2.
    missingId: {
      id = R.id.cardView;
      // findChildViewById returns the view under the type the variable expects, so a view of a
      // different class with this id fails with ClassCastException instead of reaching the null
      // check.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.containerCL;
      ConstraintLayout containerCL = ViewBindings.findChildViewById(rootView, id);
      if (containerCL == null) {
        break missingId;
      }

      id = R.id.payByCashLL;
      LinearLayout payByCashLL = ViewBindings.findChildViewById(rootView, id);
      if (payByCashLL == null) {
        break missingId;
      }

      id = R.id.payByCashLink1;
      TextView payByCashLink1 = ViewBindings.findChildViewById(rootView, id);
      if (payByCashLink1 == null) {
        break missingId;
      }

      id = R.id.payByCashLink2;
      TextView payByCashLink2 = ViewBindings.findChildViewById(rootView, id);
      if (payByCashLink2 == null) {
        break missingId;
      }

      id = R.id.payChooseTV;
      TextView payChooseTV = ViewBindings.findChildViewById(rootView, id);
      if (payChooseTV == null) {
        break missingId;
      }

      id = R.id.totalAmountUIWrapper;
      LinearLayout totalAmountUIWrapper = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountUIWrapper == null) {
        break missingId;
      }

      return new FragmentPayByCashBinding((ConstraintLayout) rootView, cardView, containerCL,
          payByCashLL, payByCashLink1, payByCashLink2, payChooseTV, totalAmountUIWrapper);
    }
    // The resource name, rather than the raw int, is what ends up in the exception message built
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
