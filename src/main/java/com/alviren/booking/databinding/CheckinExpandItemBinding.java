/*
 * Gives typed references to the views of the checkin_expand_item layout: an EditText, the Material
 * TextInputLayout around it, a nested RelativeLayout and a TextView, all under a RelativeLayout
 * root. inflate produces the root and passes it to bind, which finds the four children by id in a
 * fixed order. bind returns a complete binding or throws with the name of the first missing id.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;
import com.google.android.material.textfield.TextInputLayout;

public final class CheckinExpandItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot as the RelativeLayout the layout inflates to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText openffpId;

  @NonNull
  public final TextInputLayout openffpTextInputLayout;

  @NonNull
  public final RelativeLayout rlffp;

  @NonNull
  public final TextView saveFfpBtn;

  /**
   * Reachable only from bind, which passes it views already checked for null.
   */
  private CheckinExpandItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText openffpId,
      @NonNull TextInputLayout openffpTextInputLayout, @NonNull RelativeLayout rlffp,
      @NonNull TextView saveFfpBtn) {
    this.rootView = rootView;
    this.openffpId = openffpId;
    this.openffpTextInputLayout = openffpTextInputLayout;
    this.rlffp = rlffp;
    this.saveFfpBtn = saveFfpBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added by addView only when asked, so bind always
    // gets the layout's own root. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.checkin_expand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinExpandItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // openffpId is checked first, so if it and saveFfpBtn are both absent the error names
      // openffpId.
      id = R.id.openffpId;
      EditText openffpId = rootView.findViewById(id);
      if (openffpId == null) {
        break missingId;
      }

      id = R.id.openffpTextInputLayout;
      TextInputLayout openffpTextInputLayout = rootView.findViewById(id);
      if (openffpTextInputLayout == null) {
        break missingId;
      }

      id = R.id.rlffp;
      RelativeLayout rlffp = rootView.findViewById(id);
      if (rlffp == null) {
        break missingId;
      }

      id = R.id.saveFfpBtn;
      TextView saveFfpBtn = rootView.findViewById(id);
      if (saveFfpBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; another root type throws
      // ClassCastException.
      return new CheckinExpandItemBinding((RelativeLayout) rootView, openffpId,
          openffpTextInputLayout, rlffp, saveFfpBtn);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the exception names the
    // missing view, for instance the one with id R.id.rlffp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
