/*
 * Wraps the views of the olci_dangerous_goods layout in typed final fields so callers need not
 * look them up by id. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each required child in a fixed order and passes them to the private constructor, so
 * an instance never exists with a view missing. The root must be a RelativeLayout, since bind
 * casts it.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class OlciDangerousGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonRL;

  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final ImageView dangerImg;

  @NonNull
  public final LinearLayout dangerLL;

  @NonNull
  public final TextView dangerousGoods;

  @NonNull
  public final RelativeLayout detailItemRL;

  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final TextView goodsMsg;

  @NonNull
  public final View viewLL;

  private OlciDangerousGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonRL, @NonNull AppCompatImageButton closeBtn,
      @NonNull ImageView dangerImg, @NonNull LinearLayout dangerLL,
      @NonNull TextView dangerousGoods, @NonNull RelativeLayout detailItemRL,
      @NonNull Button dismissBtn, @NonNull TextView goodsMsg, @NonNull View viewLL) {
    this.rootView = rootView;
    this.buttonRL = buttonRL;
    this.closeBtn = closeBtn;
    this.dangerImg = dangerImg;
    this.dangerLL = dangerLL;
    this.dangerousGoods = dangerousGoods;
    this.detailItemRL = detailItemRL;
    this.dismissBtn = dismissBtn;
    this.goodsMsg = goodsMsg;
    this.viewLL = viewLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlciDangerousGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlciDangerousGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so bind
    // sees the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.olci_dangerous_goods, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlciDangerousGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in declaration order, so if closeBtn and goodsMsg are both absent, the
      // error names closeBtn, the first one reached.
      id = R.id.buttonRL;
      RelativeLayout buttonRL = ViewBindings.findChildViewById(rootView, id);
      if (buttonRL == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dangerImg;
      ImageView dangerImg = ViewBindings.findChildViewById(rootView, id);
      if (dangerImg == null) {
        break missingId;
      }

      id = R.id.dangerLL;
      LinearLayout dangerLL = ViewBindings.findChildViewById(rootView, id);
      if (dangerLL == null) {
        break missingId;
      }

      id = R.id.dangerousGoods;
      TextView dangerousGoods = ViewBindings.findChildViewById(rootView, id);
      if (dangerousGoods == null) {
        break missingId;
      }

      id = R.id.detailItemRL;
      RelativeLayout detailItemRL = ViewBindings.findChildViewById(rootView, id);
      if (detailItemRL == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.goodsMsg;
      TextView goodsMsg = ViewBindings.findChildViewById(rootView, id);
      if (goodsMsg == null) {
        break missingId;
      }

      id = R.id.viewLL;
      View viewLL = ViewBindings.findChildViewById(rootView, id);
      if (viewLL == null) {
        break missingId;
      }

      // A rootView that is not a RelativeLayout fails this cast with a ClassCastException even
      // when every child was found.
      return new OlciDangerousGoodsBinding((RelativeLayout) rootView, buttonRL, closeBtn, dangerImg,
          dangerLL, dangerousGoods, detailItemRL, dismissBtn, goodsMsg, viewLL);
    }
    // Reached only through a break, so id holds the missing view's id, which getResourceName turns
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
