/*
 * Binds the payment icons layout, a LinearLayout root holding five action groups, to typed fields.
 * Each inflate overload inflates R.layout.layout_payment_icons and hands the root to bind. bind
 * finds all fifteen views by ID in a fixed order and either passes them to the private constructor
 * or throws for the first missing one. The instance keeps the view references found at bind time
 * and does no later lookups.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class LayoutPaymentIconsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields form five groups, contact, email, manage, print and share, each made of an
   * ImageView, a RelativeLayout and a TextView. bind looks them up group by group in that same
   * order.
   */
  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final RelativeLayout contactRL;

  @NonNull
  public final TextView contactTV;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final RelativeLayout emailRL;

  @NonNull
  public final TextView emailTV;

  @NonNull
  public final ImageView manageImg;

  @NonNull
  public final RelativeLayout manageRL;

  @NonNull
  public final TextView manageTV;

  @NonNull
  public final ImageView printImg;

  @NonNull
  public final RelativeLayout printRL;

  /**
   * The text view of the print group. bind finds it through R.id.pritnTV, so this field and that
   * ID are tied by name.
   */
  @NonNull
  public final TextView pritnTV;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final RelativeLayout shareRL;

  @NonNull
  public final TextView shareTV;

  private LayoutPaymentIconsBinding(@NonNull LinearLayout rootView, @NonNull ImageView contactImg,
      @NonNull RelativeLayout contactRL, @NonNull TextView contactTV, @NonNull ImageView emailImg,
      @NonNull RelativeLayout emailRL, @NonNull TextView emailTV, @NonNull ImageView manageImg,
      @NonNull RelativeLayout manageRL, @NonNull TextView manageTV, @NonNull ImageView printImg,
      @NonNull RelativeLayout printRL, @NonNull TextView pritnTV, @NonNull ImageView shareImg,
      @NonNull RelativeLayout shareRL, @NonNull TextView shareTV) {
    this.rootView = rootView;
    this.contactImg = contactImg;
    this.contactRL = contactRL;
    this.contactTV = contactTV;
    this.emailImg = emailImg;
    this.emailRL = emailRL;
    this.emailTV = emailTV;
    this.manageImg = manageImg;
    this.manageRL = manageRL;
    this.manageTV = manageTV;
    this.printImg = printImg;
    this.printRL = printRL;
    this.pritnTV = pritnTV;
    this.shareImg = shareImg;
    this.shareRL = shareRL;
    this.shareTV = shareTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent layout params and stays detached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; the inflater never attaches
    // here. Attachment happens in the next step, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_payment_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentIconsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was not found.
    // Because lookups stop at the first miss, only one missing ID is reported per call, even if
    // several are absent.
    missingId: {
      id = R.id.contactImg;
      ImageView contactImg = ViewBindings.findChildViewById(rootView, id);
      if (contactImg == null) {
        break missingId;
      }

      id = R.id.contactRL;
      RelativeLayout contactRL = ViewBindings.findChildViewById(rootView, id);
      if (contactRL == null) {
        break missingId;
      }

      id = R.id.contactTV;
      TextView contactTV = ViewBindings.findChildViewById(rootView, id);
      if (contactTV == null) {
        break missingId;
      }

      id = R.id.emailImg;
      ImageView emailImg = ViewBindings.findChildViewById(rootView, id);
      if (emailImg == null) {
        break missingId;
      }

      id = R.id.emailRL;
      RelativeLayout emailRL = ViewBindings.findChildViewById(rootView, id);
      if (emailRL == null) {
        break missingId;
      }

      id = R.id.emailTV;
      TextView emailTV = ViewBindings.findChildViewById(rootView, id);
      if (emailTV == null) {
        break missingId;
      }

      id = R.id.manageImg;
      ImageView manageImg = ViewBindings.findChildViewById(rootView, id);
      if (manageImg == null) {
        break missingId;
      }

      id = R.id.manageRL;
      RelativeLayout manageRL = ViewBindings.findChildViewById(rootView, id);
      if (manageRL == null) {
        break missingId;
      }

      id = R.id.manageTV;
      TextView manageTV = ViewBindings.findChildViewById(rootView, id);
      if (manageTV == null) {
        break missingId;
      }

      id = R.id.printImg;
      ImageView printImg = ViewBindings.findChildViewById(rootView, id);
      if (printImg == null) {
        break missingId;
      }

      id = R.id.printRL;
      RelativeLayout printRL = ViewBindings.findChildViewById(rootView, id);
      if (printRL == null) {
        break missingId;
      }

      id = R.id.pritnTV;
      TextView pritnTV = ViewBindings.findChildViewById(rootView, id);
      if (pritnTV == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareRL;
      RelativeLayout shareRL = ViewBindings.findChildViewById(rootView, id);
      if (shareRL == null) {
        break missingId;
      }

      id = R.id.shareTV;
      TextView shareTV = ViewBindings.findChildViewById(rootView, id);
      if (shareTV == null) {
        break missingId;
      }

      // Reached only once all fifteen views are found. A root that is not a LinearLayout fails
      // here with a ClassCastException rather than the missing-view error.
      return new LayoutPaymentIconsBinding((LinearLayout) rootView, contactImg, contactRL,
          contactTV, emailImg, emailRL, emailTV, manageImg, manageRL, manageTV, printImg, printRL,
          pritnTV, shareImg, shareRL, shareTV);
    }
    // Resolves the stored ID to its resource name for the message. For example, a layout lacking
    // both emailTV and shareTV reports only emailTV, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
