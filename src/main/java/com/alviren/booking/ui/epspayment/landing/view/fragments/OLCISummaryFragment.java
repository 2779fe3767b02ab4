/*
 * Shows an online check-in payment summary: the amount due with its currency, and one card per
 * flight with booking reference, check-in closing countdown, dates, times and airports.
 * onCreateView binds views, reads the arguments set by newInstance, fills the views, broadcasts
 * the formatted fare locally and starts BroadcastService with the remaining check-in time. While
 * the fragment is resumed, countdownReceiver takes countdown broadcasts and either redraws the
 * cards with the new time or shows a window-closed popup whose OK button returns to OlciActivity.
 * checkinResponse is shared state read by the card builder, the timer start and the itinerary
 * dialog.
 */
package com.alviren.booking.ui.epspayment.landing.view.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alviren.booking.R;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.constants.BroadcastEventType;
import com.alviren.booking.constants.BroadcastResult;
import com.alviren.booking.ui.constants.AppFlow;
import com.alviren.booking.ui.constants.NavigationFlow;
import com.alviren.booking.ui.fragments.CheckinFlightItineraryDialogFragment;
import com.alviren.booking.ui.olci.olcilanding.timerservices.BroadcastService;
import com.alviren.booking.ui.olci.olcilanding.view.OlciActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.resource.MasterResourceFile;

import java.util.List;

