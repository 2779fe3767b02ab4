/*
 * Binds a contact list row whose LinearLayout root holds a rounded contact image, a name label, an
 * image text label and a selection CheckBox. bind finds four children by id, reuses the root
 * itself for itemLayout, then passes all five views to the private constructor. Both inflate
 * overloads reach the same bind, so each holder is built only after every required child is
 * present.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;
import com.alviren.booking.ui.views.RoundedImageView;

public final class AllContactListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView contactImage;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView imageText;

  /**
   * Same object as rootView; it is exposed under this name rather than looked up as a child.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CheckBox selectedItemBox;

  private AllContactListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView contactImage, @NonNull TextView contactName,
      @NonNull TextView imageText, @NonNull LinearLayout itemLayout,
      @NonNull CheckBox selectedItemBox) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.contactName = contactName;
    this.imageText = imageText;
    this.itemLayout = itemLayout;
    this.selectedItemBox = selectedItemBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllContactListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.contactImage;
      RoundedImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.imageText;
      TextView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, so id keeps the imageText value
      // and never names itemLayout in an error. A root that is not a LinearLayout throws
      // ClassCastException instead.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.selectedItemBox;
      // Checked last, after the root cast, so a layout lacking both the checkbox and an earlier
      // child reports the earlier child.
      CheckBox selectedItemBox = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemBox == null) {
        break missingId;
      }

      return new AllContactListItemBinding((LinearLayout) rootView, contactImage, contactName,
          imageText, itemLayout, selectedItemBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
