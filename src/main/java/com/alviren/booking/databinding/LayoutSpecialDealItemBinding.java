/*
 * Wraps the special deal item layout, a LinearLayout root holding an image and a title, in a typed
 * holder. Inflation goes through bind, which requires both children by id. If either is absent,
 * bind throws NullPointerException naming it before any holder exists.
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

public final class LayoutSpecialDealItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView specialDealImage;

  @NonNull
  public final TextView specialDealTitle;

  private LayoutSpecialDealItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView specialDealImage, @NonNull TextView specialDealTitle) {
    this.rootView = rootView;
    this.specialDealImage = specialDealImage;
    this.specialDealTitle = specialDealTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item unparented and unattached, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the flag says, then adds the root by hand; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_special_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialDealItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The image is checked before the title, so when both are missing the error names
    // specialDealImage. The root must be a LinearLayout or the cast at the return throws.
    missingId: {
      id = R.id.specialDealImage;
      ImageView specialDealImage = ViewBindings.findChildViewById(rootView, id);
      if (specialDealImage == null) {
        break missingId;
      }

      id = R.id.specialDealTitle;
      TextView specialDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialDealTitle == null) {
        break missingId;
      }

      return new LayoutSpecialDealItemBinding((LinearLayout) rootView, specialDealImage,
          specialDealTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
