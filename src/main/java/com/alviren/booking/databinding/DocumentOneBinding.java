/*
 * Binds a layout whose RelativeLayout root holds one required TextView. inflate creates the tree,
 * and bind checks for the title view before wrapping it. DocumentSubtypeBinding calls bind on each
 * of its included sections, so a section without a title fails through this method.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alviren.booking.R;

public final class DocumentOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRL;

  private DocumentOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull RelativeLayout titleRL) {
    this.rootView = rootView;
    this.title = title;
    this.titleRL = titleRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters for the root, while false defers
    // attaching to the next step, which happens only on request. A null parent with attachToParent
    // true throws from addView.
    View root = inflater.inflate(R.layout.document_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentOneBinding bind(@NonNull View rootView) {
    TextView title = rootView.findViewById(R.id.title);
    // A missing title stops binding. getResourceName turns the numeric ID into its full resource
    // name so the exception message identifies the absent view.
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // titleRL is the root itself, not a child, so it is the same object that getRoot returns.
    RelativeLayout titleRL = (RelativeLayout) rootView;

    return new DocumentOneBinding((RelativeLayout) rootView, title, titleRL);
  }
}