public class OLCISummaryFragment
        extends Fragment
        implements ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Argument keys shared by newInstance and getExtras; the check-in response is stored under the
     * literal key extra_checkin instead.
     */
    public static final String EXTRA_AMOUNT_DUE = "amount_due";
    public static final String EXTRA_CURRENCY = "currency";

    /**
     * The REQ_ patterns are display formats, and API_DATE_FORMAT is the pattern that leg departure
     * and arrival dates are parsed with.
     */
    public static final String REQ_DATE_FORMAT = "dd MMM yyyy";
    public static final String REQ_TIME_FORMAT = "HH:mm";
    public static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String API_TIME_FORMAT = "hh:mm:ss";

    private String currency;

    private String amountDue;

    /**
     * Restored from arguments in getExtras. The receiver overwrites its remaining time on each
     * tick, and the card list, timer start and itinerary dialog all read it.
     */
    private OlciCheckinResponse checkinResponse;

    /**
     * Set in onAttach and used to inflate cards and to build the popup and intents.
     */
    private Context context;
    private ErrorPopUpDialog errorPopUpDialog;

    @BindString(R.string.checkin_booking_ref)
    String checkin_booking_ref;

    @BindString(R.string.checkin_booking_refVal)
    String checkin_booking_refVal;

    @BindString(R.string.departs)
    String depart;

    @BindString(R.string.arrive)
    String arrive;



    /**
     * When the countdownfinished extra is non-null, a non-empty countdown value is stored in
     * checkinResponse and the flight cards are rebuilt. When that extra is absent, the
     * window-closed popup is shown instead. Registered in onResume and unregistered in onPause.
     */
    private BroadcastReceiver countdownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String timerValue = intent.getStringExtra("countdown");
            String timerfinished = intent.getStringExtra("countdownfinished");
            if (timerfinished != null && timerfinished != "") {
                // An empty countdown leaves the stored time and the cards unchanged.
                if ("".equals(timerValue)) {
                    return;
                }
                try {
                    // Failures while storing or redrawing are printed, so a bad tick doesn't stop
                    // later broadcasts from being handled.
                    checkinResponse.setRemainingTimeToCheckin((timerValue));
                    setTripDetails();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    callErrorTimePopUp();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    };

    /**
     * Label and value views for the amount due, bound in onCreateView.
     */
    @BindView(R.id.additionalAmount)
    TextView additionalAmount;

    @BindView(R.id.amount)
    TextView amount;

    @BindString(R.string.stop)
    String stop;

    @BindString(R.string.closes_in)
    String closes_in;

    /**
     * Container that setTripListView clears and refills with one card per flight.
     */
    @BindView(R.id.tripItemLL)
    LinearLayout tripItemLL;


    /**
     * Puts the response as a Parcelable and the two strings into the arguments Bundle, so
     * getExtras can restore them whenever the fragment's view is created.
     */
    public static OLCISummaryFragment newInstance(OlciCheckinResponse checkinResponse, String amountDue, String currencyCode) {
        OLCISummaryFragment fragment = new OLCISummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_checkin", checkinResponse);
        bundle.putString(EXTRA_AMOUNT_DUE, amountDue);
        bundle.putString(EXTRA_CURRENCY, currencyCode);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void setTotalJourneyFare(String fare) {
        // amount stays null until ButterKnife.bind runs, so calls made before binding are ignored.
        if (amount != null) {
            amount.setText(fare);
        }
    }

    private void broadcastTotalFare(String fare) {
        try {
            // The result is tagged TOTAL for the OLCI flow and carries the fare, so other in-app
            // receivers of event_fare_set can show the same total.
            BroadcastResult result = new BroadcastResult<>("event_fare_set", BroadcastEventType.TOTAL, NavigationFlow.get(AppFlow.OLCI));
            result.setResult(fare);

            Intent intent = new Intent("event_fare_set");
            intent.putExtra("broadcast_extra", result);
            // A detached fragment has no context, so nothing is sent then; any other failure is
            // only logged.
            if(getContext() != null) {
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
        } catch (Exception exception) {
            Logger.e("broadcastTotalFare OLCISummaryFragment" + exception.getMessage());
        }
    }

    private void setTotalJourneyFareAndBroadcast(String fare) {
        setTotalJourneyFare(fare);
        broadcastTotalFare(fare);
    }



    private void setTripDetails() {
        // Rebuilds the cards only when there is at least one flight; otherwise the existing cards
        // stay.
        if (checkinResponse != null && checkinResponse.getFlights() != null && checkinResponse.getFlights().size() > 0) {
            setTripListView(checkinResponse.getFlights());
        }
    }

    private String getArrivalDate(OlciCheckInFlight olciCheckInFlight) {
        // With an empty leg list the index is -1 and get throws.
        List<OlciCheckInLeg> legs = olciCheckInFlight.getLegs();
        //Need to get last arrival date
        return legs.get(legs.size() - 1).getArrivalDate();
    }

    /**
     * Splits an H:M[:S] string and substitutes the parts into the closes-in resource text, keeping
     * them as strings. For example, "02:15:00" gives hours "02" and min "15", so "{{#}} h" becomes
     * "02 h " and "{{#}} min" becomes "15 min ". A string without a colon throws on numbers[1] and
     * returns an empty string.
     */
    private String getDuration(String remainingTimeToCheckin){
        try {
            String[] numbers = remainingTimeToCheckin.split(":");
            String hours="", min="";

            if(numbers[0] != null && !numbers[0].isEmpty()){
                hours = numbers[0];
            }
            if(numbers[1] != null && !numbers[1].isEmpty()){
                min = numbers[1];
            }
            return ViewUtils.getResourceValue("OLCI_PaxList_Header_closes_in").replace("{{#}} h",hours+" h ").replace("{{#}} min",min+" min ");

        }catch (Exception e){
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Clears tripItemLL and inflates one olci_layout_item per flight, in list order. Only the
     * first card shows the booking description, and only later cards show a divider. The closes-in
     * text is written only to the first card's title.
     */
    private void setTripListView(List<OlciCheckInFlight> olciCheckInFlightList) {
        tripItemLL.removeAllViews();

        // Booking Details Label
        TextView[] bookingRefTV = new TextView[olciCheckInFlightList.size()];
        // Per-card view arrays sized to the flight count, where index i holds the views of card i.
        TextView[] selectFlightTV = new TextView[olciCheckInFlightList.size()];
        TextView[] scheduleDate = new TextView[olciCheckInFlightList.size()];
        TextView[] schDepTime = new TextView[olciCheckInFlightList.size()];
        TextView[] schArrTime = new TextView[olciCheckInFlightList.size()];
        TextView[] iteneraryTV = new TextView[olciCheckInFlightList.size()];
        TextView[] tvAirport1 = new TextView[olciCheckInFlightList.size()];
        TextView[] tvAirportCode1 = new TextView[olciCheckInFlightList.size()];
        TextView[] tvAirport2 = new TextView[olciCheckInFlightList.size()];
        TextView[] tvAirportCode2 = new TextView[olciCheckInFlightList.size()];
        TextView[] tvAirport3 = new TextView[olciCheckInFlightList.size()];
        TextView[] tvAirportCode3 = new TextView[olciCheckInFlightList.size()];
        TextView[] checkInSelectAllTV = new TextView[olciCheckInFlightList.size()];
        RelativeLayout[] passengerRL = new RelativeLayout[olciCheckInFlightList.size()];
        LinearLayout[] llIconWrapper2 = new LinearLayout[olciCheckInFlightList.size()];
        RelativeLayout[] bookingDescriptionRL = new RelativeLayout[olciCheckInFlightList.size()];
        View[] dividerView = new View[olciCheckInFlightList.size()];

        for (int i = 0; i < olciCheckInFlightList.size(); i++) {
            OlciCheckInFlight flight = olciCheckInFlightList.get(i);
            // Inflated without attaching, so the card can be filled before addView appends it at
            // the end.
            View v = LayoutInflater.from(context)
                    .inflate(R.layout.olci_layout_item, tripItemLL, false);

            // Set Tags

            v.setTag(i);

            bookingRefTV[i] = (TextView) v.findViewById(R.id.bookingRefTV);
            selectFlightTV[i] = (TextView) v.findViewById(R.id.tvFareTitle);
            scheduleDate[i] = (TextView) v.findViewById(R.id.schDate);
            schDepTime[i] = (TextView) v.findViewById(R.id.schDepTime);
            schArrTime[i] = (TextView) v.findViewById(R.id.schArrTime);
            iteneraryTV[i] = (TextView) v.findViewById(R.id.itinenary);
            tvAirport1[i] = (TextView) v.findViewById(R.id.tvAirport1);
            tvAirportCode1[i] = (TextView) v.findViewById(R.id.tvAirportCode1);
            tvAirport2[i] = (TextView) v.findViewById(R.id.tvAirport2);
            tvAirportCode2[i] = (TextView) v.findViewById(R.id.tvAirportCode2);
            tvAirport3[i] = (TextView) v.findViewById(R.id.tvAirport3);
            tvAirportCode3[i] = (TextView) v.findViewById(R.id.tvAirportCode3);
            checkInSelectAllTV[i] = (TextView) v.findViewById(R.id.checkInSelectAll);
            passengerRL[i] = (RelativeLayout) v.findViewById(R.id.passengerRL);
            llIconWrapper2[i] = (LinearLayout) v.findViewById(R.id.llIconWrapper2);
            bookingDescriptionRL[i] = (RelativeLayout) v.findViewById(R.id.bookingDescriptionRL);
            dividerView[i] = v.findViewById(R.id.dividerView);


            // The tag keeps the flight index that the click handler passes to showItinerary.
            iteneraryTV[i].setTag(i);
            // set labels
            iteneraryTV[i].setText(ViewUtils.getResourceValue("Aavilability_Flight_Itinerary"));
            // The booking description appears only on the first card, and dividers separate each
            // later card from the one above it.
            bookingDescriptionRL[i].setVisibility(i ==0 ? View.VISIBLE : View.GONE);
            dividerView[i].setVisibility(i == 0 ? View.GONE : View.VISIBLE);

            // Set Data
            if (checkinResponse.getConfirmationNumber() != null) {
                // The booking-reference label is followed by the confirmation number and is left
                // unset when that number is null.
                bookingRefTV[i].setText(ViewUtils.getResourceValue("Checkin_Passenger_pnr")+" "+checkinResponse.getConfirmationNumber());
            }
            String textValue = "";

            if (checkinResponse.getRemainingTimeToCheckin() != null) {

                String timer = checkinResponse.getRemainingTimeToCheckin();
                try {
                    // Expects H:M or H:M:S. For example, "3:05:00" parses to hours 3 and min 5,
                    // giving "3 h " and "5 min ". More than three parts clears the title; a
                    // non-numeric or missing part lands in the catch and clears it too.
                    String[] numbers = timer.split(":");

                    if (numbers.length > 3) {
                        selectFlightTV[0].setText("");
                    } else if (!TextUtils.isEmpty(numbers[0])) {
                        int hours = Integer.parseInt(numbers[0]);
                        if (!TextUtils.isEmpty(numbers[1])) {
                            int min = Integer.parseInt(numbers[1]);
                            textValue = ViewUtils.getResourceValue("OLCI_PaxList_Header_closes_in").replace("{{#}} h",hours+" h ").replace("{{#}} min",min+" min ");
                            selectFlightTV[0].setText(textValue);
                        }
                    }
                } catch (Exception e) {
                    selectFlightTV[0].setText("");
                    e.printStackTrace();
                }
                // textValue is still empty after a failed or skipped parse, so this clears the
                // first card's title in that case.
                if (i == 0) {
                    selectFlightTV[0].setText(textValue);
                }
            }
            // Departure date and time come from the first leg, reformatted from API_DATE_FORMAT; a
            // flight with no legs throws here.
            scheduleDate[i].setText(DateUtils.getDate(flight.getLegs().get(0).getDepartureDate(), API_DATE_FORMAT, REQ_DATE_FORMAT));
            schDepTime[i].setText((ViewUtils.getResourceValue("OLCI_PaxList_Header_depart")) + " " + DateUtils.getDate(flight.getLegs().get(0).getDepartureDate(), API_DATE_FORMAT, REQ_TIME_FORMAT));
            schArrTime[i].setText((ViewUtils.getResourceValue("OLCI_PaxList_Header_arrive")) + " " + DateUtils.getDate(getArrivalDate(flight), API_DATE_FORMAT, REQ_TIME_FORMAT));

            passengerRL[i].setVisibility(View.GONE);

            // With one leg, the card shows the flight's own origin and destination and hides the
            // third airport and its icon.
            if (flight.getLegs().size() == 1) {
                tvAirport2[i].setText(getCityName(flight.getDestinationCity(), flight.getDestination()));
                tvAirportCode2[i].setText(flight.getDestination());
                tvAirport1[i].setText(getCityName(flight.getOriginCity(), flight.getOrigin()));
                tvAirportCode1[i].setText(flight.getOrigin());
                llIconWrapper2[i].setVisibility(View.GONE);
                tvAirport3[i].setVisibility(View.GONE);
                tvAirportCode3[i].setVisibility(View.GONE);
            } else if (flight.getLegs().size() > 1) {
                // Only indexes 0 and 1 are read: the first leg's origin, then the second leg's
                // origin and destination. Legs beyond the second are not shown.
                for (int j = 0; j < flight.getLegs().size(); j++) {
                    if (j == 0) {
                        tvAirport1[i].setText(getCityName(flight.getLegs().get(j).getOriginCity(), flight.getLegs().get(j).getOrigin()));
                        tvAirportCode1[i].setText(flight.getLegs().get(j).getOrigin());
                    }
                    if (j == 1) {
                        tvAirport2[i].setText(getCityName(flight.getLegs().get(j).getOriginCity(), flight.getLegs().get(j).getOrigin()));
                        tvAirportCode2[i].setText(flight.getLegs().get(j).getOrigin());
                        tvAirport3[i].setText(getCityName(flight.getLegs().get(j).getDestinationCity(), flight.getLegs().get(j).getDestination()));
                        tvAirportCode3[i].setText(flight.getLegs().get(j).getDestination());
                        llIconWrapper2[i].setVisibility(View.VISIBLE);
                        tvAirport3[i].setVisibility(View.VISIBLE);
                        tvAirportCode3[i].setVisibility(View.VISIBLE);
                    }

                }
            }
            iteneraryTV[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the index back from the clicked view's tag rather than from the loop
                    // variable.
                    int position = (int) v.getTag();
                    showItinerary(position);
                }
            });

            tripItemLL.addView(v);
        }

    }

    /**
     * Needs bound views and getExtras already run. The fare string is the currency, a space, then
     * amountDue formatted by NumberUtils. It is shown and broadcast only when amountDue is
     * non-null.
     */
    private void setUpViews() {
        additionalAmount.setText(ViewUtils.getResourceValue("EPS_olci_payment_label"));
        if (amountDue != null) {
            setTotalJourneyFareAndBroadcast(String.format("%s %s", currency, NumberUtils.getValueWithRequiredDecimalNumbers(amountDue)));
        }
        setTripDetails();
    }

    private void showItinerary(int position) {
        // The position comes from a card tag, so it indexes the same flight list the cards were
        // built from.
        OlciCheckInFlight flight = checkinResponse.getFlights().get(position);

        DialogFragment itineraryFragment = CheckinFlightItineraryDialogFragment.newInstance(flight);
        // Non-cancelable, so the dialog can't be dismissed by back press or an outside touch.
        itineraryFragment.setCancelable(false);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        itineraryFragment.show(fragmentTransaction, "itinerary_fragment");
    }

    public void callErrorTimePopUp() {
        // The dialog reports its OK press to this fragment through onErrorOkButtonClicked.
        errorPopUpDialog = new ErrorPopUpDialog(context, OLCISummaryFragment.this, ViewUtils.getResourceValue("Olci_window_closed"));
        errorPopUpDialog.show();
    }

    public void callTimerFn() {
        Intent intent = new Intent(getActivity(), BroadcastService.class);
        // The current remaining time goes under olci_timer, so checkinResponse must already be
        // set, as getExtras does in onCreateView.
        intent.putExtra("olci_timer", checkinResponse.getRemainingTimeToCheckin());

        getActivity().startService(intent);
    }

    /**
     * Reads the cached airport list from file on every call and scans the first category's items
     * for a key equal to code, ignoring case. On a match it returns that item's city, so code
     * "abc" matches key "ABC". With no file or no match it returns defaultCity.
     */
    public String getCityName(String defaultCity, String code) {
        String airPortName = "";
        boolean found = false;
        AirportListResponse airPortListResponse = (AirportListResponse) FileUtils.readObjectFromFile(MasterResourceFile.AIRPORT_LIST.getFileName());
        if (airPortListResponse != null) {
            List<AirportListItem> usAirports = airPortListResponse.getCategory().get(0).getItem();
            for (int i = 0; i < usAirports.size(); i++) {
                airPortName = usAirports.get(i).getCity();
                if (usAirports.get(i).getKey().equalsIgnoreCase(code)) {
                    found = true;
                    break;
                }
            }

        }
        return found ? airPortName : defaultCity;
    }


    /**
     * Requires the arguments set by newInstance; without them getArguments() is null and these
     * calls throw.
     */
    public void getExtras() {
        currency = getArguments().getString(EXTRA_CURRENCY);
        amountDue = getArguments().getString(EXTRA_AMOUNT_DUE);

        checkinResponse = getArguments().getParcelable("extra_checkin");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eps_header_olci_view, container, false);
        // Order matters here: views must be bound before setUpViews writes them. Extras must be
        // read before setUpViews and callTimerFn use currency, amountDue and checkinResponse.
        ButterKnife.bind(this, view);
        getExtras();
        setUpViews();
        callTimerFn();

        return view;
    }


    @Override
    public void onErrorOkButtonClicked() {
        // Dismisses the popup first, then opens OlciActivity with CLEAR_TOP so activities above an
        // existing OlciActivity in the task are removed.
        errorPopUpDialog.dismiss();
        Intent intent = new Intent(context, OlciActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(getActivity() != null) {
            // Pairs with the registration in onResume, so the receiver runs only while the
            // fragment is resumed.
            getActivity().unregisterReceiver(countdownReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // From API 26 the receiver is registered through ContextCompat as not exported, so only
        // this app's broadcasts reach it; older versions register directly on the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(getContext() != null) {
                ContextCompat.registerReceiver(getContext(), countdownReceiver, new IntentFilter("your_package_name.countdown_br"), ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        } else {
            if(getActivity() != null) {
                getActivity().registerReceiver(countdownReceiver, new IntentFilter("your_package_name.countdown_br"));
            }
        }
    }

}
