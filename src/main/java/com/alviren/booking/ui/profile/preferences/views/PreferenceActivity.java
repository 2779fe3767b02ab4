/*
 * Shows and edits a member's travel preferences: departing airport, three favourite destinations,
 * seat, drink and meal choices, three hotels, three car-hire choices, insurance and eight
 * holiday-interest checkboxes. onCreate reads the MemberProfile passed in the launching intent,
 * asks the presenter for the resource lists and fills each field from the profile's Preference
 * list. Only after that does it attach the click and check listeners. Every later edit works on
 * one shared preferenceList: existing single-choice entries get a new value and ACTION_TYPE_U,
 * slot entries go through presenter.updatePreference, new entries are appended with ACTION_TYPE_I,
 * and unchecked interests are removed. The update button puts the list back on the profile and
 * hands a request to the presenter, which answers through onUpdateProfileSuccess or
 * onUpdateProfileError. Closing the success dialog broadcasts the returned profile and finishes
 * the screen.
 */
package com.alviren.booking.ui.profile.preferences.views;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.alviren.booking.R;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.MemberProfile;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.OpenResorceFileItem;
import com.alviren.booking.api.models.Preference;
import com.alviren.booking.api.models.Resources;
import com.alviren.booking.api.requests.UpdateMemberProfileRequest;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.ui.activities.BaseToolbarActivity;
import com.alviren.booking.ui.activities.NationalityListActivity;
import com.alviren.booking.ui.profile.preferences.presenter.PreferencePresenterImpl;
import com.alviren.booking.ui.profile.preferences.presenter.interfaces.PreferencePresenter;
import com.alviren.booking.ui.profile.preferences.views.interfaces.PreferenceView;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.ui.views.SuccessPopUpDialog;
import com.alviren.booking.utils.ViewUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * Acts as the view for PreferencePresenter and as the listener for its own toolbar, content
 * inflation and both pop-up dialogs, so every one of those callbacks comes back to this one
 * instance and shares its fields.
 */
