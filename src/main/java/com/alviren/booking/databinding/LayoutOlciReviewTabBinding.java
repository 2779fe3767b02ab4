/*
 * Binds layout_olci_review_tab, whose LinearLayout root is itself exposed as navTab, to fields for
 * a checked-in image, a not-checked-in text and the tab title. inflate builds the view tree and
 * delegates to bind. bind searches the three child ids in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutOlciReviewTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCheckedin;

  @NonNull
  public final TextView iconNotcheckedin;

  /**
   * Refers to the same object as rootView, so navTab and getRoot() return one and the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout navTab;

  @NonNull
  public final TextView tabTitle;

  /**
   * Private; only bind constructs instances, passing the root twice, once as rootView and once as
   * navTab.
   */
  private LayoutOlciReviewTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconCheckedin, @NonNull TextView iconNotcheckedin,
      @NonNull LinearLayout navTab, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.iconCheckedin = iconCheckedin;
    this.iconNotcheckedin = iconNotcheckedin;
    this.navTab = navTab;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOlciReviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOlciReviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. It is then added through addView only when attachToParent
    // is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_olci_review_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOlciReviewTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.icon_checkedin;
      ImageView iconCheckedin = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckedin == null) {
        break missingId;
      }

      id = R.id.icon_notcheckedin;
      TextView iconNotcheckedin = ViewBindings.findChildViewById(rootView, id);
      if (iconNotcheckedin == null) {
        break missingId;
      }

      // navTab is the root itself rather than a descendant, so it is taken by a cast instead of a
      // search and can never be the reported missing id. The cast requires the root to be a
      // LinearLayout.
      LinearLayout navTab = (LinearLayout) rootView;

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new LayoutOlciReviewTabBinding((LinearLayout) rootView, iconCheckedin, iconNotcheckedin,
          navTab, tabTitle);
    }
    // id is the last one assigned before the break; for example, it is R.id.tab_title if only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
