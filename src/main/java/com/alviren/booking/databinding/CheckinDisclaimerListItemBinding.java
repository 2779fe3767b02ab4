/*
 * Binds the checkin_disclaimer_list_item layout: after inflation, bind collects its RelativeLayout
 * root, a RadioGroup, two RadioButtons and three TextViews. bind throws a NullPointerException
 * that names the first required ID not found. The root is also published as disclaimerQuestions,
 * so that field and getRoot return the same object.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class CheckinDisclaimerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView disclaimerLink;

  @NonNull
  public final TextView disclaimerQuest;

  /**
   * Alias of the root, taken from rootView directly instead of by ID lookup.
   */
  @NonNull
  public final RelativeLayout disclaimerQuestions;

  @NonNull
  public final RadioGroup disclaimerRadio;

  /**
   * no and yes are found under the root independently of disclaimerRadio; bind does not check that
   * they sit inside that group.
   */
  @NonNull
  public final RadioButton no;

  @NonNull
  public final TextView radioError;

  @NonNull
  public final RadioButton yes;

  private CheckinDisclaimerListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView disclaimerLink, @NonNull TextView disclaimerQuest,
      @NonNull RelativeLayout disclaimerQuestions, @NonNull RadioGroup disclaimerRadio,
      @NonNull RadioButton no, @NonNull TextView radioError, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.disclaimerLink = disclaimerLink;
    this.disclaimerQuest = disclaimerQuest;
    this.disclaimerQuestions = disclaimerQuestions;
    this.disclaimerRadio = disclaimerRadio;
    this.no = no;
    this.radioError = radioError;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinDisclaimerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinDisclaimerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets parent-specific layout params; addView below
    // attaches it when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.checkin_disclaimer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinDisclaimerListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so the error path after this block reports the ID whose
    // lookup failed.
    missingId: {
      id = R.id.disclaimerLink;
      TextView disclaimerLink = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLink == null) {
        break missingId;
      }

      id = R.id.disclaimerQuest;
      TextView disclaimerQuest = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerQuest == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after disclaimerLink
      // and disclaimerQuest were already found.
      RelativeLayout disclaimerQuestions = (RelativeLayout) rootView;

      id = R.id.disclaimerRadio;
      RadioGroup disclaimerRadio = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerRadio == null) {
        break missingId;
      }

      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.radioError;
      TextView radioError = ViewBindings.findChildViewById(rootView, id);
      if (radioError == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new CheckinDisclaimerListItemBinding((RelativeLayout) rootView, disclaimerLink,
          disclaimerQuest, disclaimerQuestions, disclaimerRadio, no, radioError, yes);
    }
    // Example: if yes is missing, every earlier lookup passed, id still holds R.id.yes after the
    // break, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
