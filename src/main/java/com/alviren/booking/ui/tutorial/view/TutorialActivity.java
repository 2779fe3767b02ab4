/*
 * Shows a two-page swipeable tutorial and requests location and, on newer Android versions,
 * notification permissions as soon as it opens. View binding happens first, then the presenter and
 * location service are created, and only then are the pager and permission checks run, because
 * both depend on those objects. Page changes redraw the dot indicator and ask the presenter to
 * switch the bottom bar between skip/next and a single start button. Once a location is geocoded,
 * or location access is denied, a notification update request is sent; leaving the tutorial always
 * opens the home screen and finishes this screen.
 */
package com.alviren.booking.ui.tutorial.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.constants.GeoLocationError;
import com.alviren.booking.location.LocationService;
import com.alviren.booking.location.NavigateLocationSettings;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.home.view.HomeActivity;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.tutorial.adapers.TutorialPagerAdapter;
import com.alviren.booking.ui.tutorial.presenter.TutorialPresenterImpl;
import com.alviren.booking.ui.tutorial.presenter.interfaces.TutorialPresenter;
import com.alviren.booking.ui.tutorial.view.interfaces.TutorialView;
import com.alviren.booking.utils.NotificationUtils;
import com.alviren.booking.utils.OnGeocoderFinishedListener;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TutorialActivity extends BaseActivity implements TutorialView, VectorDrawableInterface, NavigateLocationSettings {
    /**
     * Shared code for every runtime permission request made here, so one result callback handles
     * location and notifications together.
     */
    private final int REQUEST_CODE_PERMISSIONS = 45;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.skipTV)
    TextView skipTV;
    @BindView(R.id.nextTV)
    TextView nextTV;
    @BindView(R.id.getStartedBtn)
    Button getStartedBtn;
    @BindView(R.id.layoutDots)
    LinearLayout dotsLayout;
    @BindView(R.id.skip_next_page_indicator_layout) RelativeLayout skipNextDotLayout;
    private TutorialPagerAdapter tutorailPagerAdapter;
    /**
     * Holds layout resource ids; its size drives both the pager page count and the number of
     * indicator dots.
     */
    private List layouts;
    private TutorialPresenter presenter;

    /**
     * Created in initialize and set back to null in onDestroy, which is why later callbacks check
     * it before use.
     */
    private LocationService locationService = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        // Must run before setVectorDrawables and initilalizeViews, which touch bound views such as
        // nextTV and dotsLayout.
        ButterKnife.bind(this);
        setVectorDrawables();
        initialize();
        initilalizeViews();
        // The tutorial is marked as shown as soon as it is created, not when the user finishes it.
        AlviRenPreferenceManager.getInstance().setTutorialShownStatus(true);
        setCMSLabels();
        // Runs last because it may start a location fetch, which needs the service created in
        // initialize.
        checkPermissionsAndProcess();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // Updates are stopped before references are cleared, because clearing nulls the service
        // and the stop call would then be skipped.
        removeLocationUpdate();
        clearLocationClassReferences();
    }

    private void initialize() {
        presenter = new TutorialPresenterImpl(this);
        locationService = getLocationService();
        // geocoderListener is a field initialised during construction, so it is already non-null
        // here.
        locationService.addOnGeocoderFinishedListener(geocoderListener);
    }

    private void initilalizeViews() {
        layouts = new ArrayList<>();
        layouts.add(R.layout.activity_notification_alert);
        layouts.add(R.layout.activity_notification_alert);
        // Draws the initial dots for page 0, since the page change listener only fires on later
        // page changes.
        addBottomDots(0);
        tutorailPagerAdapter = new TutorialPagerAdapter(layouts, this);
        viewPager.setAdapter(tutorailPagerAdapter);
        viewPager.addOnPageChangeListener(getViewPagerPageChangeListener());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.getStartedBtn, R.id.skipTV})
    public void skipTutorial() {
        launchHomeScreen();
    }

    private ViewPager.OnPageChangeListener getViewPagerPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                addBottomDots(position);
                // The presenter receives the position and page count and calls back
                // setBottomViews; for example position 1 of 2 is the last page.
                presenter.updateBottomView(position, layouts.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    /**
     * Rebuilds every dot on each call: all get the unselected colour, then the dot at currentPage
     * is recoloured. currentPage must be below layouts.size(); with two layouts and page 1, two
     * dots are added and the second is highlighted.
     */
    private void addBottomDots(int currentPage) {
        TextView[] dots = new TextView[layouts.size()];
        dotsLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int position = 0; position < dots.length; position++) {
            dots[position] = new TextView(this);
            dots[position].setText("\u25cf");
            dots[position].setTextSize(TypedValue.COMPLEX_UNIT_DIP, getResources().getInteger(R.integer.tutorial_view_pager_indicator_size));
            dots[position].setLayoutParams(params);
            dots[position].setPadding(6, 0, 0, 0);
            dots[position].setTextColor(ContextCompat.getColor(this, R.color.tutorial_bullet_unselected));
            dotsLayout.addView(dots[position]);
        }
        if (dots.length > 0) {
            dots[currentPage].setTextColor(ContextCompat.getColor(this, R.color.flight_search_radio_button_background));
        }
    }

    @OnClick(R.id.nextTV)
    public void loadNextPage() {
        // On page 0 of 2 this gives 1 and the pager advances; on page 1 it gives 2, which fails
        // the size check, so nothing happens.
        int current = getItem(+1);
        if (current < layouts.size()) {
            viewPager.setCurrentItem(current);
        }
    }

    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    private void launchHomeScreen() {
        startActivity(new Intent(TutorialActivity.this, HomeActivity.class));
        finish();
    }

    private void requestForPermission(int requestCode, String... permission) {
        ActivityCompat.requestPermissions(getActivity(), permission, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request produced no answer, so nothing is acted
        // on.
        if (requestCode == REQUEST_CODE_PERMISSIONS && grantResults.length > 0) {
            if (!Arrays.asList(permissions).contains("android.permission.ACCESS_FINE_LOCATION")) {
                // Location was already granted at creation and its fetch has started.
            } else if (isPermissionGrantedFor("android.permission.ACCESS_FINE_LOCATION")) {
                // getUserLocation re-checks the grant before starting the fetch.
                getUserLocation();
            }else{
                // On denial the notification update request is still sent, just without waiting
                // for a location.
                NotificationUtils.sendNotificationUpdateRequest(null, null);
            }
            if(isPermissionGrantedFor("android.permission.POST_NOTIFICATIONS")){}
        }
    }

    /**
     * Requests location permission if it is missing, so the fetch then resumes from
     * onRequestPermissionsResult; otherwise it starts the fetch right away.
     */
    private void getUserLocation() {
        if (!isPermissionGrantedFor("android.permission.ACCESS_FINE_LOCATION")) {
            requestForPermission(REQUEST_CODE_PERMISSIONS, "android.permission.ACCESS_FINE_LOCATION");
            return;
        }
        sendLocationData();
    }

    private LocationService getLocationService() {
        return new LocationService.Builder(getContext()).build();
    }

    private Context getContext() {
        return getActivity();
    }

    private void checkPermissionsAndProcess(){
        List<String> permissionList = new ArrayList<>();
        // When location is already granted, the fetch starts immediately and only the missing
        // permissions are collected for the request.
        if (isPermissionGrantedFor("android.permission.ACCESS_FINE_LOCATION")) {
            sendLocationData();
        }else{
            permissionList.add("android.permission.ACCESS_FINE_LOCATION");
        }

        // Notification permission is only requested at runtime on API 33 (TIRAMISU) and above.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if(!isPermissionGrantedFor("android.permission.POST_NOTIFICATIONS")){
                permissionList.add("android.permission.POST_NOTIFICATIONS");
            }
        }

        // On a first launch on API 33+, both permissions end up here and go out as one two-entry
        // request.
        if(!CollectionUtil.isNullOrEmpty(permissionList)){
            String[] permissionArray = new String[permissionList.size()];
            permissionArray = permissionList.toArray(permissionArray);
            requestForPermission(REQUEST_CODE_PERMISSIONS, permissionArray);
        }

    }

    private boolean isPermissionGrantedFor(String permission) {
        return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void sendLocationData() {
        locationService.getUserLocation();
    }

    /**
     * When geocoding completes, location updates are stopped so only one result is used, and the
     * notification update request follows.
     */
    OnGeocoderFinishedListener geocoderListener = new OnGeocoderFinishedListener() {
        @Override
        public void onGeocoderFinished() {
            removeLocationUpdate();
            NotificationUtils.sendNotificationUpdateRequest(null, null);
        }

        @Override
        public void onGeocoderError(GeoLocationError error, boolean successToFetch) {

        }

    };

    private void setCMSLabels() {
        // The label comes from ViewUtils by key rather than from a string resource.
        getStartedBtn.setText(ViewUtils.getResourceValue("Get_started_btn"));
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public ViewGroup getProgressLayout() {
        return null;
    }

    @Override
    public void setVectorDrawables() {
        nextTV.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(R.drawable.svg_continue_as_guest_arrow_orange), null);
    }

    @Override
    public void setBottomViews(boolean isLastPage) {
        // Only the non-last branch sets the Next and Skip labels, so they are filled in whenever
        // that bar is made visible.
        if (isLastPage) {
            skipNextDotLayout.setVisibility(View.GONE);
            getStartedBtn.setVisibility(View.VISIBLE);
        } else {
            nextTV.setText(ViewUtils.getResourceValue("Next"));
            skipTV.setText(ViewUtils.getResourceValue("Skip"));
            skipNextDotLayout.setVisibility(View.VISIBLE);
            getStartedBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The service may already have been cleared by onDestroy.
                if (locationService != null)
                    locationService.startLocationUpdates();
            }
        }
    }
    /**
     *
     * removeLocationUpdate this method is used to remove the location update
     */
    private void removeLocationUpdate(){
        // Any exception from the service is swallowed so onDestroy and the geocoder callback can
        // continue.
        try {
            if (locationService != null) locationService.removeLocationUpdate();
        } catch (Exception e) {

        }
    }
    private void clearLocationClassReferences(){
        // After this, every method that uses locationService sees null and skips its work.
        if(locationService != null) {
            locationService.clearReferences();
            locationService = null;
        }
    }
}
