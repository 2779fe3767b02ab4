/*
 * Maps the four required child views of layout_olci_selected_ssr to typed fields under a
 * LinearLayout root: an image, a link text, a main text and a sub-text. Either inflate overload
 * builds the tree and hands its root to bind. bind looks up each id in a fixed order and either
 * returns a holder with all fields set or throws, naming the first id that could not be found.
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

public final class LayoutOlciSelectedSsrBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; it is exactly the view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectedSSRImage;

  @NonNull
  public final TextView selectedSSRLinkTV;

  /**
   * selectedSSRSubText and selectedSSRtext differ only in letter case and in the ids they come
   * from, so take care to pick the right one when editing.
   */
  @NonNull
  public final TextView selectedSSRSubText;

  @NonNull
  public final TextView selectedSSRtext;

  /**
   * Private, so bind is the only source of instances, and it calls this only once all four lookups
   * have succeeded.
   */
  private LayoutOlciSelectedSsrBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectedSSRImage, @NonNull TextView selectedSSRLinkTV,
      @NonNull TextView selectedSSRSubText, @NonNull TextView selectedSSRtext) {
    this.rootView = rootView;
    this.selectedSSRImage = selectedSSRImage;
    this.selectedSSRLinkTV = selectedSSRLinkTV;
    this.selectedSSRSubText = selectedSSRSubText;
    this.selectedSSRtext = selectedSSRtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOlciSelectedSsrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOlciSelectedSsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The addView below attaches the view only when asked, and it then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_olci_selected_ssr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOlciSelectedSsrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if selectedSSRImage and selectedSSRLinkTV are found but selectedSSRSubText is
    // not, id equals R.id.selectedSSRSubText at the break, and selectedSSRtext is never searched.
    missingId: {
      id = R.id.selectedSSRImage;
      ImageView selectedSSRImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedSSRImage == null) {
        break missingId;
      }

      id = R.id.selectedSSRLinkTV;
      TextView selectedSSRLinkTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedSSRLinkTV == null) {
        break missingId;
      }

      id = R.id.selectedSSRSubText;
      TextView selectedSSRSubText = ViewBindings.findChildViewById(rootView, id);
      if (selectedSSRSubText == null) {
        break missingId;
      }

      id = R.id.selectedSSRtext;
      TextView selectedSSRtext = ViewBindings.findChildViewById(rootView, id);
      if (selectedSSRtext == null) {
        break missingId;
      }

      // Reached only after all four views are found; the cast requires the root given to bind to
      // be a LinearLayout.
      return new LayoutOlciSelectedSsrBinding((LinearLayout) rootView, selectedSSRImage,
          selectedSSRLinkTV, selectedSSRSubText, selectedSSRtext);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
