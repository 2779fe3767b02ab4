/*
 * Gives typed access to the origin and destination search layout, including one included block
 * that gets its own BookRecentSearchToggleViewsBinding. inflate creates the view tree and hands
 * its root to bind. bind finds seventeen views by id in the order the fields are declared and
 * stops at the first one absent. Only after all are found does it cast the root and build the
 * immutable holder. Callers therefore get every field non-null or an exception, never a partly
 * filled binding.
 */
package com.alviren.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alviren.booking.R;

public final class ActivityStackedOriginDestinationBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot. rootLayout is a separate view found by id beneath
   * it, not this object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView airportLoc;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText departingAirport;

  @NonNull
  public final RelativeLayout departingAirportLayout;

  @NonNull
  public final EditText destinationAirport;

  @NonNull
  public final LinearLayout destinationHistoryLayout;

  @NonNull
  public final RecyclerView destinationList;

  @NonNull
  public final TextView frequentDestinationDesc;

  @NonNull
  public final TextView multicityDestinationsTextView;

  @NonNull
  public final TextView noRecentSearchTv;

  @NonNull
  public final RelativeLayout originDestinationAirportLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout tabView;

  /**
   * Holds a nested binding built from the view found under R.id.toggleView, rather than that view
   * itself.
   */
  @NonNull
  public final BookRecentSearchToggleViewsBinding toggleView;

  @NonNull
  public final TextView txtdeparting;

  @NonNull
  public final TextView txtdestination;

  @NonNull
  public final TextView userName;

  private ActivityStackedOriginDestinationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView airportLoc, @NonNull ImageView btnClose,
      @NonNull EditText departingAirport, @NonNull RelativeLayout departingAirportLayout,
      @NonNull EditText destinationAirport, @NonNull LinearLayout destinationHistoryLayout,
      @NonNull RecyclerView destinationList, @NonNull TextView frequentDestinationDesc,
      @NonNull TextView multicityDestinationsTextView, @NonNull TextView noRecentSearchTv,
      @NonNull RelativeLayout originDestinationAirportLayout, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout tabView, @NonNull BookRecentSearchToggleViewsBinding toggleView,
      @NonNull TextView txtdeparting, @NonNull TextView txtdestination, @NonNull TextView userName) {
    this.rootView = rootView;
    this.airportLoc = airportLoc;
    this.btnClose = btnClose;
    this.departingAirport = departingAirport;
    this.departingAirportLayout = departingAirportLayout;
    this.destinationAirport = destinationAirport;
    this.destinationHistoryLayout = destinationHistoryLayout;
    this.destinationList = destinationList;
    this.frequentDestinationDesc = frequentDestinationDesc;
    this.multicityDestinationsTextView = multicityDestinationsTextView;
    this.noRecentSearchTv = noRecentSearchTv;
    this.originDestinationAirportLayout = originDestinationAirportLayout;
    this.rootLayout = rootLayout;
    this.tabView = tabView;
    this.toggleView = toggleView;
    this.txtdeparting = txtdeparting;
    this.txtdestination = txtdestination;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStackedOriginDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no container to resolve against, and
    // the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStackedOriginDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params,
    // while leaving the attach step to the flag below. attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_stacked_origin_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStackedOriginDestinationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below, so the constructor runs only when
    // every lookup succeeded.
    missingId: {
      id = R.id.airport_loc;
      // findChildViewById skips rootView itself and searches beneath it, so a root carrying one of
      // these ids would still fail the lookup.
      ImageView airportLoc = ViewBindings.findChildViewById(rootView, id);
      if (airportLoc == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.departing_airport;
      EditText departingAirport = ViewBindings.findChildViewById(rootView, id);
      if (departingAirport == null) {
        break missingId;
      }

      id = R.id.departing_airport_layout;
      RelativeLayout departingAirportLayout = ViewBindings.findChildViewById(rootView, id);
      if (departingAirportLayout == null) {
        break missingId;
      }

      id = R.id.destination_airport;
      EditText destinationAirport = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirport == null) {
        break missingId;
      }

      id = R.id.destination_history_layout;
      LinearLayout destinationHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationHistoryLayout == null) {
        break missingId;
      }

      id = R.id.destination_list;
      RecyclerView destinationList = ViewBindings.findChildViewById(rootView, id);
      if (destinationList == null) {
        break missingId;
      }

      id = R.id.frequent_destination_desc;
      TextView frequentDestinationDesc = ViewBindings.findChildViewById(rootView, id);
      if (frequentDestinationDesc == null) {
        break missingId;
      }

      id = R.id.multicityDestinationsTextView;
      TextView multicityDestinationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (multicityDestinationsTextView == null) {
        break missingId;
      }

      id = R.id.no_recent_search_tv;
      TextView noRecentSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (noRecentSearchTv == null) {
        break missingId;
      }

      id = R.id.origin_destination_airport_layout;
      RelativeLayout originDestinationAirportLayout = ViewBindings.findChildViewById(rootView, id);
      if (originDestinationAirportLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tab_view;
      LinearLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.toggleView;
      // Fetched as a plain View and handed to the nested binding's bind. Only the null check for
      // the toggle block's own view is done here.
      View toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }
      BookRecentSearchToggleViewsBinding binding_toggleView = BookRecentSearchToggleViewsBinding.bind(toggleView);

      id = R.id.txtdeparting;
      TextView txtdeparting = ViewBindings.findChildViewById(rootView, id);
      if (txtdeparting == null) {
        break missingId;
      }

      id = R.id.txtdestination;
      TextView txtdestination = ViewBindings.findChildViewById(rootView, id);
      if (txtdestination == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a RelativeLayout throws
      // ClassCastException after all seventeen lookups have passed, instead of the missing-view
      // message.
      return new ActivityStackedOriginDestinationBinding((RelativeLayout) rootView, airportLoc,
          btnClose, departingAirport, departingAirportLayout, destinationAirport,
          destinationHistoryLayout, destinationList, frequentDestinationDesc,
          multicityDestinationsTextView, noRecentSearchTv, originDestinationAirportLayout,
          rootLayout, tabView, binding_toggleView, txtdeparting, txtdestination, userName);
    }
    // id holds the first lookup that returned null. For example, if airport_loc is present and
    // btn_close is missing, getResourceName yields a name of the form package:id/btn_close and the
    // message ends with it. Views later in the order are never checked, so each call reports only
    // one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
