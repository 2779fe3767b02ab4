/*
 * Shows the check-in confirmation screen: passengers already checked in, and passengers still to
 * check in with a countdown and a Continue button. onCreate reads the incoming response, the
 * boarded-passenger data and the selected-passenger strings from the Intent, then asks the
 * presenter to read values. getCheckinRes receives a response as a view callback and splits the
 * first flight's passengers into two RecyclerView lists through presenter helpers. Row callbacks
 * change newPassList through the presenter and refresh its adapter, and changeButtonColor enables
 * or greys Continue. Continue sends a last-name check-in request when the device is online;
 * showCheckinSuccess then opens the edit-details screen, and showError shows a dialog.
 */
package com.alviren.booking.ui.checkin.confirmation.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BoardingPassenger;
import com.alviren.booking.api.models.CheckInConfirmation;
import com.alviren.booking.api.models.CheckInFlight;
import com.alviren.booking.api.models.JourneyDetails;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.responses.CheckinBoarding;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.app.rate.RateAppService;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.activities.NoInternetActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.checkin.boardingpass.view.BoardingPassActivity;
import com.alviren.booking.ui.checkin.confirmation.presenter.CheckinConfPresenterImpl;
import com.alviren.booking.ui.checkin.confirmation.presenter.interfaces.CheckinConfPresenter;
import com.alviren.booking.ui.checkin.confirmation.view.interfaces.CheckinConfirmationView;
import com.alviren.booking.ui.checkin.confirmation.viewholder.CheckinBoardListViewHolder;
import com.alviren.booking.ui.checkin.confirmation.viewholder.CheckinConfListViewHolder;
import com.alviren.booking.ui.checkin.editdetails.view.EditDetailsActivity;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.views.BusinessPopUpDialog;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.NetworkUtils;
import com.alviren.booking.utils.ViewUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Acts as the view for CheckinConfPresenterImpl and as the listener for its own drawer inflation,
 * both dialogs and both row view-holder types, so presenter results and row events all arrive as
 * calls on this one instance.
 */
public class CheckinConfirmationActivity extends BaseNavDrawerActivity implements
    BaseNavDrawerActivity.ContentVIewInflationListener, CheckinConfirmationView,
