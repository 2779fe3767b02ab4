/*
 * Puts the home layout into the navigation-drawer base activity, fills the tile labels from CMS
 * keys, adds a single slide pager in code and wires each tile to its next screen. In onCreate the
 * content-view inflation listener is registered before setContentView, and homeIcons is assigned
 * only in findViews; setCMSLabels, setSlides and setTileClickListeners all use it. The booking,
 * check-in and flight status tiles check a block flag first and show a maintenance pop-up instead
 * of navigating. Notification clicks are logged from the launch Intent on a fresh start and from
 * each later Intent in onNewIntent.
 */
package com.alviren.booking.ui.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.databinding.LayoutHomeIconsBinding;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.flightsearch.routeselection.RouteSelectionActivity;
import com.alviren.booking.ui.flightsearch.routeselection.constants.UISelection;
import com.alviren.booking.ui.flightstatusenhance.view.FlightStatusActivityNew;
import com.alviren.booking.ui.home.adapers.HomePagerAdapter;
import com.alviren.booking.ui.modify.enterPnr.view.EnterPnrActivity;
import com.alviren.booking.ui.offers.OffersActivity;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.profile.landing.views.ProfileLandingActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the slides and the tiles (book, check in, manage, offers, rewards, flight
 * status), under the side menu's toolbar. Other screens come back here with CLEAR_TOP and
 * SINGLE_TOP, so an existing Home gets their Intent through onNewIntent; an Intent from a push
 * notification carries "extra_notification_source" and its title, and the click is logged.
 */
public class HomeActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener {

    /**
     * Boolean extra. Only a true value makes handleNotificationClick log the click, and the extra
     * is then removed from that Intent.
     */
    public static final String EXTRA_NOTIFICATION_SOURCE = "extra_notification_source";
    /**
     * Passed to the click event; a missing title is logged as an empty string.
     */
    public static final String EXTRA_NOTIFICATION_TITLE = "extra_notification_title";

    /**
     * Assigned only in findViews, so it is null until the base activity has called it.
     */
    private LayoutHomeIconsBinding homeIcons;
    private ViewPager slidesPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before setContentView, and the label, slide and tile steps below all use
        // homeIcons, which findViews sets.
        setContentViewInflationListener(this);
        setContentView(R.layout.layout_home_icons);
        hideUpButton();
        setCMSLabels();
        setSlides();
        setTileClickListeners();
        // A recreated activity has a saved state, so the launch Intent is not checked again and
        // the same click is not logged twice.
        if (savedInstanceState == null) {
            handleNotificationClick(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this Intent rather than the one that first
        // started the activity.
        setIntent(intent);
        handleNotificationClick(intent);
    }

    @Override
    public void findViews(DrawerLayout drawerLayout) {
        homeIcons = LayoutHomeIconsBinding.bind(activityContentView(drawerLayout));
    }

    private View activityContentView(DrawerLayout drawerLayout) {
        // The inflated home layout is expected to be the first child of the activity_content
        // container.
        ViewGroup content = drawerLayout.findViewById(R.id.activity_content);
        return content.getChildAt(0);
    }

    private void setCMSLabels() {
        homeIcons.homeBook.setText(getResourceValueOf("Menu_Book"));
        homeIcons.homeCheckin.setText(getResourceValueOf("Home_checkin"));
        homeIcons.homeManage.setText(getResourceValueOf("Menu_Trips"));
        homeIcons.homeOffers.setText(getResourceValueOf("Menu_Offer"));
        homeIcons.homeReward.setText(getResourceValueOf("SKY_Menu_Open"));
        homeIcons.homeStatus.setText(getResourceValueOf("Menu_FlightStatus"));
    }

    /**
     * The slides sit at the top of the tiles; the home page image from the version answer is the
     * slide when there is one.
     */
    private void setSlides() {
        List<String> slides = new ArrayList<>();
        String homePageImageURL = AlviRenApp.getHomePageImageURL();
        // A null or empty URL becomes an empty entry, so the list always holds exactly one slide
        // for the adapter.
        slides.add(StringUtils.isNullOrEmpty(homePageImageURL) ? "" : homePageImageURL);

        slidesPager = new ViewPager(this);
        // Android saves and restores a view's state only when it has an id, and this pager is
        // created in code without one.
        slidesPager.setId(View.generateViewId());
        // 200 dp in pixels for this screen; at a density of 2.0 this is 400 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        slidesPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // addView appends the pager after any children that firstLL already holds.
        homeIcons.firstLL.addView(slidesPager);
        slidesPager.setAdapter(new HomePagerAdapter(slides, this));
    }

    private void setTileClickListeners() {
        homeIcons.homeBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the blockBooking flag is set, the maintenance text replaces navigation;
                // otherwise the route screen opens with the origin selection.
                if (Utils.getBlockFlag("blockBooking")) {
                    showMaintenanceError("create_maintenance_text");
                } else {
                    Intent intent = new Intent(HomeActivity.this, RouteSelectionActivity.class);
                    intent.putExtra("route_ui_selection", UISelection.ORIGIN);
                    startActivity(intent);
                }
            }
        });
        homeIcons.homeCheckin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.getBlockFlag("blockCheckin")) {
                    showMaintenanceError("olci_maintenance_text");
                } else {
                    startActivity(new Intent(HomeActivity.this, OlciActivity.class));
                }
            }
        });
        homeIcons.homeManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, EnterPnrActivity.class));
            }
        });
        homeIcons.homeOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, OffersActivity.class));
            }
        });
        homeIcons.homeReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests go to navigateToSkywardsLogin from the base activity, and signed-in users
                // go to the profile landing screen.
                if (AlviRenApp.getInstance().isGusetUser()) {
                    navigateToSkywardsLogin();
                } else {
                    startActivity(new Intent(HomeActivity.this, ProfileLandingActivity.class));
                }
            }
        });
        homeIcons.homeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.getBlockFlag("blockFlightStatus")) {
                    showMaintenanceError("flightStatus_maintenance_text");
                } else {
                    startActivity(new Intent(HomeActivity.this, FlightStatusActivityNew.class));
                }
            }
        });
    }

    private void showMaintenanceError(String messageKey) {
        // The pop-up gets no title and the CMS text for messageKey.
        ErrorPopUpDialog dialog = new ErrorPopUpDialog(this, null, getResourceValueOf(messageKey));
        // The dialog is not shown once the activity is finishing, because its window could no
        // longer be attached.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void handleNotificationClick(Intent intent) {
        try {
            // The whole check is inside try/catch, so any exception from reading extras or logging
            // only goes to the debug log and does not stop the screen.
            if (intent != null && intent.getBooleanExtra(EXTRA_NOTIFICATION_SOURCE, false)) {
                String title = intent.getStringExtra(EXTRA_NOTIFICATION_TITLE);
                // The second argument is always an empty string here.
                AlviRenApp.getInstance().getAppsFlyerUtil().logNotificationClickEvent(title == null ? "" : title, "");
                // The click is logged once; coming back to Home must not log it again.
                intent.removeExtra(EXTRA_NOTIFICATION_SOURCE);
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }
}
