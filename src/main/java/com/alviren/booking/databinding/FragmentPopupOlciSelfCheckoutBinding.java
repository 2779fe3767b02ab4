/*
 * Maps the fragment_popup_olci_self_checkout layout, rooted at a ConstraintLayout, to typed
 * fields. inflate builds the tree and passes it to bind, which finds seven required views by id in
 * field order. One of them, cl_list_header, is wrapped at once in
 * LayoutPopupOlciSelfCheckoutListHeaderBinding, and the rest are stored as found. The private
 * constructor runs only after every lookup succeeds, so no field of a returned binding is null.
 * The first missing view ends binding with a NullPointerException carrying its resource name.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class FragmentPopupOlciSelfCheckoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to ConstraintLayout, throwing
   * ClassCastException for a root of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositiveAction;

  /**
   * Sub-binding built by LayoutPopupOlciSelfCheckoutListHeaderBinding.bind on the view found under
   * cl_list_header, not that view itself.
   */
  @NonNull
  public final LayoutPopupOlciSelfCheckoutListHeaderBinding clListHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the v_title_background id is accepted.
   */
  @NonNull
  public final View vTitleBackground;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentPopupOlciSelfCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositiveAction,
      @NonNull LayoutPopupOlciSelfCheckoutListHeaderBinding clListHeader,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull View vTitleBackground) {
    this.rootView = rootView;
    this.btnPositiveAction = btnPositiveAction;
    this.clListHeader = clListHeader;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vTitleBackground = vTitleBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupOlciSelfCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupOlciSelfCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, while the attach step below is separate;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_popup_olci_self_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupOlciSelfCheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are set before each lookup and checked in field order, so the break reports the first
    // missing view; if rv_list is absent, the header sub-binding has already been built and
    // tv_description onward are never looked up.
    missingId: {
      id = R.id.btn_positive_action;
      Button btnPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveAction == null) {
        break missingId;
      }

      id = R.id.cl_list_header;
      View clListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clListHeader == null) {
        break missingId;
      }
      // Built right after its view is found, so any exception from the sub-binding's own bind
      // comes out before the remaining lookups here.
      LayoutPopupOlciSelfCheckoutListHeaderBinding binding_clListHeader = LayoutPopupOlciSelfCheckoutListHeaderBinding.bind(clListHeader);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // A view with this id that is not a RecyclerView fails with ClassCastException on this
      // assignment, not at the null check.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_title_background;
      View vTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBackground == null) {
        break missingId;
      }

      return new FragmentPopupOlciSelfCheckoutBinding((ConstraintLayout) rootView,
          btnPositiveAction, binding_clListHeader, ivClose, rvList, tvDescription, tvTitle,
          vTitleBackground);
    }
    // Turns the int id into a package:id/entry name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