VectorDrawableInterface, BusinessPopUpDialog.BusinessPopUpDialogListener, ErrorPopUpDialog.ErrorPopUpDialogListener,CheckinConfListViewHolder.CheckinConfListViewHolderListener,
    CheckinBoardListViewHolder.CheckinBoardListViewHolderListener{


  /**
   * Intent key used both to read the incoming response in getExtrasCheckin and to pass the current
   * response on to EditDetailsActivity and BoardingPassActivity.
   */
  public static final String EXTRA_CHECKIN_REESPONSE = "checkin_response";
  /**
   * Key for the CheckinBoarding extra that is read into checkinBoarded.
   */
  public static final String CHECKIN_BOARDED_PAX = "checkin_boarded";
  public static final String CHECKIN_SELECTED_PAX = "checkin_selected";
  /**
   * Key under which callBoardingIntent sends the boarding pass held by checkinResponse.
   */
  public static final String EXTRA_BOARDING_REESPONSE = "extra_boarding";

  /**
   * Created in onCreate with this activity as its view, before setContentView and
   * getExtrasCheckin, so every later step, starting with readValues, can call it.
   */
  private CheckinConfPresenter confPresenter;
  /**
   * Replaced by each adapter setup; each RecyclerView gets its own new instance, so this field
   * only keeps the last one made.
   */
  LinearLayoutManager layoutManager;

  /**
   * Strings read from the "selected_pax" extra and passed to the presenter's selectPassengers;
   * null if the extra is absent.
   */
  ArrayList<String> selectedPaxList;
  private JourneyDetails journeyDetails;
  /**
   * Rows of the remaining-passengers list as returned by addFlag. The adapter, the selection
   * callbacks, changeButtonColor and the Continue click all read or change this same list, which
   * is why each change is followed by notifyDataSetChanged.
   */
  private List<Passenger> newPassList;
  private List<Passenger> editPassengerList;
  public BusinessPopUpDialog businessDialog;
  public ErrorPopUpDialog errorDialog;

  /**
   * remainingAdapter stays null when no passenger remains, because setToCheckinListAdapter only
   * builds it for a non-empty list.
   */
  BaseAdapter passengerAdapter,remainingAdapter;
  /**
   * Response the screen works on: set in getCheckinRes and replaced by the one passed to
   * showCheckinSuccess. Its boarding pass is overwritten with checkinBoarded when the checked-in
   * list is non-empty.
   */
  private CheckinResponse checkinResponse;
  private CheckinResponse checkinSelectedResponse;
  /**
   * Boarding data from the Intent; getCheckinRes reads its passengers without a null check, and
   * getSeats passes it to the presenter.
   */
  private CheckinBoarding checkinBoarded;
  /**
   * Last value delivered to showSuccess.
   */
  private CheckinBoarding boardingResponse;

  private TextView toolBarTitle,notificationCount;
  private ImageView logoImage;
  private AppCompatImageButton upButton;
  private RecyclerView recyclerviewPassenger,recyclerRemainingPassenger;
  private TextView confirPassengers;
  private TextView confirReaminingMsgTV;
  private TextView confirRemaining;
  private Button btnContinue;
  private JourneyDetails apiJourneyRequest;
  private CheckInFlight checkinFlight;
  /**
   * Result of the presenter's onContinueClicked for the most recent Continue click; forwarded to
   * EditDetailsActivity after a successful check-in.
   */
  ArrayList <String> continueResultList;
  private CheckInConfirmation checkinconf;
  private List<Passenger> checkinpassenger;
  private List<BoardingPassenger> boardingpassenger;
  /**
   * Last answer returned by the presenter's changeButtonColor.
   */
  private boolean isPaxSelected;

  /**
   * Only one countdown runs at a time: countdownTimer cancels the previous timer before storing a
   * new one, and onDestroy cancels it so ticks stop writing to the views.
   */
  private CountDownTimer countDownTimer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The inflation listener is registered before setContentView. setNavBarItems, setClickListener
    // and setVectorDrawables then dereference views that findViews assigns, so that callback has
    // to have run by the time they are called.
    setContentViewInflationListener(this);
    confPresenter = new CheckinConfPresenterImpl(this);
    setContentView(R.layout.activity_checkin_confirmation);
    getExtrasCheckin();
    setNavBarItems();
    setClickListener();
    setVectorDrawables();
    // The review prompt runs when the configured showReviewPopup text contains CHECKIN in any
    // case. For example "home,checkin" becomes "HOME,CHECKIN" and matches, while the empty string
    // returned on a missing or unreadable preference never does.
    if (getShowReviewPopup().toUpperCase(Locale.ROOT).contains("CHECKIN")) {
      int duration = getReviewRemainderDuration();
      RateAppService.rate(this, duration);
    }

  }

  /**
   * Row clicks from BaseAdapter are ignored; this screen reacts to rows through the view-holder
   * listener methods such as selectParent and changeButtonColor.
   */
  @Override
  public void onListItemClicked(Object object,Object extraObj) {
  }

  /**
   * Long clicks on rows are ignored as well.
   */
  @Override
  public void onListItemLongClicked(Object object,Object extraObj) {

  }

  /**
   * Assigns every view the other methods use, looked up in the drawer content layout. The
   * confirmation labels, the remaining-time message and Continue start hidden and become visible
   * only through the adapter setup methods, once their list has entries.
   */
  @Override
  public void findViews(DrawerLayout drawerContentLayout) {
    toolBarTitle  = drawerContentLayout.findViewById(R.id.toolbar_title);
    notificationCount = drawerContentLayout.findViewById(R.id.notification_count);
    logoImage = drawerContentLayout.findViewById(R.id.logo);
    upButton  = drawerContentLayout.findViewById(R.id.upBtn);
    recyclerviewPassenger = drawerContentLayout.findViewById(R.id.recyclerviewPassenger);
    recyclerRemainingPassenger = drawerContentLayout.findViewById(R.id.recyclerRemainingPassenger);
    btnContinue = drawerContentLayout.findViewById(R.id.btnContinue);
    confirReaminingMsgTV = drawerContentLayout.findViewById(R.id.confirReaminingMsgTV);
    confirRemaining = drawerContentLayout.findViewById(R.id.confirRemaining);
    confirPassengers = drawerContentLayout.findViewById(R.id.confirPassengers);

    confirReaminingMsgTV.setVisibility(View.GONE);
    confirRemaining.setVisibility(View.GONE);
    confirPassengers.setVisibility(View.GONE);
    btnContinue.setVisibility(View.GONE);
  }

  /**
   * Shows only the localised title, looked up by resource key through ViewUtils, and hides the
   * notification badge, logo and up button.
   */
  private void setNavBarItems() {
    notificationCount.setVisibility(View.GONE);
    logoImage.setVisibility(View.GONE);
    toolBarTitle.setVisibility(View.VISIBLE);
    toolBarTitle.setText(ViewUtils.getResourceValue("Checkin_Confirmation_controller_title"));
    upButton.setVisibility(View.GONE);
  }

  /**
   * Puts the clock icon and the yellow background on the remaining-time message. Any exception
   * while loading either drawable is swallowed, leaving whatever was applied before the failure
   * and letting onCreate continue.
   */
  @Override
  public void setVectorDrawables()
  {

    try {
      confirReaminingMsgTV.setCompoundDrawablesWithIntrinsicBounds(getVectorDrawable(R.drawable.conf_clock), null, null, null);
      confirReaminingMsgTV.setBackground(getVectorDrawable(R.drawable.svg_checkin_confir_yellow));
    }
    catch (Exception exception)
    {
    }


  }

  /**
   * Does nothing beyond the superclass, so the lists are not rebuilt when the screen returns to
   * the foreground.
   */
  @Override
  protected void onResume() {
    super.onResume();

  }


  /**
   * Only Continue gets a listener; the listener itself also checks the view ID before acting.
   */
  private void setClickListener() {
    btnContinue.setOnClickListener(getClickListener());
  }


  /**
   * Reads the Intent extras into fields and only then asks the presenter to read values, so
   * selectedPaxList and checkinBoarded are set before getCheckinRes can use them. An absent extra
   * leaves its field null.
   */
  private void getExtrasCheckin()
  {
    checkinSelectedResponse = getIntent().getParcelableExtra(EXTRA_CHECKIN_REESPONSE);
    selectedPaxList =     getIntent().getStringArrayListExtra("selected_pax");
    checkinBoarded = getIntent().getParcelableExtra(CHECKIN_BOARDED_PAX);
    callValues();
  }


  private void callValues()
  {
    confPresenter.readValues();
  }


  private  void setResponse ()
  {
    hideProgress();
    // Parses a built-in sample response; the result is not used.
    String checkJSON = "{\n" +
        "    \"JourneyDetails\": {\n" +
        "        \"SeatingRequiredAllFlights\": false,\n" +
        "        \"Flights\": [\n" +
        "            {\n" +
        "                \"IsCheckinOpenInMACS\": true,\n" +
        "                \"IsSelectedForCheckIn\": false,\n" +
        "                \"IsCheckinDisabled\": false,\n" +
        "                \"IsBusinessClass\": false,\n" +
        "                \"ContainsCircularFlight\": false,\n" +
        "                \"ContainsConnectionFlight\": false,\n" +
        "                \"SegmentId\": 0,\n" +
        "                \"Passengers\": [\n" +
        "                    {\n" +
        "                        \"PassengerType\": 1,\n" +
        "                        \"SortOrder\": 1,\n" +
        "                        \"PassengerId\": 87206095,\n" +
        "                        \"MACSPassengerId\": \"006\",\n" +
        "                        \"MACSCheckInStatus\": true,\n" +
        "                        \"IsSelectedForCheckIn\": false,\n" +
        "                        \"RadixxCheckInStatus\": true,\n" +
        "                        \"IsCheckinDisabled\": false,\n" +
        "                        \"ErrorDisabled\": [],\n" +
        "                        \"IsPrimaryPassenger\": true,\n" +
        "                        \"TravelsWithPassengerId\": null,\n" +
        "                        \"OptionalExtras\": {\n" +
        "                            \"InFlightEntertainment\": \"IFPP\"\n" +
        "                        },\n" +
        "                        \"Title\": \"MS\",\n" +
        "                        \"FirstName\": \"JANE\",\n" +
        "                        \"LastName\": \"DOE\",\n" +
        "                        \"MiddleName\": \"\",\n" +
        "                        \"DateOfBirth\": null,\n" +
        "                        \"Citizenship\": null,\n" +
        "                        \"Gender\": \"M\",\n" +
        "                        \"DocumentType\": 0,\n" +
        "                        \"DocumentNumber\": \"\",\n" +
        "                        \"IssuingCountry\": null,\n" +
        "                        \"ExpiryDate\": null,\n" +
        "                        \"FFNum\": \"FZ-000000000\",\n" +
        "                        \"HasFFNum\": true,\n" +
        "                        \"Tier\": \"OPEN\",\n" +
        "                        \"SeatOptionalExtras\": [\n" +
        "                            {\n" +
        "                                \"PassengerId\": 0,\n" +
        "                                \"PhysicalFlightId\": 114750,\n" +
        "                                \"FlightNumber\": \"025\",\n" +
        "                                \"Row\": 12,\n" +
        "                                \"Seat\": \"E\",\n" +
        "                                \"OldSeat\": null\n" +
        "                            }\n" +
        "                        ],\n" +
        "                        \"IsBPRestricted\": false,\n" +
        "                        \"PassengerContactInfos\": [\n" +
        "                            {\n" +
        "                                \"ContactField\": \"10000000000\",\n" +
        "                                \"ContactType\": \"MobilePhone\",\n" +
        "                                \"PassengerId\": 87206095\n" +
        "                            },\n" +
        "                            {\n" +
        "                                \"ContactField\": \"jane.doe@mail.example\",\n" +
        "                                \"ContactType\": \"Email\",\n" +
        "                                \"PassengerId\": 87206095\n" +
        "                            }\n" +
        "                        ]\n" +
        "                    },\n" +
        "                    {\n" +
        "                        \"PassengerType\": 1,\n" +
        "                        \"SortOrder\": 1,\n" +
        "                        \"PassengerId\": 87206096,\n" +
        "                        \"MACSPassengerId\": \"003\",\n" +
        "                        \"MACSCheckInStatus\": false,\n" +
        "                        \"IsSelectedForCheckIn\": false,\n" +
        "                        \"RadixxCheckInStatus\": false,\n" +
        "                        \"IsCheckinDisabled\": false,\n" +
        "                        \"ErrorDisabled\": [],\n" +
        "                        \"IsPrimaryPassenger\": false,\n" +
        "                        \"TravelsWithPassengerId\": null,\n" +
        "                        \"OptionalExtras\": {\n" +
        "                            \"BaggageAllowance\": \"BAGB\"\n" +
        "                        },\n" +
        "                        \"Title\": \"MS\",\n" +
        "                        \"FirstName\": \"MARY\",\n" +
        "                        \"LastName\": \"MAJOR\",\n" +
        "                        \"MiddleName\": \"\",\n" +
        "                        \"DateOfBirth\": null,\n" +
        "                        \"Citizenship\": null,\n" +
        "                        \"Gender\": \"M\",\n" +
        "                        \"DocumentType\": 0,\n" +
        "                        \"DocumentNumber\": \"\",\n" +
        "                        \"IssuingCountry\": null,\n" +
        "                        \"ExpiryDate\": null,\n" +
        "                        \"FFNum\": null,\n" +
        "                        \"HasFFNum\": false,\n" +
        "                        \"Tier\": \"\",\n" +
        "                        \"SeatOptionalExtras\": [\n" +
        "                            {\n" +
        "                                \"PassengerId\": 0,\n" +
        "                                \"PhysicalFlightId\": 114750,\n" +
        "                                \"FlightNumber\": \"025\",\n" +
        "                                \"Row\": 0,\n" +
        "                                \"Seat\": \"\",\n" +
        "                                \"OldSeat\": null\n" +
        "                            }\n" +
        "                        ],\n" +
        "                        \"IsBPRestricted\": false,\n" +
        "                        \"PassengerContactInfos\": []\n" +
        "                    },\n" +
        "                    {\n" +
        "                        \"PassengerType\": 6,\n" +
        "                        \"SortOrder\": 2,\n" +
        "                        \"PassengerId\": 87206098,\n" +
        "                        \"MACSPassengerId\": \"029\",\n" +
        "                        \"MACSCheckInStatus\": false,\n" +
        "                        \"IsSelectedForCheckIn\": false,\n" +
        "                        \"RadixxCheckInStatus\": false,\n" +
        "                        \"IsCheckinDisabled\": false,\n" +
        "                        \"ErrorDisabled\": [],\n" +
        "                        \"IsPrimaryPassenger\": false,\n" +
        "                        \"TravelsWithPassengerId\": null,\n" +
        "                        \"OptionalExtras\": {\n" +
        "                            \"BaggageAllowance\": \"BAGB\",\n" +
        "                            \"InFlightEntertainment\": \"IFPP\"\n" +
        "                        },\n" +
        "                        \"Title\": \"MSTR\",\n" +
        "                        \"FirstName\": \"JOHN\",\n" +
        "                        \"LastName\": \"ROE\",\n" +
        "                        \"MiddleName\": \"\",\n" +
        "                        \"DateOfBirth\": \"2007-05-25T00:00:00\",\n" +
        "                        \"Citizenship\": null,\n" +
        "                        \"Gender\": \"M\",\n" +
        "                        \"DocumentType\": 0,\n" +
        "                        \"DocumentNumber\": \"\",\n" +
        "                        \"IssuingCountry\": null,\n" +
        "                        \"ExpiryDate\": null,\n" +
        "                        \"FFNum\": null,\n" +
        "                        \"HasFFNum\": false,\n" +
        "                        \"Tier\": \"\",\n" +
        "                        \"SeatOptionalExtras\": [\n" +
        "                            {\n" +
        "                                \"PassengerId\": 0,\n" +
        "                                \"PhysicalFlightId\": 114750,\n" +
        "                                \"FlightNumber\": \"025\",\n" +
        "                                \"Row\": 0,\n" +
        "                                \"Seat\": \"\",\n" +
        "                                \"OldSeat\": null\n" +
        "                            }\n" +
        "                        ],\n" +
        "                        \"IsBPRestricted\": false,\n" +
        "                        \"PassengerContactInfos\": []\n" +
        "                    },\n" +
        "                    {\n" +
        "                        \"PassengerType\": 5,\n" +
        "                        \"SortOrder\": 3,\n" +
        "                        \"PassengerId\": 87206099,\n" +
        "                        \"MACSPassengerId\": \"003\",\n" +
        "                        \"MACSCheckInStatus\": false,\n" +
        "                        \"IsSelectedForCheckIn\": false,\n" +
        "                        \"RadixxCheckInStatus\": false,\n" +
        "                        \"IsCheckinDisabled\": false,\n" +
        "                        \"ErrorDisabled\": [],\n" +
        "                        \"IsPrimaryPassenger\": false,\n" +
        "                        \"TravelsWithPassengerId\": 87206096,\n" +
        "                        \"OptionalExtras\": {},\n" +
        "                        \"Title\": \"MSTR\",\n" +
        "                        \"FirstName\": \"ALEX\",\n" +
        "                        \"LastName\": \"STONE\",\n" +
        "                        \"MiddleName\": \"\",\n" +
        "                        \"DateOfBirth\": \"2016-05-14T00:00:00\",\n" +
        "                        \"Citizenship\": null,\n" +
        "                        \"Gender\": \"M\",\n" +
        "                        \"DocumentType\": 0,\n" +
        "                        \"DocumentNumber\": \"\",\n" +
        "                        \"IssuingCountry\": null,\n" +
        "                        \"ExpiryDate\": null,\n" +
        "                        \"FFNum\": null,\n" +
        "                        \"HasFFNum\": false,\n" +
        "                        \"Tier\": \"\",\n" +
        "                        \"SeatOptionalExtras\": [\n" +
        "                            {\n" +
        "                                \"PassengerId\": 0,\n" +
        "                                \"PhysicalFlightId\": 114750,\n" +
        "                                \"FlightNumber\": \"025\",\n" +
        "                                \"Row\": 0,\n" +
        "                                \"Seat\": \"\",\n" +
        "                                \"OldSeat\": null\n" +
        "                            }\n" +
        "                        ],\n" +
        "                        \"IsBPRestricted\": false,\n" +
        "                        \"PassengerContactInfos\": []\n" +
        "                    }\n" +
        "                ],\n" +
        "                \"LFID\": 10848146,\n" +
        "                \"Legs\": [\n" +
        "                    {\n" +
        "                        \"PFID\": 114750,\n" +
        "                        \"DepartureDate\": \"2018-01-29T20:10:00\",\n" +
        "                        \"DepartureTime\": \"20:10\",\n" +
        "                        \"ArrivalDate\": \"2018-01-29T20:25:00\",\n" +
        "                        \"ArrivalTime\": \"20:25\",\n" +
        "                        \"FlightNum\": \"025\",\n" +
        "                        \"OperatingCarrier\": \"FZ \",\n" +
        "                        \"Origin\": \"DXB\",\n" +
        "                        \"Destination\": \"BAH\",\n" +
        "                        \"OriginCity\": \"Dubai\",\n" +
        "                        \"DestinationCity\": \"Bahrain\",\n" +
        "                        \"OriginTerminal\": \"Terminal 2 (DXB)\",\n" +
        "                        \"DestinationTerminal\": \"Terminal 1 (BAH)\",\n" +
        "                        \"Duration\": \"01:15:00\",\n" +
        "                        \"SellingCarrier\": \"FZ \",\n" +
        "                        \"SellingCarrierFlightNumber\": \"025\",\n" +
        "                        \"IsCodeShare\": false,\n" +
        "                        \"DisplayFlightNumber\": \"FZ 025\"\n" +
        "                    }\n" +
        "                ],\n" +
        "                \"Origin\": \"DXB\",\n" +
        "                \"Destination\": \"BAH\",\n" +
        "                \"OriginCity\": \"Dubai\",\n" +
        "                \"DestinationCity\": \"Bahrain\",\n" +
        "                \"DepartureDate\": \"2018-01-29T20:10:00\",\n" +
        "                \"ArrivalDate\": \"2018-01-29T20:25:00\",\n" +
        "                \"NumOfStops\": 0,\n" +
        "                \"Duration\": \"01:15:00\",\n" +
        "                \"FlightFares\": [\n" +
        "                    {\n" +
        "                        \"FareTypeId\": 1,\n" +
        "                        \"FareTypeName\": \"Pay To Change\",\n" +
        "                        \"FareClass\": \"M \",\n" +
        "                        \"FareBasisCode\": \"MO6AE2\",\n" +
        "                        \"FareId\": 0,\n" +
        "                        \"FareAmount\": 0,\n" +
        "                        \"WebFareAmount\": 0,\n" +
        "                        \"Taxes\": 0,\n" +
        "                        \"DisplayAmountNoTaxes\": 0,\n" +
        "                        \"Discount\": 0,\n" +
        "                        \"IsPrivateFare\": false,\n" +
        "                        \"IsPromoFare\": false,\n" +
        "                        \"PassengerTypeId\": 1,\n" +
        "                        \"Cabin\": \"ECONOMY\",\n" +
        "                        \"SeatsAvailable\": 0,\n" +
        "                        \"Total\": 0,\n" +
        "                        \"CheckedBaggageIncludedInFare\": [],\n" +
        "                        \"IsSelected\": false\n" +
        "                    },\n" +
        "                    {\n" +
        "                        \"FareTypeId\": 1,\n" +
        "                        \"FareTypeName\": \"Pay To Change\",\n" +
        "                        \"FareClass\": \"M \",\n" +
        "                        \"FareBasisCode\": \"MO6AE2\",\n" +
        "                        \"FareId\": 0,\n" +
        "                        \"FareAmount\": 0,\n" +
        "                        \"WebFareAmount\": 0,\n" +
        "                        \"Taxes\": 0,\n" +
        "                        \"DisplayAmountNoTaxes\": 0,\n" +
        "                        \"Discount\": 0,\n" +
        "                        \"IsPrivateFare\": false,\n" +
        "                        \"IsPromoFare\": false,\n" +
        "                        \"PassengerTypeId\": 5,\n" +
        "                        \"Cabin\": \"ECONOMY\",\n" +
        "                        \"SeatsAvailable\": 0,\n" +
        "                        \"Total\": 0,\n" +
        "                        \"CheckedBaggageIncludedInFare\": [],\n" +
        "                        \"IsSelected\": false\n" +
        "                    },\n" +
        "                    {\n" +
        "                        \"FareTypeId\": 1,\n" +
        "                        \"FareTypeName\": \"Pay To Change\",\n" +
        "                        \"FareClass\": \"M \",\n" +
        "                        \"FareBasisCode\": \"MO6AE2\",\n" +
        "                        \"FareId\": 0,\n" +
        "                        \"FareAmount\": 0,\n" +
        "                        \"WebFareAmount\": 0,\n" +
        "                        \"Taxes\": 0,\n" +
        "                        \"DisplayAmountNoTaxes\": 0,\n" +
        "                        \"Discount\": 0,\n" +
        "                        \"IsPrivateFare\": false,\n" +
        "                        \"IsPromoFare\": false,\n" +
        "                        \"PassengerTypeId\": 6,\n" +
        "                        \"Cabin\": \"ECONOMY\",\n" +
        "                        \"SeatsAvailable\": 0,\n" +
        "                        \"Total\": 0,\n" +
        "                        \"CheckedBaggageIncludedInFare\": [],\n" +
        "                        \"IsSelected\": false\n" +
        "                    }\n" +
        "                ],\n" +
        "                \"EmergencyContact\": [\n" +
        "                    {\n" +
        "                        \"UseSameContact\": false,\n" +
        "                        \"DocumentNumber\": \"\",\n" +
        "                        \"ContactName\": \"\",\n" +
        "                        \"ContactNumber\": \"\",\n" +
        "                        \"ContactType\": \"\",\n" +
        "                        \"CountryCode\": \"\",\n" +
        "                        \"PaxReferenceNumber\": \"\",\n" +
        "                        \"PaxRadixxId\": 0\n" +
        "                    }\n" +
        "                ]\n" +
        "            }\n" +
        "        ],\n" +
        "        \"ConfirmationNumber\": \"BS866Y\",\n" +
        "        \"RemainingTimeToCheckin\": \"01:46:22.1832874\",\n" +
        "        \"IsGDS\": false,\n" +
        "        \"ErrorMessage\": null\n" +
        "    },\n" +
        "    \"boardingPass\": {\n" +
        "        \"ConfirmationNumber\": \"BS866Y\",\n" +
        "        \"Passengers\": [\n" +
        "            {\n" +
        "                \"PassengerType\": 1,\n" +
        "                \"SortOrder\": 1,\n" +
        "                \"PassengerId\": 87206095,\n" +
        "                \"IsPrimaryPassenger\": true,\n" +
        "                \"TravelsWithPassengerId\": null,\n" +
        "                \"boardingpasses\": [\n" +
        "                    {\n" +
        "                        \"boardingpassIssued\": true,\n" +
        "                        \"PhysicalFlightId\": 114750,\n" +
        "                        \"FlightNumber\": \"FZ0025\",\n" +
        "                        \"Seat\": \"12E\",\n" +
        "                        \"Gate\": \"\",\n" +
        "                        \"Class\": \"ECONOMY\",\n" +
        "                        \"SSRCodes\": \"OPEN,IFPP\",\n" +
        "                        \"BoardingTime\": \"19:25\",\n" +
        "                        \"Zone\": \"A\",\n" +
        "                        \"SequenceNumber\": \"0006 \",\n" +
        "                        \"BarCodeData\": \"M1DOE/JANEMS          NBS866Y DXBBAHFZ 0025 029Y012E0006 12BFZ \\u003E30025141               FZ 000000000       \",\n" +
        "                        \"DepartureDate\": \"29 January 2018\",\n" +
        "                        \"DepartureTime\": \"20:10\",\n" +
        "                        \"Origin\": \"DXB\",\n" +
        "                        \"Destination\": \"BAH\",\n" +
        "                        \"ETicket\": \"\",\n" +
        "                        \"LoungeName\": \"\"\n" +
        "                    }\n" +
        "                ],\n" +
        "                \"Title\": \"MS\",\n" +
        "                \"FirstName\": \"JANE\",\n" +
        "                \"LastName\": \"DOE\",\n" +
        "                \"MiddleName\": \"\",\n" +
        "                \"Gender\": \"M\",\n" +
        "                \"FFNum\": \"FZ-000000000\",\n" +
        "                \"Tier\": \"OPEN\",\n" +
        "                \"IsBPRestricted\": false\n" +
        "            }\n" +
        "        ]\n" +
        "    },\n" +
        "    \"ErrorMessage\": null\n" +
        "}";
    Gson gson = new Gson();
    CheckinResponse response = gson.fromJson(checkJSON, CheckinResponse.class);
  }

  /**
   * Passes the first flight's passengers and the boarded passengers to the presenter's
   * checkedinPassengers and shows the returned list in the checked-in RecyclerView.
   */
  private void getCheckedPassengersList(List<Passenger> allPassengers,List<BoardingPassenger> selectedPassengers) {
    List<Passenger> newPassengerList = confPresenter.checkedinPassengers(allPassengers,selectedPassengers);
    setPassengerListAdapter(newPassengerList);
  }

  /**
   * For a non-empty list, attaches checkinBoarded to checkinResponse as its boarding pass, which
   * boardingPax and callBoardingIntent read later, then shows the label and the list bound with
   * the CHECKIN_BOARD_LIST_VIEW_HOLDER type. An empty list hides only the RecyclerView; the label
   * stays hidden from findViews.
   */
  private void setPassengerListAdapter(List<Passenger> passengerList) {
    if (passengerList.size()>0)
    {
      checkinResponse.setBoardingPass(checkinBoarded);
      recyclerviewPassenger.setVisibility(View.VISIBLE);
      confirPassengers.setVisibility(View.VISIBLE);
      passengerAdapter = new BaseAdapter<>(passengerList, BaseAdapter.CHECKIN_BOARD_LIST_VIEW_HOLDER,
          R.layout.checkin_selector, null);
      passengerAdapter.setOnListItemClickListener(this);
      layoutManager = new LinearLayoutManager(this);
      recyclerviewPassenger.setLayoutManager(layoutManager);
      recyclerviewPassenger.setAdapter(passengerAdapter);
    }
    else
      recyclerviewPassenger.setVisibility(View.GONE);

  }

  /**
   * Same inputs as getCheckedPassengersList, but the presenter's tobeCheckedPassengers picks the
   * rows for the remaining list.
   */
  private void getNotCheckedinPassengersList(List<Passenger> allPassengers,List<BoardingPassenger> selectedPassengers) {
    List<Passenger> newPassengerList = confPresenter.tobeCheckedPassengers(allPassengers,selectedPassengers);
    setToCheckinListAdapter(newPassengerList);
  }

  /**
   * addAccompanyingChild is called only for its effect, and addFlag's return becomes newPassList.
   * When that list has entries, the message, label and Continue are shown and the countdown starts
   * from the journey's RemainingTimeToCheckin. When it is empty, only the RecyclerView is hidden
   * and remainingAdapter stays null, so selectParent, selectInfant and childWithAdult must not be
   * called in that state.
   */
  private void setToCheckinListAdapter(List<Passenger> passengerList) {
    confPresenter.addAccompanyingChild(passengerList);
    newPassList = confPresenter.addFlag(passengerList);
    if (newPassList.size()>0)
    {
      recyclerRemainingPassenger.setVisibility(View.VISIBLE);
      confirReaminingMsgTV.setVisibility(View.VISIBLE);
      confirRemaining.setVisibility(View.VISIBLE);
      btnContinue.setVisibility(View.VISIBLE);
      countdownTimer(checkinResponse.getJourneyDetails().getRemainingTimeToCheckin());
      remainingAdapter = new BaseAdapter<>(newPassList, BaseAdapter.CHECKIN_CONF_LIST_VIEW_HOLDER,
          R.layout.checkin_conf_selector, null);
      remainingAdapter.setOnListItemClickListener(this);
      layoutManager = new LinearLayoutManager(this);
      recyclerRemainingPassenger.setLayoutManager(layoutManager);
      recyclerRemainingPassenger.setAdapter(remainingAdapter);
    }
    else
      recyclerRemainingPassenger.setVisibility(View.GONE);

  }

  // Expects "HH:mm:ss" optionally followed by ".fraction".
  private void countdownTimer(String timerString)
  {
    // Splitting on dots separates the fraction: "01:46:22.1832874" gives ["01:46:22", "1832874"],
    // and a string with no fraction gives one part; both pass the length check. Three or more
    // parts, such as "1.02:03:04.5", start no timer and leave any previous timer running.
    String[] splitString =  timerString.split("\\.");

    if (splitString.length < 3) {
      // Only the part before the first dot is read, as hours, minutes and seconds: 01, 46 and 22
      // give 3600 + 2760 + 22 = 6382 seconds, which becomes 6382000 ms below. Fewer than three
      // colon fields throws ArrayIndexOutOfBoundsException and a non-numeric field throws
      // NumberFormatException; neither is caught here.
      int splitTime = Integer.parseInt(splitString[0].split(":")[0]) * 3600 +
          Integer.parseInt(splitString[0].split(":")[1]) * 60 +
          Integer.parseInt(splitString[0].split(":")[2]);
      System.out.println("time in millis = " + TimeUnit.MILLISECONDS.convert(splitTime, TimeUnit.SECONDS));

      // The old timer is cancelled first so two timers never write to the same TextView.
      cancelTimer(countDownTimer);
      // Ticks every 1000 ms on the thread that created it, and each tick rewrites the message.
      countDownTimer = new CountDownTimer(TimeUnit.MILLISECONDS.convert(splitTime, TimeUnit.SECONDS), 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          // Shows whole hours, then the minutes left over after them; seconds are dropped. With
          // 6382000 ms left, hours are 1 and minutes are 106 − 60 = 46, giving "01 h 46 min". %02d
          // only pads, so hours above 99 still print every digit.
          confirReaminingMsgTV.setText("Online checkin will be available for " + String.format("%02d h %02d min", TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
              , TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))));
        }

        // Nothing happens when the timer ends, so the text from the last tick stays on screen.
        @Override
        public void onFinish() {

        }
      }.start();
    }
  }

  /**
   * Null-safe and swallows any exception from cancel, so it can be called before the first timer
   * exists and again from onDestroy.
   */
  private void cancelTimer(CountDownTimer countDownTimer) {
    try {
      if (countDownTimer != null) {
        countDownTimer.cancel();
      }
    } catch (Exception ex) {

    }
  }


  private void callCheckinAPI(JourneyDetails journey)
  {
    showProgress();
  }

  /**
   * Opens EditDetailsActivity with the Continue result under "array_list" and the current
   * response, which showCheckinSuccess has just replaced.
   */
  private void callEditDetails(ArrayList<String> continueResultList) {
    Intent intent = new Intent(this, EditDetailsActivity.class);
    intent.putExtra("array_list", continueResultList);
    intent.putExtra(EXTRA_CHECKIN_REESPONSE, checkinResponse);
    startActivity(intent);

  }

  /**
   * Lets the presenter update newPassList for the parent row with this passengerId, then refreshes
   * the whole remaining list through notifyDataSetChanged.
   */
  @Override
  public void selectParent(long passengerId, boolean isSelected) {
    confPresenter.selectedParent(newPassList, passengerId, isSelected);
    remainingAdapter.notifyDataSetChanged();
  }

  /**
   * Same pattern as selectParent, for an infant row.
   */
  @Override
  public void selectInfant(long passengerId, boolean isSelected) {
    confPresenter.selectInfant(newPassList, passengerId, isSelected);
    remainingAdapter.notifyDataSetChanged();
  }

  /**
   * Opens BoardingPassActivity for one passenger and sends the response together with its boarding
   * pass as a separate extra. That boarding pass is checkinBoarded when setPassengerListAdapter
   * ran with a non-empty list.
   */
  @Override
  public void callBoardingIntent(long selectedPax) {
    Intent intent = new Intent(this, BoardingPassActivity.class);
    intent.putExtra(EXTRA_CHECKIN_REESPONSE, checkinResponse);
    intent.putExtra(EXTRA_BOARDING_REESPONSE, checkinResponse.getBoardingPass());
    intent.putExtra("passenger_id", selectedPax);
    startActivity(intent);

  }

  @Override
  public void onBackPressed() {
    // Back navigation is disabled on this screen.
  }

  /**
   * errorDialog is assigned only in showError, so this relies on a dialog having been created
   * there.
   */
  @Override
  public void onErrorOkButtonClicked() {
    errorDialog.dismiss();
  }

  /**
   * Passes newPassList to the presenter's childWithAdult and redraws the remaining list from it.
   */
  public void childWithAdult() {
    confPresenter.childWithAdult(newPassList);
    remainingAdapter.notifyDataSetChanged();
  }


  /**
   * Cancels the countdown so its ticks no longer update views of a destroyed activity.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    cancelTimer(countDownTimer);
  }

  /**
   * A null response is ignored. Every step reads only the first flight, so a response without
   * flights throws IndexOutOfBoundsException, and checkinBoarded must be non-null. The remaining
   * list is built before the checked-in one, so newPassList and the countdown exist before the
   * boarding pass is attached to checkinResponse; the business notice comes last.
   */
  @Override
  public void getCheckinRes(CheckinResponse checkinResponse) {
    if(checkinResponse != null) {
      this.checkinResponse = checkinResponse;
      // editPassengerList holds the passengers that the presenter's selectPassengers returns for
      // selectedPaxList.
      editPassengerList = confPresenter.selectPassengers(checkinResponse.getJourneyDetails().getFlights().get(0).getPassengers(),selectedPaxList);
      getNotCheckedinPassengersList(this.checkinResponse.getJourneyDetails().getFlights().get(0).getPassengers(),checkinBoarded.getPassengers());
      getCheckedPassengersList(this.checkinResponse.getJourneyDetails().getFlights().get(0).getPassengers(),checkinBoarded.getPassengers());
      showBusinessPopUp();
    }
  }

  /**
   * Shows the notice dialog only when the journey flags a display message and the activity is not
   * finishing, so no dialog is attached to a window that is going away.
   */
  private void showBusinessPopUp()
  {
  if ((checkinResponse.getJourneyDetails().getDisplayMessage())&&(!isFinishing())) {
      businessDialog = new BusinessPopUpDialog(this, this, "Checkin_notice_message");
      businessDialog.show();
    }
  }

  /**
   * Dismisses the notice; businessDialog is set only by showBusinessPopUp.
   */
  @Override
  public void onContinueButtonClicked() {
    businessDialog.dismiss();

  }

  /**
   * Stores the response, hides progress and opens EditDetailsActivity with continueResultList.
   * That list holds whatever the last Continue click produced, or null if Continue was never
   * clicked.
   */
  @Override
  public void showCheckinSuccess(CheckinResponse checkinResponse) {
    this.checkinResponse = checkinResponse;
    hideProgress();
    System.out.println("-------Success-----------");

    //Call next activity
    callEditDetails(continueResultList);

  }

  /**
   * Hides the progress indicator and shows the message in a new ErrorPopUpDialog unless the
   * activity is finishing; each call replaces errorDialog.
   */
  @Override
  public void showError(String errorMessage) {
    hideProgress();
    if (!isFinishing()) {
      errorDialog = new ErrorPopUpDialog(this, this, errorMessage);
      errorDialog.show();
    }
  }



  /**
   * The presenter first picks the selected rows from newPassList, then turns them into the result
   * list. Only a non-empty result goes on to callIntent, so a click with nothing usable selected
   * does nothing.
   */
  private View.OnClickListener getClickListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (v.getId() == R.id.btnContinue) {
          List<Passenger> selectedPassengers = confPresenter.passengerClicked(newPassList);
          continueResultList = confPresenter.onContinueClicked(selectedPassengers);
          if (continueResultList.size()>0)
          callIntent();
        }
      }
    };
  }

  /**
   * Without a network connection, goes to the no-internet screen and sends nothing. Otherwise
   * shows progress and asks the presenter to check in using the confirmation number and the last
   * name of the first passenger of the first flight; showCheckinSuccess and showError both hide
   * that progress again.
   */
  private void callIntent() {
    if (!NetworkUtils.isNetworkAvailable(CheckinConfirmationActivity.this)) {
      ViewUtils.goToNoInternetActivity(CheckinConfirmationActivity.this, NoInternetActivity.class);
      return;
    } else {
      showProgress();
      confPresenter.callCheckinLastNme(checkinResponse.getJourneyDetails().getConfirmationNumber(),
          checkinResponse.getJourneyDetails().getFlights().get(0).getPassengers().get(0).getLastName());

    }
  }



  /**
   * Reads reviewRemainderDuration from the JSON stored under the app_url_resource_version
   * preference. An empty preference gives 0 without parsing. A null preference, invalid JSON, a
   * missing key or a non-integer value all end in the catch and also give 0. For example
   * {"reviewRemainderDuration":"5"} gives 5.
   */
  private int getReviewRemainderDuration() {
    try {
      String appUrlResourceString = AlviRenPreferenceManager.getInstance().getAppStringData("app_url_resource_version");
      if (appUrlResourceString.equalsIgnoreCase("")) {
        return 0;
      }
      JSONObject jsonObject = new JSONObject(appUrlResourceString);
      String duration = jsonObject.getString("reviewRemainderDuration");
      return Integer.parseInt(duration);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * Same source as getReviewRemainderDuration, returning the showReviewPopup value. It returns an
   * empty string for an empty preference or on any failure, so onCreate then finds no CHECKIN
   * match.
   */
  private String getShowReviewPopup() {
    try {
      String appUrlResourceString = AlviRenPreferenceManager.getInstance().getAppStringData("app_url_resource_version");
      if (appUrlResourceString.equalsIgnoreCase("")) {
        return "";
      }

      JSONObject jsonObject = new JSONObject(appUrlResourceString);
      return jsonObject.getString("showReviewPopup");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * The presenter's answer for newPassList and this passenger decides the style of Continue. True
   * makes it orange with white text and clickable; false greys it and makes it unclickable. The
   * answer is also kept in isPaxSelected and returned to the row.
   */
  @Override
  public boolean changeButtonColor(Passenger passenger) {
    isPaxSelected = confPresenter.changeButtonColor(newPassList, passenger);
    if (isPaxSelected) {
      btnContinue.setBackgroundColor(ContextCompat.getColor(CheckinConfirmationActivity.this, R.color.pumpkin_orange));
      btnContinue.setTextColor(Color.WHITE);
      btnContinue.setClickable(true);
    } else {
      btnContinue.setBackgroundColor(ContextCompat.getColor(CheckinConfirmationActivity.this, R.color.grey_destination));
      btnContinue.setTextColor(ContextCompat.getColor(CheckinConfirmationActivity.this, R.color.dark_opacity_61));
      btnContinue.setClickable(false);
    }
    return isPaxSelected;
  }

  /**
   * Seat text comes from the presenter using checkinBoarded from the Intent, not the latest
   * response.
   */
  @Override
  public String getSeats(long passengerId) {
   return confPresenter.getSeats(passengerId, checkinBoarded);
  }

  /**
   * Reads the boarding pass held by checkinResponse, which setPassengerListAdapter may have
   * replaced with checkinBoarded.
   */
  @Override
  public List<BoardingPassenger> boardingPax() {
    return checkinResponse.getBoardingPass().getPassengers();
  }

  /**
   * Stores the boarding data. With at least one passenger it reads the issued flag of that
   * passenger's first boarding pass, which throws if that passenger has no boarding passes or the
   * flag is null.
   */
  @Override
  public void showSuccess(CheckinBoarding checkinBoarding) {
    System.out.println("-------Success-----------");
    boardingResponse = checkinBoarding;
    if (boardingResponse.getPassengers().size()>0)
    {
      boardingResponse.getPassengers().get(0).getBoardingpasses().get(0).getBoardingpassIssued().booleanValue();
    }

  }
}
