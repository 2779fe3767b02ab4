/*
 * Builds its layout in code: a full-size container for the fragment with a progress overlay
 * stacked on top. On a fresh start onCreate fills the container with a fragment made from the
 * intent extras, and getRouteSelectionFragment falls back to defaults for the flow and the step.
 * The fragment reaches the overlay through ActivityCommunicator.getProgressLayout and toggles its
 * visibility.
 */
package com.alviren.booking.ui.flightsearch.routeselection;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.constants.AppFlow;
import com.alviren.booking.ui.constants.AppSubFlow;
import com.alviren.booking.ui.constants.NavigationFlow;
import com.alviren.booking.ui.flightsearch.routeselection.constants.UISelection;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces.ActivityCommunicator;

/**
 * Hosts {@link RouteSelectionFragment}. Callers (Home's book tile, the drawer, flight search,
 * flight status, offers, notifications) pass the step, the flow and what is already chosen as
 * extras under the fragment's keys; the fragment gets them as its arguments. The screen's progress
 * covers the fragment while the fragment's calls run.
 */
public class RouteSelectionActivity extends BaseActivity implements ActivityCommunicator {

    private FrameLayout progressLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout container = new FrameLayout(this);
        // A generated id lets the fragment transaction below target this container.
        container.setId(View.generateViewId());
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressLayout = new FrameLayout(this);
        // A clickable overlay takes the touches, so the fragment underneath can't be used while
        // progress shows.
        progressLayout.setClickable(true);
        progressLayout.addView(new ProgressBar(this), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressLayout.setVisibility(View.GONE);
        // The overlay is added after the container, so FrameLayout draws it on top.
        root.addView(progressLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        // When the activity is recreated, the fragment manager restores the fragment itself, and
        // adding it again would stack a second copy. commitNow runs the transaction at once, so
        // the fragment is attached before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), getRouteSelectionFragment())
                    .commitNow();
        }
    }

    private RouteSelectionFragment getRouteSelectionFragment() {
        // A missing flow falls back to CREATE with DEFAULT, and a missing step falls back to
        // ORIGIN. Absent parcelable and string extras reach the fragment as null, and absent
        // booleans as false.
        NavigationFlow navigationFlow = getIntent().getParcelableExtra(RouteSelectionFragment.EXTRAS_FLOW);
        if (navigationFlow == null) {
            navigationFlow = NavigationFlow.get(AppFlow.CREATE, AppSubFlow.DEFAULT);
        }
        UISelection uiSelection = (UISelection) getIntent().getSerializableExtra(RouteSelectionFragment.EXTRAS_UI_SELECTION);
        if (uiSelection == null) {
            uiSelection = UISelection.ORIGIN;
        }
        AvailabilityRequest availabilityRequest = getIntent().getParcelableExtra(RouteSelectionFragment.EXTRAS_AVAILABILITY);
        AirportListItem airportListItem = getIntent().getParcelableExtra(RouteSelectionFragment.EXTRAS_AIRPORT_ITEM);
        AirportListItem airportItemOrigin = getIntent().getParcelableExtra(RouteSelectionFragment.EXTRAS_AIRPORT_ITEM_ORIGIN);
        AirportListItem airportItemDest = getIntent().getParcelableExtra(RouteSelectionFragment.EXTRAS_AIRPORT_ITEM_DEST);
        return RouteSelectionFragment.newInstance(navigationFlow, uiSelection, availabilityRequest, airportListItem,
                getIntent().getStringExtra(RouteSelectionFragment.EXTRAS_MULTI_CITY_ORIGIN), airportItemOrigin, airportItemDest,
                getIntent().getStringExtra(RouteSelectionFragment.EXTRAS_FLIGHT_STAT_AIRPORT_ORIGIN),
                getIntent().getBooleanExtra(RouteSelectionFragment.EXTRAS_IS_FLYING_FROM, false),
                getIntent().getBooleanExtra(RouteSelectionFragment.EXTRAS_IS_FLYING_TO, false));
    }

    @Override
    public ViewGroup getProgressLayout() {
        // Returns the overlay built in onCreate, hidden until the fragment shows it.
        return progressLayout;
    }
}
