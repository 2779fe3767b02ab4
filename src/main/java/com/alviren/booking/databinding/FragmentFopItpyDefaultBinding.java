/*
 * Binds the fragment_fop_itpy_default layout, whose one required child is the TextView
 * tvFOPDescription, under a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass the root to bind, which fails with a NullPointerException naming tvFOPDescription if that
 * child is absent.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentFopItpyDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFOPDescription;

  private FragmentFopItpyDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFOPDescription) {
    this.rootView = rootView;
    this.tvFOPDescription = tvFOPDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFopItpyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFopItpyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_fop_itpy_default, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFopItpyDefaultBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // With a single lookup, id can only be R.id.tvFOPDescription when the break is taken.
    missingId: {
      id = R.id.tvFOPDescription;
      TextView tvFOPDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFOPDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentFopItpyDefaultBinding((ConstraintLayout) rootView, tvFOPDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
