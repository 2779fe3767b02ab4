/*
 * Binds the activity_nationality layout, an EditText and a RecyclerView inside a LinearLayout
 * root, to typed fields. The inflate overloads inflate that layout and pass the root to bind,
 * which finds both children by ID and keeps them in final fields; getRoot returns the same root.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityNationalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nationality;

  @NonNull
  public final RecyclerView rvNationality;

  private ActivityNationalityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nationality, @NonNull RecyclerView rvNationality) {
    this.rootView = rootView;
    this.nationality = nationality;
    this.rvNationality = rvNationality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true the view is added to parent next,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_nationality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNationalityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found; nationality is checked before rvNationality.
    missingId: {
      id = R.id.nationality;
      EditText nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.rvNationality;
      RecyclerView rvNationality = ViewBindings.findChildViewById(rootView, id);
      if (rvNationality == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException once
      // both lookups have succeeded.
      return new ActivityNationalityBinding((LinearLayout) rootView, nationality, rvNationality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
