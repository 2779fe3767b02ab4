/*
 * Shows a pager with one IropsFlightListFragment per day between the window start and end dates
 * taken from intent extras, opens it on the page for the selected date, and labels each tab with
 * its day. About 300 ms after setup, and again on each page selection, the current fragment is
 * asked to run setUpViews. The fragment listener methods return values from the launching intent,
 * except the sort type, which lives in the sortType field. The view fields are assigned only in
 * findViews, so onCreate registers the inflation listener before setContentView and builds the
 * toolbar and pager only afterwards.
 */
package com.alviren.booking.ui.flightlisting.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.Preferences;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.constants.FlightSortType;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.adapters.BaseFragmentPagerAdapter;
import com.alviren.booking.ui.flightlisting.view.fragments.IropsFlightListFragment;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class IropsFlightListActivity extends BaseNavDrawerActivity implements ViewPager.OnPageChangeListener, BaseToolbarActivity.ToolbarItemClickListener, BaseNavDrawerActivity.ContentVIewInflationListener, ErrorPopUpDialog.ErrorPopUpDialogListener, View.OnClickListener, IropsFlightListFragment.IropsFlightListFragmentListener {

    /**
     * Intent key for a sort type; a non-empty value here replaces the sort type read from
     * preferences.
     */
    public static final String EXTRA_SORT_TYPE = "extra_sort_type";
    public static final int SORT_TYPE_FLIGHT_DURATION = 4;

    /**
     * Set only by showApiError, so onErrorOkButtonClicked needs a dialog to have been shown first.
     */
    private ErrorPopUpDialog errorDialog;
    /**
     * Filled in onCreate by setDefaultSortType, replaced by updateSortType, and returned by
     * getSortType.
     */
    private String sortType;

    /**
     * Holds the fragments in date order, so pager position i is the day at dates index i.
     */
    private BaseFragmentPagerAdapter baseFragmentPagerAdapter;

    private TextView toolBarTitle;
    private TextView notificationCount;
    private ImageView logoImage;
    private AppCompatImageButton upButton;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    @OnClick(R.id.upBtn)
    public void backButtonClicked(View view) {
        finish();
    }

    /**
     * Toolbar and pager setup read fields that findViews sets, so they come after setContentView;
     * the sort type is set before the pager so that it is already there when the first page loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_irops_flight_list);
        ButterKnife.bind(this);
        setNavBarItems();
        setDefaultSortType();
        setupViewPager(viewPager);
    }

    /**
     * Copies booking data from a PNR response into a new pax details object. Missing preferences
     * become an empty Preferences. A session expiry that fails the format check keeps only the
     * text before its first dot, followed by "Z". The currency comes from the first selected
     * flight's fare, so the selected flights list must not be empty.
     */
    private PaxDetailsResponse createPaxDetailsObject(RetrievePnrResponse retrievePnrResponse) {
        PaxDetailsResponse paxDetailsResponse = new PaxDetailsResponse();
        paxDetailsResponse.setPassengerList(retrievePnrResponse.getPassengerList());
        if (retrievePnrResponse.getPreferences() != null) {
            paxDetailsResponse.setPreferences(retrievePnrResponse.getPreferences());
        } else {
            paxDetailsResponse.setPreferences(new Preferences());
        }
        if (DateUtils.validateDateFormatForSessionTimeOut(retrievePnrResponse.getSessionExpiryGMT())) {
            paxDetailsResponse.setSessionExpiryGMT(retrievePnrResponse.getSessionExpiryGMT());
        } else {
            paxDetailsResponse.setSessionExpiryGMT(retrievePnrResponse.getSessionExpiryGMT().substring(0, retrievePnrResponse.getSessionExpiryGMT().indexOf(".")) + "Z");
        }
        paxDetailsResponse.setSearchRequest(retrievePnrResponse.getSearchRequest());
        paxDetailsResponse.setSelectedFlights(retrievePnrResponse.getSelectedFlights());
        paxDetailsResponse.setSelectedinsuranceQuotes(retrievePnrResponse.getSelectedinsuranceQuotes());
        paxDetailsResponse.setCurrency(retrievePnrResponse.getSelectedFlights().get(0)
                .getSelectedFare().getFare().getCurrencyCode());
        return paxDetailsResponse;
    }

    /**
     * Compares calendar days with the time stripped off and returns the first matching index, or 0
     * if none match; for three dates where the selected date falls on the second day, the result
     * is 1.
     */
    private int getCurrentItemPosition(Date selectedDate, List<Date> dates) {
        Date date = DateUtils.getDateWithoutTime(selectedDate);
        for (int i = 0; i < dates.size(); i++) {
            Date listDate = dates.get(i);
            listDate = DateUtils.getDateWithoutTime(listDate);
            if (listDate.compareTo(date) == 0) {
                return i;
            }
        }
        return 0;
    }

    private void setDefaultSortType() {
        // A missing extra and an empty one both count as absent and fall back to the preference
        // default.
        if (!StringUtils.isNullOrEmpty(getSortTypeFromExtras())) {
            sortType = getSortTypeFromExtras();
        } else {
            sortType = getDefaultSortType();
        }
    }

    private void setNavBarItems() {
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(ViewUtils.getResourceValue("IROP_Availability_title"));
        upButton.setVisibility(View.VISIBLE);
    }

    /**
     * Must run after setupWithViewPager, which creates the tabs; each tab gets an inflated
     * TextView showing its date, and indices with no tab are skipped.
     */
    private void setupTab(List<Date> dates) {
        for (int i = 0; i < dates.size(); i++) {
            String format = "dd MMM (EE)";
            String date = DateUtils.getFormattedDateStringFromDate(dates.get(i), format);
            TextView tab = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_irops_custom_tab, null);
            tab.setText(date);
            if (tabLayout != null && tabLayout.getTabAt(i) != null) {
                tabLayout.getTabAt(i).setCustomView(tab);
            }
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        // Window start and end are parsed with the same pattern that is later used to format each
        // day, so every fragment gets its own day as its departure date string.
        List<Date> dates = Utils.getDatesBetween(DateUtils.getDate(getModifyIROPWindowStartDate(), "yyyy-MM-dd'T'HH:mm:ss"), DateUtils.getDate(getModifyIROPWindowEndDate(), "yyyy-MM-dd'T'HH:mm:ss"));
        String departureDate;
        for (int i = 0; i < dates.size(); i++) {
            departureDate = DateUtils.getFormattedDateStringFromDate(dates.get(i), "yyyy-MM-dd'T'HH:mm:ss");
            baseFragmentPagerAdapter.addFragment(IropsFlightListFragment.newInstance(i, departureDate), "");
        }
        viewPager.setAdapter(baseFragmentPagerAdapter);
        // The selected date picks the opening page; setupWithViewPager then builds tabs from the
        // adapter, whose titles are all empty, so setupTab supplies the visible labels.
        int pos = getCurrentItemPosition(DateUtils.getDate(getModifyIROPSelectedDate(), "yyyy-MM-dd'T'HH:mm:ss"), dates);
        viewPager.setCurrentItem(pos);
        tabLayout.setupWithViewPager(viewPager);
        setupTab(dates);
        // The Handler is created on the UI thread in onCreate, so the fragment setup runs there
        // too, 300 ms later.
        new Handler().postDelayed(getFLightListApiRunnable(), 300);
    }

    private Runnable getFLightListApiRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // The current item is read when the runnable runs, not when it is posted, so a
                // page selected during the delay is the one set up; the cast holds because
                // setupViewPager adds only IropsFlightListFragment instances.
                IropsFlightListFragment fragment = ((IropsFlightListFragment) (baseFragmentPagerAdapter.getItem(viewPager.getCurrentItem())));
                fragment.setUpViews();
            }
        };
    }

    @Override
    public void findViews(DrawerLayout drawerLayout) {
        toolBarTitle = drawerLayout.findViewById(R.id.toolbar_title);
        notificationCount = drawerLayout.findViewById(R.id.notification_count);
        logoImage = drawerLayout.findViewById(R.id.logo);
        upButton = drawerLayout.findViewById(R.id.upBtn);
        viewPager = drawerLayout.findViewById(R.id.viewpager);
        tabLayout = drawerLayout.findViewById(R.id.tabs);
        // Registering here makes onPageSelected load a page's flights whenever the user moves
        // between days.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onToolbarLeftButtonClicked() {

    }

    @Override
    public void onToolbarRightButtonCLicked() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }

    @Override
    public void showApiError(AlviRenError apiError) {
        String messageToShow = ViewUtils.getResourceValue("Alert_flight_general_error");
        if (!this.isFinishing()) {
            if (apiError == null || apiError.getErrorDetails() == null) {
                errorDialog = new ErrorPopUpDialog(this, this, messageToShow);
            } else {
                messageToShow = ViewUtils.getExceptionValue(apiError.getErrorDetails().getCmsKey());
                errorDialog = new ErrorPopUpDialog(this, this, messageToShow);
            }
            if (!isFinishing()) {
                errorDialog.show();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Reads the pager's current item instead of position; any exception during setup is
            // swallowed so that a page change cannot crash the activity.
            IropsFlightListFragment fragment = ((IropsFlightListFragment) (baseFragmentPagerAdapter.getItem(viewPager.getCurrentItem())));
            fragment.setUpViews();
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean isComingFromModifyIROPS() {
        // Like the getters below, reads the launching intent on every call, with false, 0 or null
        // when the extra is absent.
        return getIntent().getBooleanExtra("extra_modifyirops", false);
    }

    @Override
    public String getModifyIROPWindowStartDate() {
        return getIntent().getStringExtra("extra_modify_window_start_date");
    }

    @Override
    public String getModifyIROPWindowEndDate() {
        return getIntent().getStringExtra("extra_modify_window_end_date");
    }

    @Override
    public String getModifyIROPSelectedDate() {
        return getIntent().getStringExtra("extra_modifyirops_selected_date");
    }

    @Override
    public String getChangeID() {
        return getIntent().getStringExtra("extra_change_id");
    }

    @Override
    public int getFlightPos() {
        return getIntent().getIntExtra("extra_flight_pos", 0);
    }

    @Override
    public DisruptedFlight getModifyIROPSExtraDisruptedFlight() {
        return getIntent().getParcelableExtra("extra_modify_disrupted_flight");
    }

    @Override
    public RetrievePnrResponse getRetrievePnrResponse() {
        return getIntent().getParcelableExtra("extra_retrieve_pnr_response");
    }

    public String getSortTypeFromExtras() {
        // Returns an empty string when there is no intent or no such extra, which
        // setDefaultSortType treats as absent.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_SORT_TYPE)) {
            return getIntent().getStringExtra(EXTRA_SORT_TYPE);
        }
        return "";
    }

    public String getDefaultSortType() {
        // Reads a JSON string stored in preferences and returns its defaultFlightSortMulticity
        // field. An empty string, a missing field, malformed JSON or a null value (which throws
        // inside the try) all fall back to departure time sorting.
        try {
            AlviRenPreferenceManager prefMgr = AlviRenPreferenceManager.getInstance();
            String resourceStr = prefMgr.getAppStringData("app_url_resource_version");
            if (!resourceStr.equalsIgnoreCase("")) {
                JSONObject jsonObject = new JSONObject(resourceStr);
                if (jsonObject.has("defaultFlightSortMulticity")) {
                    return jsonObject.getString("defaultFlightSortMulticity");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FlightSortType.SORT_TYPE_DEPARTURE_TIME.getSortType();
    }

    @Override
    public String getSortType() {
        return this.sortType;
    }

    @Override
    public void updateSortType(String sortType) {
        // Keeps the new value for later getSortType calls within this activity instance.
        this.sortType = sortType;
    }
}
