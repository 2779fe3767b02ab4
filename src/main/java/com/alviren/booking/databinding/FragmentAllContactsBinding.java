/*
 * Holds typed references to the all-contacts views: a RelativeLayout root with a RecyclerView
 * list, a done Button, a search EditText and a RelativeLayout under id searchRL. Inflation goes
 * through bind, which checks the four ids in declaration order and fails on the first one that is
 * absent. The fields are final, so binding another view tree needs a new instance.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentAllContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allContactsList;

  @NonNull
  public final Button done;

  @NonNull
  public final EditText search;

  @NonNull
  public final RelativeLayout searchRL;

  /**
   * Private; bind is the only caller, and it calls only after confirming that each view exists.
   */
  private FragmentAllContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allContactsList, @NonNull Button done, @NonNull EditText search,
      @NonNull RelativeLayout searchRL) {
    this.rootView = rootView;
    this.allContactsList = allContactsList;
    this.done = done;
    this.search = search;
    this.searchRL = searchRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root is detached and the caller must
   * add it to a hierarchy.
   */
  @NonNull
  public static FragmentAllContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllContactsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. The block ends in
    // a return, so the code after it runs only through a break.
    missingId: {
      id = R.id.allContactsList;
      RecyclerView allContactsList = ViewBindings.findChildViewById(rootView, id);
      if (allContactsList == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchRL;
      RelativeLayout searchRL = ViewBindings.findChildViewById(rootView, id);
      if (searchRL == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new FragmentAllContactsBinding((RelativeLayout) rootView, allContactsList, done,
          search, searchRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
