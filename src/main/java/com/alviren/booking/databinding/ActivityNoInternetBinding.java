/*
 * Resolves the activity_no_internet layout, two TextViews and a Button under a RelativeLayout
 * root, into typed fields. Callers get an instance from either inflate overload, which inflates
 * the layout and delegates to bind, or call bind directly on a view already inflated from that
 * layout; the three children are looked up once, so the fields keep pointing at those view
 * objects.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView offlineMessageSubTitle;

  @NonNull
  public final TextView offlineMessageTitle;

  @NonNull
  public final Button refreshBtn;

  private ActivityNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView offlineMessageSubTitle, @NonNull TextView offlineMessageTitle,
      @NonNull Button refreshBtn) {
    this.rootView = rootView;
    this.offlineMessageSubTitle = offlineMessageSubTitle;
    this.offlineMessageTitle = offlineMessageTitle;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and no attaching, so the root's
   * layout_ attributes from the XML are not turned into layout parameters.
   */
  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, offlineMessageSubTitle first; a missing view breaks out at once,
    // so only the first absent ID is reported even if several are missing.
    missingId: {
      id = R.id.offlineMessageSubTitle;
      TextView offlineMessageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (offlineMessageSubTitle == null) {
        break missingId;
      }

      id = R.id.offlineMessageTitle;
      TextView offlineMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (offlineMessageTitle == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view, so every public field is non-null as its
      // annotation states; the cast throws ClassCastException for a root that is not a
      // RelativeLayout.
      return new ActivityNoInternetBinding((RelativeLayout) rootView, offlineMessageSubTitle,
          offlineMessageTitle, refreshBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