public class PreferenceActivity extends BaseToolbarActivity implements BaseToolbarActivity.ContentVIewInflationListener
        , BaseToolbarActivity.ToolbarItemClickListener, PreferenceView, SuccessPopUpDialog.popUpOnClickListener,
        ErrorPopUpDialog.ErrorPopUpDialogListener {
    /**
     * Names of resource lists passed to presenter.getOpenResourceList; each yields both the
     * choices offered by one dialog and the table used to turn a stored key back into a display
     * name.
     */
    public static final String INSURANCE_LIST = "YesNo.List";
    public static final String SEAT_PREFERENCE_LIST = "Seat.List";
    public static final String DRINK_PREFERENCE_LIST = "Drink.List";
    public static final String MEAL_PREFERENCE_LIST = "Meal.List";
    public static final String FAV_HOTEL_LIST = "Hotels.List";
    public static final String CAR_HIRE_PREFERENCE_LIST = "CarHire.List";
    /**
     * Values of Preference.preferenceType; setData, the dialogs and onActivityResult find and
     * create entries by these, so each must match what the profile carries.
     */
    public static final String PREF_TYPE_SEAT = "AIR_SEAT";
    public static final String PREF_TYPE_MEAL = "AIR_MEAL";
    public static final String PREF_TYPE_DRINK = "DRINK";
    public static final String PREF_TYPE_HOTEL = "HOTEL";
    public static final String PREF_TYPE_AIRPORT = "PREF_AIRPORT";
    public static final String PREF_TYPE_FAVORITE = "FAVORITE";
    public static final String PREF_TYPE_CAR_HIRE = "CAR_HIRE";
    public static final String PREF_TYPE_HOLIDAYS = "HOLIDAYS";
    public static final String PREF_TYPE_INSURANCE = "INSURANCE";
    /**
     * Values of HOLIDAYS entries, one per interest checkbox; a checked box corresponds to exactly
     * one HOLIDAYS entry with its value.
     */
    public static final String PREF_VALUE_BEACH = "BEACH";
    public static final String PREF_VALUE_CULTURE = "CULTURE";
    public static final String PREF_VALUE_SAFARI = "SAFARI";
    public static final String PREF_VALUE_FAMILY = "FAMILY";
    public static final String PREF_VALUE_ADVENTURE = "ADVENTURE";
    public static final String PREF_VALUE_CITY = "CITY";
    public static final String PREF_VALUE_WINTER = "WINTER";
    public static final String PREF_VALUE_NIGHT = "NIGHT";
    /**
     * Action types written on entries: addPreference marks appended entries ACTION_TYPE_I, and the
     * single-choice editors mark an existing entry they change ACTION_TYPE_U.
     */
    public static final String ACTION_TYPE_U = "U";
    public static final String ACTION_TYPE_I = "I";
    /**
     * Request codes that onActivityResult uses to tell which picker returned; the three
     * destination codes select slot 1, 2 or 3.
     */
    public static final int DEPARTING_AIRPORT_REQUEST_CODE = 1;
    public static final int FAVOURITE_DESTINATION1_REQUEST_CODE = 2;
    public static final int FAVOURITE_DESTINATION2_REQUEST_CODE = 3;
    public static final int FAVOURITE_DESTINATION3_REQUEST_CODE = 4;
    /**
     * String resources filled by ButterKnife.bind in onCreate; they stay null until that call, so
     * setViews, setMyInterestViews and the dialog titles must run after binding.
     */
    @BindString(R.string.preferences)
    String preferences;
    @BindString(R.string.select_seat_preference)
    String seatPreference;
    @BindString(R.string.select_meal_preference)
    String mealPreference;
    @BindString(R.string.select_drink_preference)
    String drinkPreference;
    @BindString(R.string.select_favourite_hotel)
    String selectFavHotel;
    @BindString(R.string.select_car_hire)
    String selectCarHire;
    @BindString(R.string.city_break)
    String cityBreak;
    @BindString(R.string.night_life)
    String nightLife;
    @BindString(R.string.beach_holidays)
    String beachHolidays;
    @BindString(R.string.family_holidays)
    String familyHolidays;
    @BindString(R.string.adventure_holidays)
    String adventureHolidays;
    @BindString(R.string.safari)
    String safari;
    @BindString(R.string.winter_gateway)
    String winterGateway;
    @BindString(R.string.history_and_culture)
    String historyAndCulture;
    @BindString(R.string.insurance)
    String insurance;
    @BindString(R.string.updated_successfully)
    String updated_successfully;
    /**
     * Form fields; setClickListeners wires each one to the shared click listener, which opens a
     * picker activity or a dialog for it.
     */
    private EditText departingAirportET;
    private EditText seatPreferenceET;
    private EditText drinkPreferenceET;
    private EditText mealPreferenceET;
    private EditText favHotel1ET;
    private EditText favHotel2ET;
    private EditText favHotel3ET;
    private EditText carHirePreference1ET;
    private EditText carHirePreference2ET;
    private EditText carHirePreference3ET;
    private EditText travelInsuranceET;
    /**
     * Destination slots also carry a tag with the chosen country's value, read back through
     * ViewUtils.getKeyFromView, because their text holds the description and cannot be used to
     * compare countries.
     */
    private EditText favDestination1ET;
    private EditText favDestination2ET;
    private EditText favDestination3ET;
    /**
     * Toolbar title plus the label of each interest row.
     */
    private TextView tootlBarTitleTV, beachHolidayTV, historyAndCultureTV, safariTV, familyHolidaysTV, adventureHolidayTV,
            cityBreakTV, winterGateWayTV, nightLifeTV;
    private AppCompatImageButton backBtn;
    private AppCompatImageButton navDrawerBtn;
    /**
     * Roots of the eight interest rows; every row repeats the same child ids, so its label,
     * checkbox and container are looked up inside it.
     */
    private View beachHolidayView, historyAndCultureView, safariView, familyHolidaysView, adventureHolidayView, cityBreakView,
            winterGateWayView, nightLifeView;
    private CheckBox beachHolidayCB, historyAndCultureCB, safariCB, familyHolidaysCB, adventureHolidayCB,
            cityBreakCB, winterGateWayCB, nightLifeCB;
    /**
     * Containers whose selected state mirrors their checkbox; both setMyInterestData and each
     * check listener set it.
     */
    private RelativeLayout beachHolidayRL, historyAndCultureRL, safariRL, familyHolidaysRL, adventureHolidayRL, cityBreakRL,
            winterGateWayRL, nightLifeRL;
    private Button updateProfileBtn;

    /**
     * Created in onCreate before setData, which calls it at once.
     */
    private PreferencePresenter presenter;
    /**
     * Open resource lists fetched once in setData and reused by every lookup and dialog.
     */
    private List<Resources> resourceList;
    /**
     * The list taken from the profile; pickers and checkboxes change it in place and callUpdateApi
     * sends it whole. setPreferenceList can replace it.
     */
    private List<Preference> preferenceList;
    /**
     * The profile from the launching intent; onUpdateProfileSuccess replaces it with the one the
     * server returns.
     */
    private MemberProfile memberProfile;
    /**
     * Kept as fields so the dialog callbacks can dismiss the dialog they belong to.
     */
    private SuccessPopUpDialog popdialog;
    private ErrorPopUpDialog errorDialog;

    /**
     * Set to this activity before the success dialog is built, so its button calls onButtonClick
     * here.
     */
    private SuccessPopUpDialog.popUpOnClickListener okListener;

    /**
     * Callback of ContentVIewInflationListener; it assigns every view field used later, so
     * setViews, setData and the listener setup all need it to have run. Toolbar views are looked
     * up in the same content view as the form.
     */
    @Override
    public void findViews(ViewGroup contentView) {
        tootlBarTitleTV = (TextView) contentView.findViewById(R.id.toolbarTitle);
        backBtn = (AppCompatImageButton) contentView.findViewById(R.id.leftBtn);
        navDrawerBtn = (AppCompatImageButton) contentView.findViewById(R.id.rightBtn);
        updateProfileBtn = (Button) contentView.findViewById(R.id.updateProfileBtn);
        departingAirportET = (EditText) contentView.findViewById(R.id.departingAirportET);
        favDestination1ET = (EditText) contentView.findViewById(R.id.favDestination1ET);
        favDestination2ET = (EditText) contentView.findViewById(R.id.favDestination2ET);
        favDestination3ET = (EditText) contentView.findViewById(R.id.favDestination3ET);
        seatPreferenceET = (EditText) contentView.findViewById(R.id.seatPreferenceET);
        drinkPreferenceET = (EditText) contentView.findViewById(R.id.drinkPreferenceET);
        mealPreferenceET = (EditText) contentView.findViewById(R.id.mealPreferenceET);
        favHotel1ET = (EditText) contentView.findViewById(R.id.favHotel1ET);
        favHotel2ET = (EditText) contentView.findViewById(R.id.favHotel2ET);
        favHotel3ET = (EditText) contentView.findViewById(R.id.favHotel3ET);
        carHirePreference1ET = (EditText) contentView.findViewById(R.id.carHirePreference1ET);
        carHirePreference2ET = (EditText) contentView.findViewById(R.id.carHirePreference2ET);
        carHirePreference3ET = (EditText) contentView.findViewById(R.id.carHirePreference3ET);
        travelInsuranceET = (EditText) contentView.findViewById(R.id.travelInsuranceET);
        // The interest rows need scoped lookups of their own.
        initMyInterestViews(contentView);

    }

    /**
     * Closes the screen without calling the update; edits reach the server only through the update
     * button.
     */
    @Override
    public void onToolbarLeftButtonClicked() {
        finish();
    }

    /**
     * The right toolbar button is set to GONE in setViews, so this callback has no work.
     */
    @Override
    public void onToolbarRightButtonCLicked() {

    }

    /**
     * Profile that the opener put under extra_profile_details; getParcelableExtra gives null when
     * it is absent, and setData then leaves the form empty.
     */
    private MemberProfile getProfileDetailsExtra() {
        return getIntent().getParcelableExtra("extra_profile_details");
    }

    /**
     * Airport picked in DepartingAirportActivity; each call reads the same extra from data again.
     */
    private AirportListItem getExtra(Intent data) {
        return data.getParcelableExtra("airport_item");
    }

    /**
     * Country picked in NationalityListActivity, read from the nationality_item extra.
     */
    private MetaItem getCountryExtra(Intent data) {
        return data.getParcelableExtra("nationality_item");
    }

    /**
     * Hides the right toolbar button, shows the back button and sets the title from the bound
     * string, so ButterKnife.bind must run first.
     */
    private void setViews() {
        navDrawerBtn.setVisibility(View.GONE);
        backBtn.setVisibility(View.VISIBLE);
        tootlBarTitleTV.setText(preferences);
    }

    /**
     * Loads the profile and resource lists and fills every field. It must run before
     * setCheckChangeListners: setChecked fires an attached listener when the state changes, which
     * here would append a second HOLIDAYS entry for every saved interest.
     */
    private void setData() {
        memberProfile = getProfileDetailsExtra();
        // Fetched before the profile check, so the dialogs have choices even when no preferences
        // are saved.
        resourceList = presenter.getResourceList();

        // When the profile or its list is null, preferenceList keeps its earlier value and nothing
        // below is filled.
        if (memberProfile != null) {
            if (memberProfile.getPreference() != null)
                preferenceList = memberProfile.getPreference();
        }

        // Each single-choice field shows the display name for its entry's stored key, or empty
        // text when there is no entry. The airport is resolved by presenter.getAirportItem; the
        // others by matching the key in their own open resource list.
        if (preferenceList != null && !preferenceList.isEmpty()) {
            Preference airportPref = presenter.isPreferenceAvailable(preferenceList, PREF_TYPE_AIRPORT);
            departingAirportET.setText(airportPref != null ? presenter.getAirportItem(airportPref.getPreferenceValue()).getValue() : "");
            Preference drinkPref = presenter.isPreferenceAvailable(preferenceList, PREF_TYPE_DRINK);
            drinkPreferenceET.setText(drinkPref != null ? presenter.getResourceItem(drinkPref.getPreferenceValue(), presenter.getOpenResourceList(DRINK_PREFERENCE_LIST, resourceList)).getValue() : "");
            Preference mealPref = presenter.isPreferenceAvailable(preferenceList, PREF_TYPE_MEAL);
            mealPreferenceET.setText(mealPref != null ? presenter.getResourceItem(mealPref.getPreferenceValue(), presenter.getOpenResourceList(MEAL_PREFERENCE_LIST, resourceList)).getValue() : "");
            Preference seatPref = presenter.isPreferenceAvailable(preferenceList, PREF_TYPE_SEAT);
            seatPreferenceET.setText(seatPref != null ? presenter.getResourceItem(seatPref.getPreferenceValue(), presenter.getOpenResourceList(SEAT_PREFERENCE_LIST, resourceList)).getValue() : "");

            Preference insurancePref = presenter.isPreferenceAvailable(preferenceList, PREF_TYPE_INSURANCE);
            travelInsuranceET.setText(insurancePref != null ? presenter.getResourceItem(insurancePref.getPreferenceValue(), presenter.getOpenResourceList(INSURANCE_LIST, resourceList)).getValue() : "");

            // The slot fields and interests are filled only inside this block, so an empty or null
            // list leaves them at their layout state.
            setFavDestData();
            setFavHotels();
            setCarHire();
            setMyInterestData();
        }

    }

    /**
     * Checks one box per HOLIDAYS value present and marks its row selected to match. Example:
     * entries HOLIDAYS/BEACH and HOLIDAYS/SAFARI check only the beach and safari boxes and select
     * only those two rows.
     */
    private void setMyInterestData() {
        boolean isBeachAvailable = presenter.isHolidayAvailable(PREF_TYPE_HOLIDAYS, PREF_VALUE_BEACH, preferenceList);
        boolean isCultureAvailable = presenter.isHolidayAvailable(PREF_TYPE_HOLIDAYS, PREF_VALUE_CULTURE, preferenceList);
        boolean isSafariAvailable = presenter.isHolidayAvailable(PREF_TYPE_HOLIDAYS, PREF_VALUE_SAFARI, preferenceList);
        boolean isFamilyHolidayAvailable = presenter.isHolidayAvailable(PREF_TYPE_HOLIDAYS, PREF_VALUE_FAMILY, preferenceList);
        boolean isAdventureAvailable = presenter.isHolidayAvailable(PREF_TYPE_HOLIDAYS, PREF_VALUE_ADVENTURE, preferenceList);
        boolean isCityAvailable = presenter.isHolidayAvailable(PREF_TYPE_HOLIDAYS, PREF_VALUE_CITY, preferenceList);
        boolean isWinterAvailable = presenter.isHolidayAvailable(PREF_TYPE_HOLIDAYS, PREF_VALUE_WINTER, preferenceList);
        boolean isNightAvailable = presenter.isHolidayAvailable(PREF_TYPE_HOLIDAYS, PREF_VALUE_NIGHT, preferenceList);
        beachHolidayCB.setChecked(isBeachAvailable);
        historyAndCultureCB.setChecked(isCultureAvailable);
        safariCB.setChecked(isSafariAvailable);
        familyHolidaysCB.setChecked(isFamilyHolidayAvailable);
        adventureHolidayCB.setChecked(isAdventureAvailable);
        cityBreakCB.setChecked(isCityAvailable);
        winterGateWayCB.setChecked(isWinterAvailable);
        nightLifeCB.setChecked(isNightAvailable);

        beachHolidayRL.setSelected(isBeachAvailable);
        historyAndCultureRL.setSelected(isCultureAvailable);
        safariRL.setSelected(isSafariAvailable);
        familyHolidaysRL.setSelected(isFamilyHolidayAvailable);
        adventureHolidayRL.setSelected(isAdventureAvailable);
        cityBreakRL.setSelected(isCityAvailable);
        winterGateWayRL.setSelected(isWinterAvailable);
        nightLifeRL.setSelected(isNightAvailable);

    }

    /**
     * All rows share one layout, so each row's label is set here from its bound string.
     */
    private void setMyInterestViews() {
        beachHolidayTV.setText(beachHolidays);
        historyAndCultureTV.setText(historyAndCulture);
        safariTV.setText(safari);
        familyHolidaysTV.setText(familyHolidays);
        adventureHolidayTV.setText(adventureHolidays);
        cityBreakTV.setText(cityBreak);
        winterGateWayTV.setText(winterGateway);
        nightLifeTV.setText(nightLife);
    }

    /**
     * Shows up to the first three FAVORITE entries in list order, entry 0 in slot 1 and so on; a
     * fourth entry is kept in the list but not shown. Each filled slot gets the country
     * description as text and the country value as tag, which duplicate checks and getFavPrefValue
     * read. A key that presenter.getCountryItemMeta cannot resolve leaves its slot empty and
     * untagged.
     */
    private void setFavDestData() {
        List<Preference> favList = presenter.getFilteredPrefList(PREF_TYPE_FAVORITE, preferenceList);
        if (!favList.isEmpty()) {
            MetaItem favOne = presenter.getCountryItemMeta(favList.get(0).getPreferenceValue());
            MetaItem favTwo = favList.size() > 1 ? presenter.getCountryItemMeta(favList.get(1).getPreferenceValue()) : null;
            MetaItem favThree = favList.size() > 2 ? presenter.getCountryItemMeta(favList.get(2).getPreferenceValue()) : null;
            if (favOne != null) {
                ViewUtils.setTag(favDestination1ET, favList.size() > 0 ? favOne.getValue() : "");
                favDestination1ET.setText(favList.size() > 0 ? favOne.getDescription() : "");
            }
            if (favTwo != null) {
                ViewUtils.setTag(favDestination2ET, favList.size() > 1 ? favTwo.getValue() : "");
                favDestination2ET.setText(favList.size() > 1 ? favTwo.getDescription() : "");
            }
            if (favThree != null) {
                ViewUtils.setTag(favDestination3ET, favList.size() > 2 ? favThree.getValue() : "");
                favDestination3ET.setText(favList.size() > 2 ? favThree.getDescription() : "");
            }
        }
    }

    /**
     * Shows the first three HOTEL entries in list order. The hotel dialog relies on this order
     * when it updates entry 1 or 3 for slot 1 or 3.
     */
    private void setFavHotels() {
        List<Preference> hotelList = presenter.getFilteredPrefList(PREF_TYPE_HOTEL, preferenceList);
        if (!hotelList.isEmpty()) {
            // Each slot resolves its entry's key through the hotel resource list and shows that
            // item's value. Example: with two HOTEL entries, slots 1 and 2 show their names and
            // slot 3 is set to empty text.
            favHotel1ET.setText(hotelList.size() > 0 ? presenter.getResourceItem(hotelList.get(0).getPreferenceValue(), presenter.getOpenResourceList(FAV_HOTEL_LIST, resourceList)).getValue() : "");
            favHotel2ET.setText(hotelList.size() > 1 ? presenter.getResourceItem(hotelList.get(1).getPreferenceValue(), presenter.getOpenResourceList(FAV_HOTEL_LIST, resourceList)).getValue() : "");
            favHotel3ET.setText(hotelList.size() > 2 ? presenter.getResourceItem(hotelList.get(2).getPreferenceValue(), presenter.getOpenResourceList(FAV_HOTEL_LIST, resourceList)).getValue() : "");
        }
    }

    /**
     * Works like setFavHotels for CAR_HIRE entries and the car-hire resource list: the first three
     * entries in list order fill slots 1 to 3, and the car dialog relies on that order for slots 1
     * and 3.
     */
    private void setCarHire() {
        List<Preference> carList = presenter.getFilteredPrefList(PREF_TYPE_CAR_HIRE, preferenceList);
        if (!carList.isEmpty()) {
            carHirePreference1ET.setText(carList.size() > 0 ? presenter.getResourceItem(carList.get(0).getPreferenceValue(), presenter.getOpenResourceList(CAR_HIRE_PREFERENCE_LIST, resourceList)).getValue() : "");
            carHirePreference2ET.setText(carList.size() > 1 ? presenter.getResourceItem(carList.get(1).getPreferenceValue(), presenter.getOpenResourceList(CAR_HIRE_PREFERENCE_LIST, resourceList)).getValue() : "");
            carHirePreference3ET.setText(carList.size() > 2 ? presenter.getResourceItem(carList.get(2).getPreferenceValue(), presenter.getOpenResourceList(CAR_HIRE_PREFERENCE_LIST, resourceList)).getValue() : "");
        }
    }

    /**
     * The chosen airport comes back in onActivityResult under DEPARTING_AIRPORT_REQUEST_CODE.
     */
    private void launchDepartingAirportActivity() {
        Intent intent = new Intent(this, DepartingAirportActivity.class);
        startActivityForResult(intent, DEPARTING_AIRPORT_REQUEST_CODE);
    }

    /**
     * Each field gets its own instance from getClickListener, but every instance runs the same
     * switch on the view id.
     */
    private void setClickListeners() {
        departingAirportET.setOnClickListener(getClickListener());
        favDestination1ET.setOnClickListener(getClickListener());
        favDestination2ET.setOnClickListener(getClickListener());
        favDestination3ET.setOnClickListener(getClickListener());
        seatPreferenceET.setOnClickListener(getClickListener());
        drinkPreferenceET.setOnClickListener(getClickListener());
        mealPreferenceET.setOnClickListener(getClickListener());
        favHotel1ET.setOnClickListener(getClickListener());
        favHotel2ET.setOnClickListener(getClickListener());
        favHotel3ET.setOnClickListener(getClickListener());
        carHirePreference1ET.setOnClickListener(getClickListener());
        carHirePreference2ET.setOnClickListener(getClickListener());
        carHirePreference3ET.setOnClickListener(getClickListener());
        travelInsuranceET.setOnClickListener(getClickListener());
        updateProfileBtn.setOnClickListener(getClickListener());
    }

    /**
     * Dispatches on the clicked view's id: airport and destination fields open another activity
     * whose result arrives in onActivityResult, the other fields open a dialog here, and the
     * update button sends the list. The hotel and car dialogs receive the id so they know which
     * slot to fill.
     */
    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.departingAirportET:
                        launchDepartingAirportActivity();
                        break;
                    case R.id.favDestination1ET:
                        launchCountryList(FAVOURITE_DESTINATION1_REQUEST_CODE);
                        break;
                    case R.id.favDestination2ET:
                        launchCountryList(FAVOURITE_DESTINATION2_REQUEST_CODE);
                        break;
                    case R.id.favDestination3ET:
                        launchCountryList(FAVOURITE_DESTINATION3_REQUEST_CODE);
                        break;
                    case R.id.seatPreferenceET:
                        showSeatPreferenceDialog();
                        break;
                    case R.id.drinkPreferenceET:
                        showDrinkPreferenceDialog();
                        break;
                    case R.id.mealPreferenceET:
                        showMealPreferenceDialog();
                        break;
                    case R.id.favHotel1ET:
                        showFavouriteHotelDialog(v.getId());
                        break;
                    case R.id.favHotel2ET:
                        showFavouriteHotelDialog(v.getId());
                        break;
                    case R.id.favHotel3ET:
                        showFavouriteHotelDialog(v.getId());
                        break;
                    case R.id.carHirePreference1ET:
                        showCarHireDialog(v.getId());
                        break;
                    case R.id.carHirePreference2ET:
                        showCarHireDialog(v.getId());
                        break;
                    case R.id.carHirePreference3ET:
                        showCarHireDialog(v.getId());
                        break;
                    case R.id.travelInsuranceET:
                        showInsuranceDialog();
                        break;
                    // Sends whatever preferenceList holds at this moment; nothing is validated
                    // first.
                    case R.id.updateProfileBtn:
                        callUpdateApi();
                        break;
                }
            }
        };
    }

    /**
     * Offers every seat choice from the seat resource list. Names and items share indexes, so
     * which picks both the text shown and the key stored; example: tapping the second row shows
     * name 1 and stores the key of seatPreferenceList item 1.
     */
    private void showSeatPreferenceDialog() {
        List<OpenResorceFileItem> seatPreferenceList = presenter.getOpenResourceList(SEAT_PREFERENCE_LIST, resourceList);
        List<String> seatPreference = presenter.getResourceNameList(seatPreferenceList);
        final CharSequence[] seatPref = seatPreference.toArray(new CharSequence[seatPreference.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Qualified with the class because the local list named seatPreference hides the bound
        // title string.
        builder.setTitle(PreferenceActivity.this.seatPreference);
        builder.setItems(seatPref, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                seatPreferenceET.setText(seatPref[which]);
                // Looked up at click time, not when the dialog opens, so a seat entry appended by
                // an earlier pick on this screen is updated instead of appended again.
                Preference seatPref = presenter.isPreferenceAvailable(preferenceList, PREF_TYPE_SEAT);
                if (seatPref != null) {
                    seatPref.setActionType(ACTION_TYPE_U);
                    seatPref.setPreferenceValue(seatPreferenceList.get(which).getKey());
                } else {
                    addPreference(PREF_TYPE_SEAT, seatPreferenceList.get(which).getKey());
                }

            }
        });
        builder.show();
    }

    /**
     * Same single-entry scheme as the seat dialog over the drink list: the field shows the chosen
     * name, an existing DRINK entry takes the new key with ACTION_TYPE_U, otherwise one is
     * appended.
     */
    private void showDrinkPreferenceDialog() {
        List<OpenResorceFileItem> drinkPreferenceList = presenter.getOpenResourceList(DRINK_PREFERENCE_LIST, resourceList);
        List<String> drinkPref = presenter.getResourceNameList(drinkPreferenceList);
        final CharSequence[] drinkPrefList = drinkPref.toArray(new CharSequence[drinkPref.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(drinkPreference);
        builder.setItems(drinkPrefList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                drinkPreferenceET.setText(drinkPrefList[which]);
                Preference drinkPref = presenter.isPreferenceAvailable(preferenceList, PREF_TYPE_DRINK);
                if (drinkPref != null) {
                    drinkPref.setActionType(ACTION_TYPE_U);
                    drinkPref.setPreferenceValue(drinkPreferenceList.get(which).getKey());
                } else {
                    addPreference(PREF_TYPE_DRINK, drinkPreferenceList.get(which).getKey());
                }
            }
        });
        builder.show();
    }

    /**
     * Same single-entry scheme as the seat dialog over the meal list and the AIR_MEAL type.
     */
    private void showMealPreferenceDialog() {
        List<OpenResorceFileItem> mealPreferenceList = presenter.getOpenResourceList(MEAL_PREFERENCE_LIST, resourceList);
        List<String> mealPref = presenter.getResourceNameList(mealPreferenceList);
        final CharSequence[] mealPrefList = mealPref.toArray(new CharSequence[mealPref.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(mealPreference);
        builder.setItems(mealPrefList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mealPreferenceET.setText(mealPrefList[which]);
                Preference mealPref = presenter.isPreferenceAvailable(preferenceList, PREF_TYPE_MEAL);
                if (mealPref != null) {
                    mealPref.setActionType(ACTION_TYPE_U);
                    mealPref.setPreferenceValue(mealPreferenceList.get(which).getKey());
                } else {
                    addPreference(PREF_TYPE_MEAL, mealPreferenceList.get(which).getKey());
                }
            }
        });
        builder.show();
    }

    /**
     * Offers every hotel in the resource list; viewId selects the slot that receives the choice. A
     * name already shown in either other slot is refused with a toast, and the slot and the list
     * stay unchanged. Otherwise the slot's current text decides between updating an existing HOTEL
     * entry and appending one, and the slot then shows the chosen name.
     */
    private void showFavouriteHotelDialog(final int viewId) {
        List<OpenResorceFileItem> hotelList = presenter.getOpenResourceList(FAV_HOTEL_LIST, resourceList);
        List<String> hotels = presenter.getResourceNameList(hotelList);
        final CharSequence[] faHotel = hotels.toArray(new CharSequence[hotels.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(selectFavHotel);
        builder.setItems(faHotel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Slots 1 and 3 are matched to the first and third HOTEL entry in list order;
                // slot 2 is matched to the entry whose hotel it shows. A slot that already shows
                // text updates that entry through the presenter; an empty slot appends a new entry.
                switch (viewId) {
                    case R.id.favHotel1ET:
                        // Filtered when the pick is made, so it includes entries appended earlier
                        // on this screen.
                        List<Preference> fenHotelOneList = presenter.getFilteredPrefList(PREF_TYPE_HOTEL, preferenceList);
                        // Compares display names; the array was built from a list of Strings, so
                        // equals compares content. Two different hotels with the same name count
                        // as a duplicate.
                        if (faHotel[which].equals(favHotel2ET.getText().toString()) || faHotel[which].equals(favHotel3ET.getText().toString())) {
                            ViewUtils.showToastShort(PreferenceActivity.this, "Duplicate Hotel selected.");
                        } else {
                            if (!favHotel1ET.getText().toString().trim().isEmpty()) {
                                // Passes the key of HOTEL entry 0 as the old value and the chosen
                                // hotel's key as the new value to presenter.updatePreference.
                                presenter.updatePreference(PREF_TYPE_HOTEL, fenHotelOneList.get(0).getPreferenceValue(), hotelList.get(which).getKey(), preferenceList);
                            } else {
                                addPreference(PREF_TYPE_HOTEL, hotelList.get(which).getKey());
                            }
                            favHotel1ET.setText(faHotel[which]);
                        }
                        break;
                    case R.id.favHotel2ET:
                        if (faHotel[which].equals(favHotel1ET.getText().toString()) || faHotel[which].equals(favHotel3ET.getText().toString())) {
                            ViewUtils.showToastShort(PreferenceActivity.this, "Duplicate Hotel selected.");
                        } else {
                            List<Preference> fenHotelTwoList = presenter.getFilteredPrefList(PREF_TYPE_HOTEL, preferenceList);
                            if (!favHotel2ET.getText().toString().trim().isEmpty()) {
                                // getShownPrefValue finds the HOTEL entry whose key resolves to
                                // the name slot 2 currently shows, and gives null when none does.
                                presenter.updatePreference(PREF_TYPE_HOTEL, getShownPrefValue(fenHotelTwoList, hotelList, favHotel2ET.getText().toString()), hotelList.get(which).getKey(), preferenceList);
                            } else {
                                addPreference(PREF_TYPE_HOTEL, hotelList.get(which).getKey());
                            }
                            favHotel2ET.setText(faHotel[which]);
                        }
                        break;
                    case R.id.favHotel3ET:
                        if (faHotel[which].equals(favHotel1ET.getText().toString()) || faHotel[which].equals(favHotel2ET.getText().toString())) {
                            ViewUtils.showToastShort(PreferenceActivity.this, "Duplicate Hotel selected.");
                        } else {
                            List<Preference> fenHotelThreeList = presenter.getFilteredPrefList(PREF_TYPE_HOTEL, preferenceList);
                            if (!favHotel3ET.getText().toString().trim().isEmpty()) {
                                // HOTEL entry 2 is the one setFavHotels put in slot 3.
                                presenter.updatePreference(PREF_TYPE_HOTEL, fenHotelThreeList.get(2).getPreferenceValue(), hotelList.get(which).getKey(), preferenceList);
                            } else {
                                addPreference(PREF_TYPE_HOTEL, hotelList.get(which).getKey());
                            }
                            favHotel3ET.setText(faHotel[which]);
                        }
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Offers every car-hire choice; a pick already shown in another car slot is refused with its
     * own toast and changes nothing.
     */
    private void showCarHireDialog(final int viewId) {
        List<OpenResorceFileItem> carList = presenter.getOpenResourceList(CAR_HIRE_PREFERENCE_LIST, resourceList);
        List<String> carNames = presenter.getResourceNameList(carList);
        final CharSequence[] carItems = carNames.toArray(new CharSequence[carNames.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(selectCarHire);
        builder.setItems(carItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same slot rules as the hotel dialog. Slots 1 and 3 map to the first and third
                // CAR_HIRE entry in list order, slot 2 to the entry it shows; a filled slot
                // updates it and an empty one appends.
                switch (viewId) {
                    case R.id.carHirePreference1ET:
                        if (carItems[which].equals(carHirePreference2ET.getText().toString()) || carItems[which].equals(carHirePreference3ET.getText().toString())) {
                            ViewUtils.showToastShort(PreferenceActivity.this, "Duplicate Car preference selected.");
                        } else {
                            // Filtered at click time, so it includes car entries appended earlier
                            // on this screen.
                            List<Preference> carPrefOneList = presenter.getFilteredPrefList(PREF_TYPE_CAR_HIRE, preferenceList);
                            if (!carHirePreference1ET.getText().toString().trim().isEmpty()) {
                                presenter.updatePreference(PREF_TYPE_CAR_HIRE, carPrefOneList.get(0).getPreferenceValue(), carList.get(which).getKey(), preferenceList);
                            } else {
                                addPreference(PREF_TYPE_CAR_HIRE, carList.get(which).getKey());
                            }
                            carHirePreference1ET.setText(carItems[which]);
                        }
                        break;
                    case R.id.carHirePreference2ET:
                        if (carItems[which].equals(carHirePreference1ET.getText().toString()) || carItems[which].equals(carHirePreference3ET.getText().toString())) {
                            ViewUtils.showToastShort(PreferenceActivity.this, "Duplicate Car preference selected.");
                        } else {
                            List<Preference> carPrefTwoList = presenter.getFilteredPrefList(PREF_TYPE_CAR_HIRE, preferenceList);
                            if (!carHirePreference2ET.getText().toString().trim().isEmpty()) {
                                // The slot-2 entry is found by the car name the slot currently
                                // shows, not by its position in the list.
                                presenter.updatePreference(PREF_TYPE_CAR_HIRE, getShownPrefValue(carPrefTwoList, carList, carHirePreference2ET.getText().toString()), carList.get(which).getKey(), preferenceList);
                            } else {
                                addPreference(PREF_TYPE_CAR_HIRE, carList.get(which).getKey());
                            }
                            carHirePreference2ET.setText(carItems[which]);
                        }
                        break;
                    case R.id.carHirePreference3ET:
                        if (carItems[which].equals(carHirePreference1ET.getText().toString()) || carItems[which].equals(carHirePreference2ET.getText().toString())) {
                            ViewUtils.showToastShort(PreferenceActivity.this, "Duplicate Car preference selected.");
                        } else {
                            List<Preference> carPrefThreeList = presenter.getFilteredPrefList(PREF_TYPE_CAR_HIRE, preferenceList);
                            if (!carHirePreference3ET.getText().toString().trim().isEmpty()) {
                                // CAR_HIRE entry 2 is the one setCarHire put in slot 3.
                                presenter.updatePreference(PREF_TYPE_CAR_HIRE, carPrefThreeList.get(2).getPreferenceValue(), carList.get(which).getKey(), preferenceList);
                            } else {
                                addPreference(PREF_TYPE_CAR_HIRE, carList.get(which).getKey());
                            }
                            carHirePreference3ET.setText(carItems[which]);
                        }
                        break;
                }


            }
        });
        builder.show();
    }


    /**
     * Same single-entry scheme as the seat dialog over INSURANCE_LIST and the INSURANCE type.
     */
    private void showInsuranceDialog() {
        List<OpenResorceFileItem> insuranceList = presenter.getOpenResourceList(INSURANCE_LIST, resourceList);
        List<String> insurance = presenter.getResourceNameList(insuranceList);
        final CharSequence[] insuranceItem = insurance.toArray(new CharSequence[insurance.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Qualified with the class because the local list named insurance hides the bound title
        // string.
        builder.setTitle(PreferenceActivity.this.insurance);
        builder.setItems(insuranceItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                travelInsuranceET.setText(insuranceItem[which]);
                Preference insurancePref = presenter.isPreferenceAvailable(preferenceList, PREF_TYPE_INSURANCE);
                if (insurancePref != null) {
                    insurancePref.setActionType(ACTION_TYPE_U);
                    insurancePref.setPreferenceValue(insuranceList.get(which).getKey());
                } else {
                    addPreference(PREF_TYPE_INSURANCE, insuranceList.get(which).getKey());
                }
            }
        });
        builder.show();
    }


    /**
     * findViewById returns the first match, and every row reuses the ids hotelNameTV, hotelCB and
     * itemContainer. Looking each child up from its own row root is what keeps the eight rows
     * apart; a lookup from contentView would find the first row every time.
     */
    private void initMyInterestViews(ViewGroup contentView) {
        beachHolidayView = contentView.findViewById(R.id.beachHolidayView);
        historyAndCultureView = contentView.findViewById(R.id.historyAndCultureView);
        safariView = contentView.findViewById(R.id.safariView);
        familyHolidaysView = contentView.findViewById(R.id.familyHolidaysView);
        adventureHolidayView = contentView.findViewById(R.id.adventureHolidayView);
        cityBreakView = contentView.findViewById(R.id.cityBreakView);
        winterGateWayView = contentView.findViewById(R.id.winterGateWayView);
        nightLifeView = contentView.findViewById(R.id.nightLifeView);

        beachHolidayTV = (TextView) beachHolidayView.findViewById(R.id.hotelNameTV);
        historyAndCultureTV = (TextView) historyAndCultureView.findViewById(R.id.hotelNameTV);
        safariTV = (TextView) safariView.findViewById(R.id.hotelNameTV);
        familyHolidaysTV = (TextView) familyHolidaysView.findViewById(R.id.hotelNameTV);
        adventureHolidayTV = (TextView) adventureHolidayView.findViewById(R.id.hotelNameTV);
        cityBreakTV = (TextView) cityBreakView.findViewById(R.id.hotelNameTV);
        winterGateWayTV = (TextView) winterGateWayView.findViewById(R.id.hotelNameTV);
        nightLifeTV = (TextView) nightLifeView.findViewById(R.id.hotelNameTV);

        beachHolidayCB = (CheckBox) beachHolidayView.findViewById(R.id.hotelCB);
        historyAndCultureCB = (CheckBox) historyAndCultureView.findViewById(R.id.hotelCB);
        safariCB = (CheckBox) safariView.findViewById(R.id.hotelCB);
        familyHolidaysCB = (CheckBox) familyHolidaysView.findViewById(R.id.hotelCB);
        adventureHolidayCB = (CheckBox) adventureHolidayView.findViewById(R.id.hotelCB);
        cityBreakCB = (CheckBox) cityBreakView.findViewById(R.id.hotelCB);
        winterGateWayCB = (CheckBox) winterGateWayView.findViewById(R.id.hotelCB);
        nightLifeCB = (CheckBox) nightLifeView.findViewById(R.id.hotelCB);

        beachHolidayRL = (RelativeLayout) beachHolidayView.findViewById(R.id.itemContainer);
        historyAndCultureRL = (RelativeLayout) historyAndCultureView.findViewById(R.id.itemContainer);
        safariRL = (RelativeLayout) safariView.findViewById(R.id.itemContainer);
        familyHolidaysRL = (RelativeLayout) familyHolidaysView.findViewById(R.id.itemContainer);
        adventureHolidayRL = (RelativeLayout) adventureHolidayView.findViewById(R.id.itemContainer);
        cityBreakRL = (RelativeLayout) cityBreakView.findViewById(R.id.itemContainer);
        winterGateWayRL = (RelativeLayout) winterGateWayView.findViewById(R.id.itemContainer);
        nightLifeRL = (RelativeLayout) nightLifeView.findViewById(R.id.itemContainer);
    }

    /**
     * Attached only after setData has set the initial check states, so loading does not add or
     * remove entries.
     */
    private void setCheckChangeListners() {
        beachHolidayCB.setOnCheckedChangeListener(getBeachHolidayCheckChangeListener());
        historyAndCultureCB.setOnCheckedChangeListener(getCultureCheckChangeListener());
        safariCB.setOnCheckedChangeListener(getSafariCheckChangeListener());
        familyHolidaysCB.setOnCheckedChangeListener(getFamilyHolidayCheckChangeListener());
        adventureHolidayCB.setOnCheckedChangeListener(getAdventureCheckChangeListener());
        cityBreakCB.setOnCheckedChangeListener(getCityBreakCheckChangeListener());
        winterGateWayCB.setOnCheckedChangeListener(getWinderCheckChangeListener());
        nightLifeCB.setOnCheckedChangeListener(getNightCheckChangeListener());
    }

    /**
     * Checking appends a HOLIDAYS/BEACH entry with ACTION_TYPE_I; unchecking takes the entry's
     * index from presenter.getHolidayPreference and removes it outright, so callUpdateApi no
     * longer sends it. Example: unchecking a saved beach interest and checking it again leaves one
     * new BEACH entry marked ACTION_TYPE_I in place of the saved one.
     */
    private CompoundButton.OnCheckedChangeListener getBeachHolidayCheckChangeListener() {
        return new CheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    addPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_BEACH);
                    beachHolidayRL.setSelected(true);
                } else {
                    beachHolidayRL.setSelected(false);
                    int position = presenter.getHolidayPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_BEACH, preferenceList);
                    preferenceList.remove(position);
                }
            }
        };
    }

    /**
     * Same add-or-remove scheme as the beach listener, for the SAFARI value.
     */
    private CompoundButton.OnCheckedChangeListener getSafariCheckChangeListener() {
        return new CheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    safariRL.setSelected(true);
                    addPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_SAFARI);
                } else {
                    safariRL.setSelected(false);
                    int position = presenter.getHolidayPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_SAFARI, preferenceList);
                    preferenceList.remove(position);
                }
            }
        };
    }

    /**
     * Same add-or-remove scheme as the beach listener, for the CULTURE value.
     */
    private CompoundButton.OnCheckedChangeListener getCultureCheckChangeListener() {
        return new CheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    addPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_CULTURE);
                    historyAndCultureRL.setSelected(true);
                } else {
                    historyAndCultureRL.setSelected(false);
                    int position = presenter.getHolidayPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_CULTURE, preferenceList);
                    preferenceList.remove(position);
                }
            }
        };
    }

    /**
     * Same add-or-remove scheme as the beach listener, for the FAMILY value.
     */
    private CompoundButton.OnCheckedChangeListener getFamilyHolidayCheckChangeListener() {
        return new CheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    familyHolidaysRL.setSelected(true);
                    addPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_FAMILY);
                } else {
                    familyHolidaysRL.setSelected(false);
                    int position = presenter.getHolidayPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_FAMILY, preferenceList);
                    preferenceList.remove(position);
                }
            }
        };
    }

    /**
     * Same add-or-remove scheme as the beach listener, for the ADVENTURE value.
     */
    private CompoundButton.OnCheckedChangeListener getAdventureCheckChangeListener() {
        return new CheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    adventureHolidayRL.setSelected(true);
                    addPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_ADVENTURE);
                } else {
                    adventureHolidayRL.setSelected(false);
                    int position = presenter.getHolidayPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_ADVENTURE, preferenceList);
                    preferenceList.remove(position);
                }
            }
        };
    }

    /**
     * Same add-or-remove scheme as the beach listener, for the CITY value.
     */
    private CompoundButton.OnCheckedChangeListener getCityBreakCheckChangeListener() {
        return new CheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cityBreakRL.setSelected(true);
                    addPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_CITY);
                } else {
                    cityBreakRL.setSelected(false);
                    int position = presenter.getHolidayPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_CITY, preferenceList);
                    preferenceList.remove(position);
                }
            }
        };
    }

    /**
     * Same add-or-remove scheme as the beach listener, for the WINTER value.
     */
    private CompoundButton.OnCheckedChangeListener getWinderCheckChangeListener() {
        return new CheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    winterGateWayRL.setSelected(true);
                    addPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_WINTER);
                } else {
                    winterGateWayRL.setSelected(false);
                    int position = presenter.getHolidayPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_WINTER, preferenceList);
                    preferenceList.remove(position);
                }
            }
        };
    }

    /**
     * Same add-or-remove scheme as the beach listener, for the NIGHT value.
     */
    private CompoundButton.OnCheckedChangeListener getNightCheckChangeListener() {
        return new CheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    nightLifeRL.setSelected(true);
                    addPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_NIGHT);
                } else {
                    nightLifeRL.setSelected(false);
                    int position = presenter.getHolidayPreference(PREF_TYPE_HOLIDAYS, PREF_VALUE_NIGHT, preferenceList);
                    preferenceList.remove(position);
                }
            }
        };
    }


    /**
     * Handles the airport picker and the three country pickers. Any result other than RESULT_OK,
     * such as a cancelled picker, leaves the fields and the list unchanged, and an unknown request
     * code matches no case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case DEPARTING_AIRPORT_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Shows the airport's value and stores its key: an existing airport entry
                    // takes the key with ACTION_TYPE_U, otherwise one is appended.
                    departingAirportET.setText(getExtra(data).getValue());
                    Preference airportpref = presenter.isPreferenceAvailable(preferenceList, PREF_TYPE_AIRPORT);
                    if (airportpref != null) {
                        airportpref.setActionType(ACTION_TYPE_U);
                        airportpref.setPreferenceValue(getExtra(data).getKey());
                    } else {
                        addPreference(PREF_TYPE_AIRPORT, getExtra(data).getKey());
                    }
                }
                break;
            case FAVOURITE_DESTINATION1_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // The picked country's value is compared with the tags of the other two slots,
                    // because slot text is the description.
                    if (getCountryExtra(data).getValue().equals(ViewUtils.getKeyFromView(favDestination2ET)) ||
                            (getCountryExtra(data).getValue().equals(ViewUtils.getKeyFromView(favDestination3ET)))) {
                        ViewUtils.showToastShort(this, "Duplicate destination selected.");
                    } else {
                        List<Preference> favPrefOneList = presenter.getFilteredPrefList(PREF_TYPE_FAVORITE, preferenceList);
                        if (!favDestination1ET.getText().toString().trim().isEmpty()) {
                            // FAVORITE entry 0 is the one setFavDestData put in slot 1.
                            presenter.updatePreference(PREF_TYPE_FAVORITE, favPrefOneList.get(0).getPreferenceValue(), getCountryExtra(data).getKey(), preferenceList);
                        } else {
                            addPreference(PREF_TYPE_FAVORITE, getCountryExtra(data).getKey());
                        }
                        // Tag and text are set together; a stale tag would make later duplicate
                        // checks and the slot-2 lookup compare against the earlier country.
                        ViewUtils.setTag(favDestination1ET, getCountryExtra(data).getValue());
                        favDestination1ET.setText(getCountryExtra(data).getDescription());
                    }
                }
                break;
            case FAVOURITE_DESTINATION2_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Checks the two other slots, 1 and 3, for the same country before changing
                    // slot 2.
                    if (getCountryExtra(data).getValue().equals(ViewUtils.getKeyFromView(favDestination1ET)) ||
                            (getCountryExtra(data).getValue().equals(ViewUtils.getKeyFromView(favDestination3ET)))) {
                        ViewUtils.showToastShort(this, "Duplicate destination selected.");
                    } else {
                        List<Preference> favPrefTwoList = presenter.getFilteredPrefList(PREF_TYPE_FAVORITE, preferenceList);
                        if (!favDestination2ET.getText().toString().trim().isEmpty()) {
                            // Slot 2 updates the FAVORITE entry whose country it shows.
                            presenter.updatePreference(PREF_TYPE_FAVORITE, getFavPrefValue(favPrefTwoList, favDestination2ET), getCountryExtra(data).getKey(), preferenceList);
                        } else {
                            addPreference(PREF_TYPE_FAVORITE, getCountryExtra(data).getKey());
                        }
                        ViewUtils.setTag(favDestination2ET, getCountryExtra(data).getValue());
                        favDestination2ET.setText(getCountryExtra(data).getDescription());
                    }
                }
                break;
            case FAVOURITE_DESTINATION3_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Checks slots 1 and 2 for the same country before changing slot 3.
                    if (getCountryExtra(data).getValue().equals(ViewUtils.getKeyFromView(favDestination1ET)) ||
                            (getCountryExtra(data).getValue().equals(ViewUtils.getKeyFromView(favDestination2ET)))) {
                        ViewUtils.showToastShort(this, "Duplicate destination selected.");
                    } else {
                        List<Preference> favPrefThreeList = presenter.getFilteredPrefList(PREF_TYPE_FAVORITE, preferenceList);
                        if (!favDestination3ET.getText().toString().trim().isEmpty()) {
                            // FAVORITE entry 2 is the one setFavDestData put in slot 3.
                            presenter.updatePreference(PREF_TYPE_FAVORITE, favPrefThreeList.get(2).getPreferenceValue(), getCountryExtra(data).getKey(), preferenceList);
                        } else {
                            addPreference(PREF_TYPE_FAVORITE, getCountryExtra(data).getKey());
                        }
                        ViewUtils.setTag(favDestination3ET, getCountryExtra(data).getValue());
                        favDestination3ET.setText(getCountryExtra(data).getDescription());
                    }
                }
                break;
        }
    }

    /**
     * Returns the key of the first entry in prefs whose key resolves, through items, to a display
     * name equal to shown; null when none matches. Example: shown "Hotel B" with entries k1 for
     * "Hotel A" and k2 for "Hotel B" returns k2.
     */
    private String getShownPrefValue(List<Preference> prefs, List<OpenResorceFileItem> items, String shown) {
        for (Preference pref : prefs) {
            if (shown.equals(presenter.getResourceItem(pref.getPreferenceValue(), items).getValue())) {
                return pref.getPreferenceValue();
            }
        }
        return null;
    }

    /**
     * Returns the key of the first FAVORITE entry whose country value equals the tag on field.
     * Entries whose key does not resolve to a country are skipped, and null is returned when
     * nothing matches.
     */
    private String getFavPrefValue(List<Preference> favList, EditText field) {
        for (Preference pref : favList) {
            MetaItem meta = presenter.getCountryItemMeta(pref.getPreferenceValue());
            if (meta != null && meta.getValue().equals(ViewUtils.getKeyFromView(field))) {
                return pref.getPreferenceValue();
            }
        }
        return null;
    }

    /**
     * Opens the country list with key_show_popular_code set to true; requestCode tells
     * onActivityResult which destination slot receives the pick.
     */
    private void launchCountryList(int requestCode) {
        Intent intent = new Intent(this, NationalityListActivity.class);
        intent.putExtra("key_show_popular_code", true);
        startActivityForResult(intent, requestCode);

    }

    /**
     * Appends a new entry with ACTION_TYPE_I to the shared list. It does not look for an existing
     * entry of the same type or value; callers choose between this and an update.
     */
    private void addPreference(String type, String value) {
        Preference preference = new Preference();
        preference.setActionType(ACTION_TYPE_I);
        preference.setPreferenceType(type);
        preference.setPreferenceValue(value);
        preferenceList.add(preference);
    }

    /**
     * Puts the current list on the profile and sends it in a request through the presenter; the
     * outcome arrives later through onUpdateProfileSuccess or onUpdateProfileError.
     */
    private void callUpdateApi() {
        UpdateMemberProfileRequest request = new UpdateMemberProfileRequest();
        memberProfile.setPreference(preferenceList);
        request.setMemberProfile(memberProfile);
        new Gson().toJson(request);
        presenter.updatePreferenceDetails(request);
    }

    /**
     * Order matters here: the inflation listener is registered before setContentView,
     * ButterKnife.bind fills the bound strings that setViews uses, the presenter must exist before
     * setData, and setData must come before setCheckChangeListners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarItemClickListener(this);
        this.setContentViewInflationListener(this);
        this.setContentView(R.layout.activity_preferences);
        ButterKnife.bind(this);
        presenter = new PreferencePresenterImpl(this);
        setViews();
        setData();
        setMyInterestViews();
        setClickListeners();
        setCheckChangeListners();
    }

    /**
     * Replaces the shared list; later edits and the next update work on the new one.
     */
    @Override
    public void setPreferenceList(List<Preference> preferenceList) {
        this.preferenceList = preferenceList;
    }

    /**
     * Keeps the profile returned by the server so onButtonClick broadcasts it. No dialog is built
     * while the activity is finishing.
     */
    @Override
    public void onUpdateProfileSuccess(ProfileDetailsResponse profileDetailsResponse) {
        this.memberProfile = profileDetailsResponse.getMemberProfile();
        okListener = this;
        if (!isFinishing()) {
            popdialog = new SuccessPopUpDialog(this, okListener, updated_successfully);
            popdialog.show();
        }
    }

    /**
     * Shows the message in an error dialog unless the activity is finishing; the form and the list
     * keep their edits, so the update can be sent again.
     */
    @Override
    public void onUpdateProfileError(String errorMessage) {
        if (!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(this, this, errorMessage);
            errorDialog.show();
        }

    }

    /**
     * Broadcasts profile_update locally with the updated profile under extra_profile_details, the
     * same key this screen reads it from, then dismisses the dialog and closes. The Parcelable
     * cast selects the matching putExtra overload.
     */
    @Override
    public void onButtonClick() {
        Intent intent = new Intent("profile_update");
        intent.putExtra("extra_profile_details", (Parcelable) memberProfile);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        popdialog.dismiss();
        finish();
    }

    /**
     * Only closes the error dialog; the screen stays open with its edits.
     */
    @Override
    public void onErrorOkButtonClicked() {
        errorDialog.dismiss();
    }
}
