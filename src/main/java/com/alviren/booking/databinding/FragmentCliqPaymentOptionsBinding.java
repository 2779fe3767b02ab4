/*
 * Inflates or wraps the fragment_cliq_payment_options layout and exposes its root
 * ConstraintLayout, two radio buttons, their RadioGroup and a description TextView as final
 * fields. Both inflate overloads end in bind. bind looks up each child by id and builds the object
 * only when all four are found; otherwise it throws, naming the first id it could not find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentCliqPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbAlias;

  @NonNull
  public final RadioButton rbMobileNumber;

  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final TextView tvFOPDescription;

  /**
   * Private, so bind is the only way to get an instance, and every field is therefore non-null.
   */
  private FragmentCliqPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbAlias, @NonNull RadioButton rbMobileNumber,
      @NonNull RadioGroup rgOptions, @NonNull TextView tvFOPDescription) {
    this.rootView = rootView;
    this.rbAlias = rbAlias;
    this.rbMobileNumber = rbMobileNumber;
    this.rgOptions = rgOptions;
    this.tvFOPDescription = tvFOPDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCliqPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root element, so its layout_
    // attributes have no effect until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCliqPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cliq_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCliqPaymentOptionsBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // absent.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null stops them. For example, if rbAlias is
      // found but rbMobileNumber is not, id stays R.id.rbMobileNumber and only that name appears
      // in the exception.
      id = R.id.rbAlias;
      RadioButton rbAlias = ViewBindings.findChildViewById(rootView, id);
      if (rbAlias == null) {
        break missingId;
      }

      id = R.id.rbMobileNumber;
      RadioButton rbMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbMobileNumber == null) {
        break missingId;
      }

      id = R.id.rgOptions;
      RadioGroup rgOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.tvFOPDescription;
      TextView tvFOPDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFOPDescription == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentCliqPaymentOptionsBinding((ConstraintLayout) rootView, rbAlias,
          rbMobileNumber, rgOptions, tvFOPDescription);
    }
    // Converts the numeric id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
