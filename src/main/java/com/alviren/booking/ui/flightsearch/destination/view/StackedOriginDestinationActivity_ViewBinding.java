/*
 * Butter Knife view binder for StackedOriginDestinationActivity. The constructor resolves each
 * required view from the source root into the activity's fields, attaches click handlers to three
 * of them, and reads one string resource. unbind reverses this: it nulls every field, detaches the
 * three listeners, and may be called only once. Utils.findRequired* throws if a view is missing or
 * of the wrong type, so a layout mismatch fails at bind time rather than on first use.
 */
package com.alviren.booking.ui.flightsearch.destination.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alviren.booking.R;

public class StackedOriginDestinationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  private StackedOriginDestinationActivity target;

  /**
   * Holds the close button so unbind can remove its listener. Each of these fields is named after
   * the hex id it was bound from.
   */
  private View view7f0b0143;

  private View view7f0b06f5;

  private View view7f0b00a7;

  @UiThread
  public StackedOriginDestinationActivity_ViewBinding(StackedOriginDestinationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StackedOriginDestinationActivity_ViewBinding(final StackedOriginDestinationActivity target,
      View source) {
    this.target = target;

    View view;
    target.destinationListRecyclerView = Utils.findRequiredViewAsType(source, R.id.destination_list, "field 'destinationListRecyclerView'", RecyclerView.class);
    target.destinationHistoryList = Utils.findRequiredViewAsType(source, R.id.destination_history_layout, "field 'destinationHistoryList'", LinearLayout.class);
    target.destinationAirport = Utils.findRequiredViewAsType(source, R.id.destination_airport, "field 'destinationAirport'", EditText.class);
    target.tvDepartingAirport = Utils.findRequiredViewAsType(source, R.id.departing_airport, "field 'tvDepartingAirport'", EditText.class);
    target.departingAirportLayout = Utils.findRequiredViewAsType(source, R.id.departing_airport_layout, "field 'departingAirportLayout'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUsername'", TextView.class);
    target.tvFrequentDestinationDesc = Utils.findRequiredViewAsType(source, R.id.frequent_destination_desc, "field 'tvFrequentDestinationDesc'", TextView.class);
    // Looked up once as a plain View and then cast, so the same instance serves both the field and
    // the click listener below.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'closeOriginDestinationScreen'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    view7f0b0143 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of taps triggers a single
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind must detach it to release
        // the activity.
        target.closeOriginDestinationScreen();
      }
    });
    target.originDestinationLayout = Utils.findRequiredViewAsType(source, R.id.origin_destination_airport_layout, "field 'originDestinationLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.multicityDestinationsTextView, "field 'multicityDestinationsTextView' and method 'onMultiCityDestinationsClicked'");
    target.multicityDestinationsTextView = Utils.castView(view, R.id.multicityDestinationsTextView, "field 'multicityDestinationsTextView'", TextView.class);
    view7f0b06f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMultiCityDestinationsClicked();
      }
    });
    target.txtdestination = Utils.findRequiredViewAsType(source, R.id.txtdestination, "field 'txtdestination'", TextView.class);
    target.txtdeparting = Utils.findRequiredViewAsType(source, R.id.txtdeparting, "field 'txtdeparting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.airport_loc, "field 'airport_loc' and method 'getNearestAirportLoc'");
    target.airport_loc = Utils.castView(view, R.id.airport_loc, "field 'airport_loc'", ImageView.class);
    view7f0b00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getNearestAirportLoc();
      }
    });
    // Bound as a RelativeLayout; a different view type under this id throws during binding.
    target.progressBarRL = Utils.findRequiredViewAsType(source, R.id.progressBarRL, "field 'progressBarRL'", RelativeLayout.class);
    // The rbCategory1 and rbCategory2 ids map to bookRadioButton and recentSearchRadioButton
    // respectively.
    target.bookRadioButton = Utils.findRequiredViewAsType(source, R.id.rbCategory1, "field 'bookRadioButton'", RadioButton.class);
    target.recentSearchRadioButton = Utils.findRequiredViewAsType(source, R.id.rbCategory2, "field 'recentSearchRadioButton'", RadioButton.class);
    target.bookAndRecentSearchRadioGroup = Utils.findRequiredViewAsType(source, R.id.rgFlightSearch, "field 'bookAndRecentSearchRadioGroup'", RadioGroup.class);
    target.radioButtonsLinearLayout = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'radioButtonsLinearLayout'", LinearLayout.class);
    target.noRecentSearchesTextView = Utils.findRequiredViewAsType(source, R.id.no_recent_search_tv, "field 'noRecentSearchesTextView'", TextView.class);

    // The string is resolved once at bind time through the source view's context; later
    // configuration changes do not update target.to.
    Context context = source.getContext();
    target.to = context.getResources().getString(R.string.to_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    StackedOriginDestinationActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that even if a later step throws, this binder is already marked as
    // unbound.
    this.target = null;

    target.destinationListRecyclerView = null;
    target.destinationHistoryList = null;
    target.destinationAirport = null;
    target.tvDepartingAirport = null;
    target.departingAirportLayout = null;
    target.tvUsername = null;
    target.tvFrequentDestinationDesc = null;
    target.btnClose = null;
    target.originDestinationLayout = null;
    target.multicityDestinationsTextView = null;
    target.txtdestination = null;
    target.txtdeparting = null;
    target.airport_loc = null;
    target.progressBarRL = null;
    target.bookRadioButton = null;
    target.recentSearchRadioButton = null;
    target.bookAndRecentSearchRadioGroup = null;
    target.radioButtonsLinearLayout = null;
    target.noRecentSearchesTextView = null;

    // Removing the listeners drops the references they hold to the activity. The view fields are
    // then nulled so this binder holds no views.
    view7f0b0143.setOnClickListener(null);
    view7f0b0143 = null;
    view7f0b06f5.setOnClickListener(null);
    view7f0b06f5 = null;
    view7f0b00a7.setOnClickListener(null);
    view7f0b00a7 = null;
  }
}
