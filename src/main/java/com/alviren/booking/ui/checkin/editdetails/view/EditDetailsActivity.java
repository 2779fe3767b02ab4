/*
 * Shows the passengers picked for check-in as an expandable list so their travel details can be
 * edited, then moves on to the disclaimer screen. The check-in response and passenger ids arrive
 * as intent extras. A presenter selects the passengers to edit, validates them, loads the GCC
 * country list and calls the seat map API, and it reports back through the view callbacks. Row
 * actions launch picker or edit screens; before each launch the activity stores the tapped
 * passenger and row position, which onActivityResult then reads back. Pressing save runs
 * validation, and onPassengersValidationSuccess may start the seat map call, whose showSuccess
 * opens the disclaimer screen.
 */
package com.alviren.booking.ui.checkin.editdetails.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.models.AirportCategory;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.CheckInFlight;
import com.alviren.booking.api.models.CheckInSeatResponse;
import com.alviren.booking.api.models.EmergencyContactDetail;
import com.alviren.booking.api.models.GCCCountry;
import com.alviren.booking.api.models.JourneyDetails;
import com.alviren.booking.api.models.MetaCategory;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.CheckGCCResponse;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.CountryListResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.CodeListActivity;
import com.alviren.booking.ui.activities.NationalityListActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.checkin.disclaimer.view.DisclaimerActivity;
import com.alviren.booking.ui.checkin.editdetails.adapters.CheckinPaxDetailsAdapter;
import com.alviren.booking.ui.checkin.editdetails.presenter.EditDetailsPresenterImpl;
import com.alviren.booking.ui.checkin.editdetails.presenter.interfaces.EditDetailsPresenter;
import com.alviren.booking.ui.checkin.editdetails.view.interfaces.EditDetailsView;
import com.alviren.booking.ui.checkin.editdetails.viewholders.CheckinPaxDetailsListViewHolder;
import com.alviren.booking.ui.checkin.editdetails.viewholders.PaxDetailsFooterViewHolder;
import com.alviren.booking.ui.checkin.editprofile.view.EditProfileActivity;
import com.alviren.booking.ui.checkin.emergencycontact.view.EmergencyActivity;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditDetailsActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener, EditDetailsView, OnListItemClickListener, CheckinPaxDetailsListViewHolder.CheckinPaxDetailsListViewHolderListener, ErrorPopUpDialog.ErrorPopUpDialogListener, PaxDetailsFooterViewHolder.PaxDetailsFooterViewHolderListener {

    /**
     * Request code for the issuing country picker; it shares one switch in onActivityResult with
     * the literal codes 1 and 4 and with EDITCODE and EMERGENCYCODE, so it must stay distinct from
     * them or the switch will not compile.
     */
    public static final int ISSUING_COUNTRY_REQUEST_CODE = 3;

    public static final int HEADER_COUNT = 1;
    /**
     * Extra key for the check-in response parcelable, read on launch and passed on to the edit
     * profile, emergency and disclaimer screens.
     */
    public static final String EXTRA_CHECKIN_REESPONSE = "checkin_response";
    /**
     * Key under which the edit profile and emergency screens return the updated check-in response
     * in their result data.
     */
    public static final String UPDATE_PASSENGER = "update_passenger";
    /**
     * Ids of the passengers chosen for editing, read from the "array_list" extra and passed to the
     * presenter and every child screen.
     */
    ArrayList<String> passengerIds;
    /**
     * Filled by the presenter once validation passes, then handed to the disclaimer screen after
     * the seat map call succeeds.
     */
    ArrayList<String> disclaimerItems;
    CheckInSeatResponse seatResponse;

    private EditDetailsPresenter editDetailsPresenter;
    private BaseAdapter adapter;
    /**
     * Mirrors the footer's agree checkbox; validation can only lead on to the seat map call while
     * this is true.
     */
    private boolean isAgree = false;
    /**
     * Whether the footer shows its agree error; passed to the adapter when it is created and later
     * through updateFooterValue.
     */
    private boolean isShowError = false;

    private ImageView drawerImgBtn;
    private LinearLayout drawerBtn;
    private ImageView logoImage;
    private TextView notificationCount;

    private TextView toolBarTitle;
    private AppCompatImageButton upButton;
    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    private Button btnContinue;

    private CheckinResponse checkinResponse;
    private JourneyDetails journeyDetails;
    private List<Passenger> passenger, passengerList;

    private List<Passenger> passengers;

    /**
     * Passenger and row position of the last picker or edit launch, used by onActivityResult to
     * update the right passenger object and find its row view.
     */
    private Passenger passengerListItem;
    private int position;
    private List<Passenger> editPassengerList;  //store only those passengers that needs to be modified
    private MetaItem nationalityItem;
    private MetaItem mobileCodeItem;
    /**
     * Alpha-3 country codes of the first flight's origin and destination, set by
     * checkOriginDestiGcc; they stay null when either airport lookup fails.
     */
    private String originCountryCode;
    private String destinationCountryCode;
    /**
     * Static, so it is shared by every instance and replaced on each validation; it holds one
     * error map per validated passenger.
     */
    public static List<HashMap<String, String>> listErrors;
    private List<GCCCountry> gccCountryList;

    private ErrorPopUpDialog errorDialog;

    public static final int EDITCODE = 12;
    public static final int EMERGENCYCODE = 11;
    public static final String EXTRA_FROM_ACTIVITY = "from_activity";
    /**
     * Static flag set to true when save is pressed and reset on back, on up and before opening the
     * disclaimer; checkActivity reports it to the base class.
     */
    public static Boolean isFromActivity = false;

    @Override
    public boolean checkActivity() {
        return isFromActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflation listener is registered before setContentView, and the calls below use the
        // view fields assigned in findViews, so they rely on findViews having run first.
        setContentViewInflationListener(this);
        // The presenter must exist before getExtras, because building the passenger list goes
        // through it.
        editDetailsPresenter = new EditDetailsPresenterImpl(this);

        setContentView(R.layout.activity_checkin_editpax);

        getExtras();
        setCms();
        setClickListeners();
        setNavBarItems();
        // Runs after getExtras, because it needs the check-in response and returns early without
        // it.
        checkOriginDestiGcc();
        // The result arrives through checkingGCC; until then checkGCCCountriesList returns null.
        callGccCountryList();
    }

    /**
     * Gives the toolbar a sub-screen look: drawer, badge and logo are hidden, while the title and
     * the up button are shown.
     */
    private void setNavBarItems() {
        drawerBtn.setVisibility(View.GONE);
        drawerImgBtn.setVisibility(View.GONE);
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(getResources().getString(R.string.checkin_edit_travel));
        upButton.setVisibility(View.VISIBLE);
    }

    /**
     * Uses only the first flight and maps each airport key to its country code, then that code to
     * an alpha-3 code. If either airport is unknown, neither field is set.
     */
    private void checkOriginDestiGcc() {

        if (checkinResponse == null)
            return;

        String originCode = getAirportCity((checkinResponse.getJourneyDetails().getFlights().get(0)).getOrigin());
        String destiCode = getAirportCity((checkinResponse.getJourneyDetails().getFlights().get(0)).getDestination());

        if (originCode != null && destiCode != null) {
            originCountryCode = getCountryName(originCode);
            destinationCountryCode = getCountryName(destiCode);
        }

    }

    private void callGccCountryList() {
        editDetailsPresenter.callGccCountryList();
    }

    /**
     * Linear search of the first category of the cached airport list; it returns the airport's
     * country code rather than a city. The match is case-sensitive and gives null when the list is
     * not loaded or no key matches.
     */
    private String getAirportCity(String code) {
        AirportListResponse airportListResponse = AlviRenApp.getAirportList();
        if (airportListResponse == null)
            return null;
        List<AirportListItem> item = airportListResponse.getCategory().get(0).getItem();
        for (int i = 0; i < item.size(); i++) {
            if (item.get(i).getKey().equals(code)) {
                return item.get(i).getCountryCode();
            }
        }
        return null;
    }

    /**
     * Case-insensitive search of the first country category for the given code, returning its
     * alpha-3 value. It gives null when the country list is missing and an empty string when
     * nothing matches.
     */
    private String getCountryName(String countryCode) {
        CountryListResponse countryList = AlviRenApp.getCountryList();
        if (countryList == null)
            return null;
        List<MetaCategory> metaCategory = countryList.getCategory();
        List<MetaItem> item = metaCategory.get(0).getItem();
        for (int i = 0; i < item.size(); i++) {
            if (countryCode.equalsIgnoreCase(item.get(i).getKey()))
                return item.get(i).getMeta().getAlphaNumeric3();
        }
        return "";
    }

    /**
     * The passenger pool is the first flight's passengers; without a response no list is built and
     * the adapter stays null.
     */
    private void getExtras() {
        checkinResponse = getIntent().getParcelableExtra(EXTRA_CHECKIN_REESPONSE);
        passengerIds = getIntent().getStringArrayListExtra("array_list");
        if (checkinResponse != null) {
            journeyDetails = checkinResponse.getJourneyDetails();
            passenger = journeyDetails.getFlights().get(0).getPassengers();
            getPassengerList(passengerIds);
        }
    }

    /**
     * First-time path: besides selecting the passengers, it sets their emergency contacts and
     * all-fields-filled flags before the list is shown.
     */
    private void getPassengerList(ArrayList<String> passengerIds) {

        editPassengerList = editDetailsPresenter.selectPassengers(passenger, passengerIds);
        editDetailsPresenter.setEmergencyContact(editPassengerList, checkinResponse);
        editDetailsPresenter.setAllFiledsFilled(editPassengerList, checkinResponse.getJourneyDetails().getFlights().get(0).getEmergencyContactInfo());
        setAdapter(editPassengerList);
    }

    /**
     * Reload path after an edit screen returns; it only reselects passengers and reuses the
     * existing adapter through setAdapter.
     */
    private void getPassengersUpdatedList(ArrayList<String> passengerIds) {
        editPassengerList = editDetailsPresenter.selectPassengers(passenger, passengerIds);
        setAdapter(editPassengerList);
    }

    /**
     * Called with the inflated drawer layout; every view field used later in this activity is
     * assigned here.
     */
    @Override
    public void findViews(DrawerLayout drawerLayout) {
        toolBarTitle = drawerLayout.findViewById(R.id.toolbar_title);
        notificationCount = drawerLayout.findViewById(R.id.notification_count);
        logoImage = drawerLayout.findViewById(R.id.logo);
        upButton = drawerLayout.findViewById(R.id.upBtn);
        drawerBtn = drawerLayout.findViewById(R.id.drawerBtn);
        drawerImgBtn = drawerLayout.findViewById(R.id.drawerImgBtn);
        recyclerView = drawerLayout.findViewById(R.id.recyclerView);
        btnContinue = drawerLayout.findViewById(R.id.btnContinue);

    }


    @Override
    public boolean sameDataComparison() {

       return editDetailsPresenter.sameDataComparison(checkinResponse, editPassengerList);
    }

    /**
     * Passes the passenger id, the id list and the whole response. The edited response is reloaded
     * in onActivityResult only when requestCode is EDITCODE or EMERGENCYCODE.
     */
    @Override
    public void editProfileClicked(int position, Passenger passenger, int requestCode) {
        this.passengerListItem = passenger;
        this.position = position;
        Intent intent = new Intent(this, EditProfileActivity.class);
        intent.putExtra("passenger", passengerListItem.getPassengerId());
        intent.putExtra("array_list", passengerIds);
        intent.putExtra(EXTRA_CHECKIN_REESPONSE, checkinResponse);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Unlike edit profile, no single passenger id is sent, only the id list and the whole
     * response.
     */
    @Override
    public void emergencyContactClicked(int position, Passenger passenger, int requestCode) {
        this.passengerListItem = passenger;
        this.position = position;
        Intent intent = new Intent(this, EmergencyActivity.class);
        intent.putExtra("array_list", passengerIds);
        intent.putExtra(EXTRA_CHECKIN_REESPONSE, checkinResponse);
        startActivityForResult(intent, requestCode);
    }

    /**
     * A heading extra is added only when the field is editable; the chosen item comes back in case
     * 1 or case ISSUING_COUNTRY_REQUEST_CODE, depending on the requestCode the row supplied.
     */
    @Override
    public void onNationalityClicked(int position, Passenger passenger, int requestCode, boolean readOnly) {
        this.passengerListItem = passenger;
        this.position = position;
        Intent intent = new Intent(this, NationalityListActivity.class);
        if (!readOnly)
            intent.putExtra("page_heading", ViewUtils.getResourceValue("Selection_List_country"));
        startActivityForResult(intent, requestCode);
    }

    /**
     * The chosen code comes back in case 4 of onActivityResult.
     */
    @Override
    public void onMobileCodeClicked(int position, Passenger passenger, int requestCode) {
        this.passengerListItem = passenger;
        this.position = position;
        Intent intent = new Intent(this, CodeListActivity.class);
        startActivityForResult(intent, requestCode);
    }

    /**
     * These four contact and apply-to-all actions hand the presenter the same edit list the
     * adapter shows, so any changes it makes land on the displayed passenger objects.
     */
    @Override
    public void allPaxContact(int position, Passenger passenger) {
        editDetailsPresenter.allPaxContact(checkinResponse, passenger, editPassengerList);
    }

    @Override
    public void eachPaxUncheck(Passenger passenger) {
        editDetailsPresenter.eachPaxUncheck(passenger, editPassengerList, checkinResponse);
    }

    @Override
    public void applyToAllPax(int position, Passenger passenger, boolean readOnly) {
        editDetailsPresenter.applyToAllPax(passenger, checkinResponse, editPassengerList, readOnly);
    }

    @Override
    public void eachPaxContact(Passenger passenger) {

        editDetailsPresenter.eachPaxContact(passenger, editPassengerList, checkinResponse);
    }

    /**
     * Picker results are written into the stored passenger and straight into the views of the
     * stored row position; the adapter is not rebound for them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case ISSUING_COUNTRY_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // The passenger keeps the alpha-3 code while the field shows the description;
                    // the error text stays visible when the item has no key.
                    nationalityItem = getExtra(data);
                    passengerListItem.setIssuingCountry(nationalityItem.getMeta().getAlphaNumeric3());
                    View child = layoutManager.findViewByPosition(position);

                    ((EditText) child.findViewById(R.id.issuingCountry)).setText(nationalityItem.getDescription());
                    ((TextView) child.findViewById(R.id.issuingCountryErrorTV)).setVisibility(nationalityItem.getKey() == null ? View.VISIBLE : View.INVISIBLE);
                }
                break;

            case 1: // nationality selection
                if (resultCode == RESULT_OK) {
                    nationalityItem = getExtra(data);
                    passengerListItem.setCitizenship(nationalityItem.getMeta().getAlphaNumeric3());
                    View child = layoutManager.findViewByPosition(position);

                    ((EditText) child.findViewById(R.id.nationality)).setText(nationalityItem.getDescription());
                    ((TextView) child.findViewById(R.id.advPassNationalityErrorTV)).setVisibility(nationalityItem.getKey() == null ? View.VISIBLE : View.INVISIBLE);

                }
                break;

            // The phone prefix always shows exactly one leading plus, because every "+" is
            // stripped first: "12" and "+12" both become "+12".
            case 4: // mobile code selection
                if (resultCode == RESULT_OK) {
                    MetaItem metaItem = getCodeListExtra(data);
                    mobileCodeItem = getCodeListExtra(data);
                    View child = layoutManager.findViewByPosition(position);
                    ((EditText) child.findViewById(R.id.mobileCodeET)).setText(String.format("+%s", metaItem.getMeta().getTelephoneCode().replace("+", "")));
                    ((TextView) child.findViewById(R.id.codeErrorTV)).setVisibility(mobileCodeItem.getKey() == null ? View.VISIBLE : View.INVISIBLE);
                }
                break;

            case EDITCODE:
            case EMERGENCYCODE:
                if (resultCode == RESULT_OK) {
                    // The ids are read again from the launch intent, not from the result; the
                    // returned response replaces the current one and the edit list is rebuilt from
                    // it.
                    passengerIds = getIntent().getStringArrayListExtra("array_list");

                    checkinResponse = data.getParcelableExtra(UPDATE_PASSENGER);
                    if (checkinResponse != null) {
                        journeyDetails = checkinResponse.getJourneyDetails();
                        passenger = checkinResponse.getJourneyDetails().getFlights().get(0).getPassengers();
                        getPassengersUpdatedList(passengerIds);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Both pickers return a MetaItem parcelable, under "nationality_item" or "code_item"
     * respectively.
     */
    private MetaItem getExtra(Intent data) {
        return data.getParcelableExtra("nationality_item");
    }

    private MetaItem getCodeListExtra(Intent data) {
        return data.getParcelableExtra("code_item");
    }

    @Override
    public void onAgreeCheckBoxClicked(boolean isAgree) {
        // Only stored here; it is read when validation reports back.
        this.isAgree = isAgree;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The save button label comes from a resource lookup by key, not from the layout.
     */
    private void setCms() {
        btnContinue.setText(ViewUtils.getResourceValue("Checkin_Apis_controller_save_btn"));
    }

    /**
     * Joins a title sized by the fourteen_sp dimension and a subtitle sized by twelve_sp, with a
     * space and a line break between them.
     */
    private CharSequence setFonts(String title, String subtitle) {
        SpannableString titleSpan = new SpannableString(title);
        titleSpan.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.fourteen_sp)), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString subtitleSpan = new SpannableString(subtitle);
        subtitleSpan.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.twelve_sp)), 0, subtitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return TextUtils.concat(titleSpan, " \n", subtitleSpan);
    }

    private void setClickListeners() {
        btnContinue.setOnClickListener(getClickListener());
        upButton.setOnClickListener(getClickListener());
    }

    /**
     * One listener handles both buttons by view id; a new instance is created on each call.
     */
    private View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Validation runs against the first flight's emergency contact info, and its
                    // outcome returns through onPassengersValidationSuccess or
                    // onPassengersValidationFailed.
                    case R.id.btnContinue:
                        if (checkinResponse == null)
                            return;
                        isFromActivity = true;
                        editDetailsPresenter.validatePassengers(editPassengerList,
                                checkinResponse.getJourneyDetails().getFlights().get(0)
                                        .getEmergencyContactInfo());
                        break;

                    case R.id.upBtn:
                        isFromActivity = false;
                        onBackPressed();
                        break;
                }
            }
        };
    }

    /**
     * One flight gives its departure date and two flights give the second flight's date; zero or
     * more than two flights give an empty string.
     */
    @Override
    public String getFlightDate() {
        String date = "";
        if (journeyDetails.getFlights().size() > 0) {
            if (journeyDetails.getFlights().size() == 1) {
                date = journeyDetails.getFlights().get(0).getDepartureDate();
            } else if (journeyDetails.getFlights().size() == 2) {
                date = journeyDetails.getFlights().get(1).getDepartureDate();
            }
        }
        return date;
    }

    @Override
    public boolean isMultiplePax() {
        // An empty id list counts as a single passenger without asking the presenter.
        return passengerIds.size() > 0 ? editDetailsPresenter.isMuliplePaxAvailable(passenger, passengerIds) : false;
    }

    @Override
    public int getInfantMinDays() {
        return 7;
    }

    @Override
    public List<GCCCountry> checkGCCCountriesList() {
        return gccCountryList;
    }

    @Override
    public void checkingGCC(CheckGCCResponse gccCountryResponse) {
        // Stores the GCC list that the presenter loaded after callGccCountryList.
        gccCountryList = gccCountryResponse.getGCCCountries();
    }

    @Override
    public String getOriginCountry() {
        return this.originCountryCode;
    }

    @Override
    public String getDestinationCountry() {
        return this.destinationCountryCode;
    }

    @Override
    public List<EmergencyContactDetail> getEmergencyData() {
        // Always reads from the first flight's emergency contact info.
        return checkinResponse.getJourneyDetails().getFlights().get(0)
                .getEmergencyContactInfo().getEmergencyContactDetails();
    }

    @Override
    public boolean isMsgToBeDisplayed(Passenger data) {
        // When validateAPIs asks for the pop-up, the passenger is marked as not fully filled,
        // otherwise as filled, so the flag is always the opposite of the return value.
        boolean isMsgPopUpVisible;
        isMsgPopUpVisible = editDetailsPresenter.validateAPIs(data);
        if (isMsgPopUpVisible) {
            data.setAllFieldsFilled(false);
        } else
            data.setAllFieldsFilled(true);
        return isMsgPopUpVisible;
    }

    @Override
    public void setAdapter(List<Passenger> passengers) {
        // An empty list is ignored. The first non-empty call expands the first passenger and
        // creates the adapter and the layoutManager that onActivityResult needs; later calls only
        // swap the data.
        if (!passengers.isEmpty()) {

            if (adapter == null) {
                passengers.get(0).setExpand(true);
                adapter = new CheckinPaxDetailsAdapter(passengers, isShowError);
                adapter.setOnListItemClickListener(this);
                layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setData(passengers);
            }
        }
    }

    @Override
    public void onPassengerListLayoutToggleClicked(int position) {
        openPassenger(position);
    }

    /**
     * Only sets the expand flags; the caller must refresh the adapter for the change to show.
     */
    private void openErrorPax(int pos) {
        //Expand only the passenger at the given position
        for (int i = 0; i < editPassengerList.size(); i++) {
            if (i == pos)
                editPassengerList.get(i).setExpand(true);
            else
                editPassengerList.get(i).setExpand(false);
        }
    }

    /**
     * Refreshes the all-fields-filled flags, then makes this row the only candidate for expansion:
     * with row 0 open, tapping row 2 closes 0 and opens 2, and tapping row 2 again leaves every
     * row closed.
     */
    private void openPassenger(int position) {
        //Toggle the passenger at the given position and collapse the others
        for (int i = 0; i < editPassengerList.size(); i++) {
            if (i == position) {
                editDetailsPresenter.setAllFiledsFilled(editPassengerList,
                        checkinResponse.getJourneyDetails().getFlights().get(0).getEmergencyContactInfo());
                editPassengerList.get(i).setExpand(!editPassengerList.get(i).isExpand());
            } else {
                editPassengerList.get(i).setExpand(false);
            }
        }
        adapter.refreshList();
    }

    @Override
    public void onBackPressed() {
        // Resets the static flag before leaving, since it is also shared with checkActivity.
        isFromActivity = false;
        super.onBackPressed();
    }

    @Override
    public void onListItemClicked(Object item, Object itemPosition) {

    }

    @Override
    public void onListItemLongClicked(Object item, Object itemPosition) {

    }

    /**
     * Reached after the seat map call started in onPassengersValidationSuccess; a null response
     * keeps any earlier seat response.
     */
    @Override
    public void showSuccess(CheckInSeatResponse checkInSeatResponse) {
        hideProgress();
        checkinResponse.getJourneyDetails().getFlights().get(0).getPassengers();
        if (checkInSeatResponse != null)
            this.seatResponse = checkInSeatResponse;
        callIntent(disclaimerItems);
    }

    /**
     * Sends the disclaimer items, the current response and the seat response to the disclaimer
     * screen, clearing the flag first.
     */
    private void callIntent(ArrayList<String> items) {
        isFromActivity = false;
        Intent intent = new Intent(this, DisclaimerActivity.class);
        intent.putExtra("array_list", items);
        intent.putExtra(EXTRA_CHECKIN_REESPONSE, checkinResponse);
        intent.putExtra("extra_seat", seatResponse);
        startActivity(intent);
    }

    @Override
    public void showError(String errorMessage) {
        hideProgress();
        // A finishing activity shows no dialog; the one shown is stored so that
        // onErrorOkButtonClicked can dismiss it.
        if (!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(this, this, errorMessage);
            errorDialog.show();
        }
    }

    @Override
    public void onPassengersValidationSuccess(List<HashMap<String, String>> listOfFinalErrors, ArrayList positionOfError) {
        int count = 0;
        listErrors = listOfFinalErrors;
        for (int i = 0; i < listErrors.size(); i++) {
            HashMap<String, String> map = listErrors.get(i);
            //Count passengers that have at least one error flagged
            for (String key : map.keySet()) {
                String value = map.get(key);

                if (key.equalsIgnoreCase("documentError") && value == "yes") {
                    count++;
                    break;
                } else if (key.equalsIgnoreCase("issuingCountryError") && value == "yes") {
                    count++;
                    break;
                } else if (key.equalsIgnoreCase("dobError") && value == "yes") {
                    count++;
                    break;
                } else if (key.equalsIgnoreCase("ExpiryError") && value == "yes") {
                    count++;
                    break;
                } else if (key.equalsIgnoreCase("nationalityError") && value == "yes") {
                    count++;
                    break;
                } else if (key.equalsIgnoreCase("FnameError") && value == "yes") {
                    count++;
                    break;
                } else if (key.equalsIgnoreCase("CommentError") && value == "yes") {
                    count++;
                    break;
                } else if (key.equalsIgnoreCase("codeError") && value == "yes") {
                    count++;
                    break;
                } else if (key.equalsIgnoreCase("phoneError") && value == "yes") {
                    count++;
                    break;
                }
            }
        }
        // Index of the passenger to expand when errors remain, taken from the first entry of
        // positionOfError in its string form; it is 0 when none is given.
        int indexPos = 0;
        if (positionOfError.size() > 0) {
            indexPos = Integer.parseInt(positionOfError.get(0).toString());
        }
        // Proceeds only when there are no errors and the agree box is ticked. The seat map call
        // starts only if the presenter returns disclaimer items; an empty list leaves the screen
        // as it is.
        if (count == 0 && isAgree) {
            if (isShowError) {
                isShowError = false;
                CheckinPaxDetailsAdapter.updateFooterValue(isShowError);
                adapter.notifyDataSetChanged();
            }
            disclaimerItems = editDetailsPresenter.onContinueClicked(editPassengerList);
            if (disclaimerItems.size() > 0) {
                showProgress();
                editDetailsPresenter.callSeatMapAPI();
            }
        } else {
            // The footer error is shown only when the agree box is unticked; field errors with
            // agreement given leave it hidden. The first passenger with errors is then expanded.
            isShowError = !isAgree;
            CheckinPaxDetailsAdapter.updateFooterValue(isShowError);
            adapter.notifyDataSetChanged();
            openErrorPax(indexPos);
        }
    }

    @Override
    public void onPassengersValidationFailed() {
        // Redraws the rows so they reflect the validation state the presenter set.
        adapter.refreshList();
    }

    @Override
    public void onErrorOkButtonClicked() {
        // Dismisses the dialog stored by showError.
        errorDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
