/*
 * Binds the gender_popup layout, whose root is a LinearLayout, to two nested bindings, one for
 * each of two child views. The inflate overloads end in bind, which finds each child by ID and
 * wraps it with FirstNameTitleItemBinding.bind before building the instance. If either child is
 * absent, bind throws a NullPointerException naming its resource.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class GenderPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding over the child view, not the view itself.
   */
  @NonNull
  public final FirstNameTitleItemBinding genderFemale;

  @NonNull
  public final FirstNameTitleItemBinding genderMale;

  private GenderPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FirstNameTitleItemBinding genderFemale,
      @NonNull FirstNameTitleItemBinding genderMale) {
    this.rootView = rootView;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done by addView and then
   * needs a non-null parent.
   */
  @NonNull
  public static GenderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gender_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gender_female;
      View genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }
      // The female view is wrapped right after it is found, before the male view is looked up.
      FirstNameTitleItemBinding binding_genderFemale = FirstNameTitleItemBinding.bind(genderFemale);

      id = R.id.gender_male;
      View genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }
      FirstNameTitleItemBinding binding_genderMale = FirstNameTitleItemBinding.bind(genderMale);

      return new GenderPopupBinding((LinearLayout) rootView, binding_genderFemale, binding_genderMale
      );
    }
    // id is R.id.gender_female or R.id.gender_male, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
