/*
 * Binds a search widget made of an input field, a label, an error text, a divider and a list using
 * the project's HeightSpecRecyclerview. inflate builds the tree and hands it to bind. bind treats
 * the root as the widget container and resolves five children in a fixed order, throwing at the
 * first one it cannot find. A layout change that renames or drops any of these ids, or that
 * changes a child's type, breaks bind at runtime rather than at compile time.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.alviren.booking.ui.views.HeightSpecRecyclerview;

public final class LayoutFopSearchWidgetWithListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFOPSearchWidgetContainer;

  @NonNull
  public final TextView errorMessageTV;

  @NonNull
  public final HeightSpecRecyclerview rvList;

  @NonNull
  public final View searchDivider;

  @NonNull
  public final EditText selectBankET;

  @NonNull
  public final TextView selectBankTV;

  private LayoutFopSearchWidgetWithListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFOPSearchWidgetContainer, @NonNull TextView errorMessageTV,
      @NonNull HeightSpecRecyclerview rvList, @NonNull View searchDivider,
      @NonNull EditText selectBankET, @NonNull TextView selectBankTV) {
    this.rootView = rootView;
    this.clFOPSearchWidgetContainer = clFOPSearchWidgetContainer;
    this.errorMessageTV = errorMessageTV;
    this.rvList = rvList;
    this.searchDivider = searchDivider;
    this.selectBankET = selectBankET;
    this.selectBankTV = selectBankTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFopSearchWidgetWithListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the widget with no parent; layout params are left for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFopSearchWidgetWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the widget root, not the parent, comes back for
    // binding.
    View root = inflater.inflate(R.layout.layout_fop_search_widget_with_list, parent, false);
    // When true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFopSearchWidgetWithListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container field is the root itself; there is no separate lookup for it.
      ConstraintLayout clFOPSearchWidgetContainer = (ConstraintLayout) rootView;

      // errorMessageTV must exist in the layout even if hidden, because a missing view ends
      // binding here.
      id = R.id.errorMessageTV;
      TextView errorMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTV == null) {
        break missingId;
      }

      id = R.id.rvList;
      // The search result is assigned to the declared HeightSpecRecyclerview type, so a plain
      // RecyclerView under this id throws a ClassCastException instead of the missing-id error.
      HeightSpecRecyclerview rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchDivider;
      // searchDivider is typed as a plain View, so any widget with this id satisfies it.
      View searchDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchDivider == null) {
        break missingId;
      }

      id = R.id.selectBankET;
      EditText selectBankET = ViewBindings.findChildViewById(rootView, id);
      if (selectBankET == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all five children were found.
      id = R.id.selectBankTV;
      TextView selectBankTV = ViewBindings.findChildViewById(rootView, id);
      if (selectBankTV == null) {
        break missingId;
      }

      return new LayoutFopSearchWidgetWithListBinding((ConstraintLayout) rootView,
          clFOPSearchWidgetContainer, errorMessageTV, rvList, searchDivider, selectBankET,
          selectBankTV);
    }
    // Builds the message from the last id tried, for example selectBankET when only the edit text
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
