/*
 * Shows the alternative flights offered for one disrupted booking on one date, lets the user sort
 * them and pick one, then asks the presenter to rebook onto that flight and opens the extras
 * screen. The host must call setUpViews after the view exists. That call creates the presenter and
 * starts the cart search using the change ID and the reformatted date. A search success sets the
 * sort type, and setAdapter fills the list and keeps it in flightList. Selecting a row or pressing
 * continue builds a ReaccomPrepareRequest from the host's PNR data and the stored cart response.
 * Presenter callbacks then lead to navigateToExtras. The sort type lives in the host activity: it
 * is written through updateSortType and read back through getSortType.
 */
package com.alviren.booking.ui.flightlisting.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.models.DisruptedFlight;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.Preferences;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.GetCartFlightRequest;
import com.alviren.booking.api.requests.ReaccomPrepareRequest;
import com.alviren.booking.api.responses.CartFlightResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.ReaccomPrepareResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.ui.expo.ExpoBannerHelper;
import com.alviren.booking.ui.flightlisting.adapters.IropsFlightListAdapter;
import com.alviren.booking.ui.flightlisting.presenter.IropsFlightListFragmentPresenterImpl;
import com.alviren.booking.ui.flightlisting.presenter.interfaces.IropsFlightListFragmentPresenter;
import com.alviren.booking.ui.flightlisting.view.interfaces.IropsFlightListFragmentView;
import com.alviren.booking.ui.flightlisting.viewholders.IropsFlightListHeaderViewHolder;
import com.alviren.booking.ui.flightlisting.viewholders.IropsFlightViewHolder;
import com.alviren.booking.ui.fragments.FlightItineraryDialogFragment;
import com.alviren.booking.ui.modify.changeDate.view.CalendarModifyActivity;
import com.alviren.booking.ui.multicity.view.FilterDialog;
import com.alviren.booking.ui.selectextras.landing.view.SelectExtrasActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, the row and header listener for the adapter, and the filter
 * dialog's listener, so each of their callbacks arrives here.
 */
public class IropsFlightListFragment extends Fragment implements IropsFlightViewHolder.IropsFlightViewHolderListener,
        IropsFlightListFragmentView, FilterDialog.FilterDialogListener, IropsFlightListHeaderViewHolder.IropsFlightListHeaderViewHolderListener {
    /**
     * Bundle keys shared by newInstance and setUpViews; both must use the same strings for the
     * date to be found.
     */
    private static final String ARG_PAGER_POS = "pager_pos";
    private static final String ARG_DATE_STRING = "dateString";
    /**
     * Target format for the date sent to the new-flight search; the argument date arrives as
     * "yyyy-MM-dd'T'HH:mm:ss" and is converted in callGetCartApi.
     */
    private static final String IROPS_NEW_FLIGHT_API_DATE_FORMAT = "MM/dd/yyyy";
    private int pagerPosition = -1;

    @BindView(R.id.rvFlightList)
    RecyclerView iropsFlightListRV;
    @BindView(R.id.continueToNextBtn)
    Button continueBtn;

    /**
     * Null until setUpViews runs; an empty string if the arguments carry no date.
     */
    private String selectedDateString = null;
    /**
     * The attaching activity, cast in onAttach; several methods check it for null so they do
     * nothing before attach.
     */
    private IropsFlightListFragmentListener listener;
    private IropsFlightListFragmentPresenter presenter;
    private IropsFlightListAdapter iropsFlightListAdapter;
    @BindView(R.id.flightListError)
    TextView flightListError;
    @BindView(R.id.sortBtn)
    FloatingActionButton sortBtn;
    /**
     * The Sort Options selected. This will have default sort value according to the type of flight {Non Connecting, Connecting}
     */
    private String sortOptionSelected = "";

    /**
     * Assigned only in setAdapter, and only with a non-empty list. getSelectedFlight, the sort
     * dialog and onFilterClick all read it.
     */
    private List<Flight> flightList;

    /**
     * Rebuilt from scratch on each update call, so no values carry over from an earlier attempt.
     */
    private ReaccomPrepareRequest reaccomPrepareRequest;

    private ErrorPopUpDialog errorDialog;

    private static int apiCalls = 0;
    /**
     * Stored by onPrepareReaccomSuccess even when it is null.
     */
    private ReaccomPrepareResponse reaccomPrepareResponse;
    private OptionalExtrasResponse optionalExtrasResponse;
    /**
     * Set on each search success; its disrupted flight and search request feed both the adapter
     * and the rebooking request, so those need a successful search first.
     */
    private CartFlightResponse cartFlightResponse;

    /**
     * Must be implemented by the host activity, which supplies PNR data, the change ID and the
     * rebooking window, and holds the sort type.
     */
    public interface IropsFlightListFragmentListener {
        void showProgress();
        void hideProgress();
        void showApiError(AlviRenError error);
        RetrievePnrResponse getRetrievePnrResponse();
        DisruptedFlight getModifyIROPSExtraDisruptedFlight();
        boolean isComingFromModifyIROPS();
        String getModifyIROPSelectedDate();
        String getChangeID();
        String getModifyIROPWindowStartDate();
        String getModifyIROPWindowEndDate();
        int getFlightPos();
        String getSortType();
        void updateSortType(String sortType);
    }

    /**
     * Keeps the pager position and date in the fragment arguments rather than in fields, so they
     * travel with the fragment's saved state.
     */
    public static IropsFlightListFragment newInstance(int pos, String selectedDate) {
        IropsFlightListFragment iropsFlightListFragment = new IropsFlightListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGER_POS, pos);
        args.putString(ARG_DATE_STRING, selectedDate);
        iropsFlightListFragment.setArguments(args);
        return iropsFlightListFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement the listener
        // interface.
        listener = (IropsFlightListFragmentListener)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_irops_flight_list, container, false);
        // Binds the annotated view fields here; every callback that touches flightListError,
        // sortBtn or the list runs after this point.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Not called inside this class; the host must call it once the view is created, because the
     * presenter is null until then. Requires arguments set through newInstance.
     */
    public void setUpViews() {
        presenter = new IropsFlightListFragmentPresenterImpl(this);
        selectedDateString = getArguments().getString(ARG_DATE_STRING, "");
        callGetCartApi();
    }

    private void callGetCartApi() {
        if(listener == null) {
            return;
        }
        // Reformats the date, e.g. a "yyyy-MM-ddTHH:mm:ss" value becomes "MM/dd/yyyy", dropping
        // the time.
        String modifiedDateString = DateUtils.getDate(selectedDateString, "yyyy-MM-dd'T'HH:mm:ss", IROPS_NEW_FLIGHT_API_DATE_FORMAT);
        presenter.iropsNewFlight(listener.getChangeID(), modifiedDateString);
    }

    @Override
    public void showProgress() {
        if(listener != null) {
            listener.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if(listener != null) {
            listener.hideProgress();
        }
    }

    /**
     * Replaces any earlier user sort choice with the default for the route type: it pushes the
     * default to the host, then setSortType reads it back. The local flightList shadows the field,
     * so the field changes only when setAdapter runs.
     */
    @Override
    public void onModifyIROPSGetCartFlightSearchSuccess(CartFlightResponse flightResponse, String dateStr) {
        flightListError.setVisibility(View.GONE);
        cartFlightResponse = flightResponse;
        List<Flight> flightList = presenter.getFlightListFromResponse(flightResponse);
        boolean isConnectionRoute = FlightUtils.isConnectionRoute(flightList);
        String defaultSortType = FlightUtils.getDefaultSortType(isConnectionRoute).getSortType();
        listener.updateSortType(defaultSortType);
        setSortType();
        // A null or empty result hides both the list and the sort button, so no sort dialog can
        // open.
        if (flightList == null || flightList.size() == 0) {
            flightListError.setText(ViewUtils.getResourceValue("Aavilability_no_flights"));
            flightListError.setVisibility(View.VISIBLE);
            iropsFlightListRV.setVisibility(View.GONE);
            sortBtn.setVisibility(View.GONE);
        } else {
            sortBtn.setVisibility(View.VISIBLE);
            flightListError.setVisibility(View.GONE);
            iropsFlightListRV.setVisibility(View.VISIBLE);
            presenter.doSortListAndSetAdapter(sortOptionSelected, flightList);
        }
    }

    /**
     * Leaves the list and sort button visibility unchanged; only the message is shown.
     */
    @Override
    public void onModifyIROPSGetCartFlightSearchError(AlviRenError error) {
        flightListError.setText(ViewUtils.getResourceValue("Aavilability_no_flights"));
        flightListError.setVisibility(View.VISIBLE);
    }

    /**
     * An empty or null list returns without touching the current adapter, and so does a missing
     * cart response or disrupted flight. Otherwise a fresh adapter replaces the old one, including
     * after a sort change.
     */
    @Override
    public void setAdapter(List<Flight> flightList) {
        if(!CollectionUtil.isNullOrEmpty(flightList)) {
            if(cartFlightResponse == null || cartFlightResponse.getDisruptedFlight() == null) {
                return;
            }
            String expoKey = null;
            // expoKey stays null unless the cart response has the banner configured, and the
            // adapter receives that null.
            if (ExpoBannerHelper.isExpoAvailabilityBannerConfigured(cartFlightResponse)) {
                expoKey = ExpoBannerHelper.getExpoAvailabilityBannerURL();
            }

            iropsFlightListAdapter = new IropsFlightListAdapter(flightList, this, cartFlightResponse.getDisruptedFlight(), this, selectedDateString, expoKey);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            iropsFlightListRV.setLayoutManager(layoutManager);
            iropsFlightListRV.setItemAnimator(new DefaultItemAnimator());
            iropsFlightListRV.setAdapter(iropsFlightListAdapter);
            this.flightList = flightList;
        }
    }

    /**
     * Marks the row selected without clearing earlier selections, then submits at once, so tapping
     * a row sends the same request as pressing continue.
     */
    @Override
    public void onFlightSelected(boolean status, int position) {
        if(!CollectionUtil.isNullOrEmpty(flightList) && position < flightList.size()) {
            if( flightList.get(position) != null) {
                flightList.get(position).setSelected(true);
            }
        }
        callIropsFlightUpdateApi();
    }

    @Override
    public void onItineraryClicked(Flight flight) {
        // Shows the itinerary as a non-cancelable dialog, so only its own controls close it.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        DialogFragment fragment = FlightItineraryDialogFragment.newInstance(flight);
        fragment.setCancelable(false);
        fragment.show(fragmentTransaction, "itinerary_fragment");
    }

    @Override
    public void onEditDateClick() {
        Intent intent = new Intent(getActivity(), CalendarModifyActivity.class);
        // With REORDER_TO_FRONT, an existing calendar activity in the task is brought forward
        // instead of a new one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("extra_retrieve_pnr_response", (Parcelable) listener.getRetrievePnrResponse());
        // The departure flag is true only when the host's flight position is 0.
        intent.putExtra("extra_is_departure", listener.getFlightPos() == 0);
        intent.putExtra("extra_flight_pos", listener.getFlightPos());
        intent.putExtra("extra_modifyirops", true);
        intent.putExtra("extra_modify_disrupted_flight", (Parcelable) listener.getModifyIROPSExtraDisruptedFlight());
        intent.putExtra("extra_modify_window_start_date", listener.getModifyIROPWindowStartDate());
        intent.putExtra("extra_modify_window_end_date", listener.getModifyIROPWindowEndDate());
        intent.putExtra("extra_change_id", listener.getChangeID());
        // Passes the current sort type so the calendar flow can carry it on.
        intent.putExtra("extra_sort_type", sortOptionSelected);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.continueToNextBtn)
    public void continueToNextBtnClick() {
        callIropsFlightUpdateApi();
    }

    /**
     * Builds the rebooking request. Currency is taken from the PNR's first selected flight, the
     * single new flight from getSelectedFlight, and the search request and disrupted flight from
     * the cart response. Passengers come from the PNR.
     */
    private void callIropsFlightUpdateApi() {
        reaccomPrepareRequest = new ReaccomPrepareRequest();
        reaccomPrepareRequest.setItineraryAction(3);

        PNRInfoCommonBase retrievePnrResponse = listener.getRetrievePnrResponse();

        String currencyCode = retrievePnrResponse.getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode();

        List<Flight> selectedFlights = new ArrayList<>();
        Flight flight = getSelectedFlight();
        selectedFlights.add(flight);

        AvailabilityRequest availabilityApiRequest = cartFlightResponse.getSearchRequest();

        ArrayList<PassengerList> passengerList = retrievePnrResponse.getPassengerList();

        Preferences preferences = new Preferences();
        preferences.setReadyToSignUpForOffers(false);

        com.alviren.booking.api.models.DisruptedFlight disruptedFlight = cartFlightResponse.getDisruptedFlight();

        reaccomPrepareRequest.setCurrency(currencyCode);
        reaccomPrepareRequest.setDisruptedFlight(disruptedFlight);
        reaccomPrepareRequest.setPassengerList(passengerList);

        reaccomPrepareRequest.setPreferences(preferences);
        reaccomPrepareRequest.setSearchRequest(availabilityApiRequest);
        reaccomPrepareRequest.setSelectedFlights(selectedFlights);
        // Uses an empty InsuranceResponse when the PNR has no quotes, so the request never carries
        // a null here.
        InsuranceResponse selectedinsuranceQuotes = retrievePnrResponse.getSelectedinsuranceQuotes() == null ? new InsuranceResponse() : retrievePnrResponse.getSelectedinsuranceQuotes();
        reaccomPrepareRequest.setSelectedinsuranceQuotes(selectedinsuranceQuotes);
        presenter.iropsFlightUpdate(listener.getChangeID(), reaccomPrepareRequest);
    }

    /**
     * Saves the chosen sort locally and in the host, then rebuilds the adapter from the stored
     * list through setAdapter.
     */
    @Override
    public void onFilterClick(String sortType) {
        this.sortOptionSelected = sortType;
        listener.updateSortType(sortType);
        setAdapter(flightList);
    }

    @OnClick(R.id.sortBtn)
    public void sortBtnClick() {
        // Opens the dialog only when a list has been shown; the choice comes back through
        // onFilterClick.
        if(!CollectionUtil.isNullOrEmpty(flightList)) {
            FilterDialog filterDialog = new FilterDialog(getActivity(), flightList, this, sortOptionSelected);
            filterDialog.showFilterDialog();
        }
    }

    /**
     * Sends the extras screen into the modify IROPS flow. The availability request there carries
     * only the PNR's search criteria. The journey date uses the "dd MMM" form of the selected
     * departure, and the place text reads "origin <localized to> dest". Any exception is printed
     * and dropped, so the screen just does not open.
     */
    private void navigateToExtras() {
        try {
            Intent intent = new Intent(getActivity(), SelectExtrasActivity.class);
            AvailabilityRequest request = new AvailabilityRequest();

            if (listener != null && listener.getRetrievePnrResponse() != null) {
                if (listener.getRetrievePnrResponse().getSearchRequest() != null && listener.getRetrievePnrResponse().getSearchRequest().getSearchCriteria() != null) {
                    request.setSearchCriteria(listener.getRetrievePnrResponse().getSearchRequest().getSearchCriteria());
                }
                intent.putExtra("extra_availability_api_request", (Parcelable) request);
                intent.putExtra("extra_retrieve_pnr_response", (Parcelable) listener.getRetrievePnrResponse());
            }

            intent.putExtra("extra_is_modify", true);
            intent.putExtra("extra_is_modify_add_pax", false);
            intent.putExtra("extra_journey_date_details", String.format("%s",
                    getSelectedFlight() != null ? DateUtils.getDate(getSelectedFlight().getDepartureTime(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM") : null));
            intent.putExtra("extra_journey_place_details", String.format("%s %s %s", getSelectedFlight().getOrigin(),
                    ViewUtils.getResourceValue("Aavilability_to"), getSelectedFlight().getDest()));
            intent.putExtra("extra_coming_from_multicity", false);
            intent.putExtra("extra_modifyirops", true);
            intent.putExtra("extra_change_id", listener.getChangeID());
            getActivity().startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the prepare response into a new request for the extras call. Currency is set only
     * when the whole chain from the first selected flight to a non-empty code is present. The
     * passenger list cast requires the response to hold an ArrayList.
     */
    private ReaccomPrepareRequest getReaccomExtrasRequest(ReaccomPrepareResponse reaccomPrepareResponse) {
        ReaccomPrepareRequest reaccomPrepareRequest =  new ReaccomPrepareRequest();
        reaccomPrepareRequest.setReaccomAction(3);

        AvailabilityRequest availabilityRequest = reaccomPrepareResponse.getSearchRequest();

        List<PassengerList> passengerList = reaccomPrepareResponse.getPassengerList();

        // An empty InsuranceResponse again stands in when the response has no quotes.
        InsuranceResponse insuranceResponse = reaccomPrepareResponse.getSelectedinsuranceQuotes() == null ? new InsuranceResponse(): reaccomPrepareResponse.getSelectedinsuranceQuotes();

        com.alviren.booking.api.models.DisruptedFlight disruptedFlight = reaccomPrepareResponse.getDisruptedFlight();

        if (!CollectionUtil.isNullOrEmpty(reaccomPrepareResponse.getSelectedFlights())
                && reaccomPrepareResponse.getSelectedFlights().get(0) != null
                && reaccomPrepareResponse.getSelectedFlights().get(0).getSelectedFare() != null
                && reaccomPrepareResponse.getSelectedFlights().get(0).getSelectedFare().getFare() != null
                && !TextUtils.isEmpty(reaccomPrepareResponse.getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode()))
            reaccomPrepareRequest.setCurrency(reaccomPrepareResponse.getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode());

        reaccomPrepareRequest.setDisruptedFlight(disruptedFlight);
        reaccomPrepareRequest.setPassengerList((ArrayList<PassengerList>)passengerList);

        reaccomPrepareRequest.setPreferences(reaccomPrepareResponse.getPreferences());
        reaccomPrepareRequest.setSearchRequest(availabilityRequest);
        reaccomPrepareRequest.setSelectedFlights(reaccomPrepareResponse.getSelectedFlights());
        reaccomPrepareRequest.setSelectedinsuranceQuotes(insuranceResponse);
        return reaccomPrepareRequest;
    }

    private PaxDetailsResponse createPaxDetailsObject() {
        PaxDetailsResponse paxDetailsResponse = new PaxDetailsResponse();
        if (reaccomPrepareResponse != null) {
            paxDetailsResponse.setPassengerList(reaccomPrepareResponse.getPassengerList());
            if (reaccomPrepareResponse.getPreferences() != null) {
                paxDetailsResponse.setPreferences(reaccomPrepareResponse.getPreferences());
            } else {
                paxDetailsResponse.setPreferences(new Preferences());
            }
            // Strip the fractional seconds when the expiry is not in the session time-out format
            if (DateUtils.validateDateFormatForSessionTimeOut(listener.getRetrievePnrResponse().getSessionExpiryGMT())) {
                paxDetailsResponse.setSessionExpiryGMT(listener.getRetrievePnrResponse().getSessionExpiryGMT());
            } else {
                paxDetailsResponse.setSessionExpiryGMT(listener.getRetrievePnrResponse().getSessionExpiryGMT()
                        .substring(0, listener.getRetrievePnrResponse().getSessionExpiryGMT().indexOf(".")) + "Z");
            }
            paxDetailsResponse.setSearchRequest(reaccomPrepareResponse.getSearchRequest());
            paxDetailsResponse.setSelectedFlights(reaccomPrepareResponse.getSelectedFlights());
            paxDetailsResponse.setSelectedinsuranceQuotes(reaccomPrepareResponse.getSelectedinsuranceQuotes());
            paxDetailsResponse.setCurrency(reaccomPrepareResponse.getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode());
        }
        return paxDetailsResponse;
    }

    /**
     * Keeps the extras response in a field, then moves on to the extras screen.
     */
    @Override
    public void onReaccomExtrasSuccess(OptionalExtrasResponse optionalExtrasResponse) {
        this.optionalExtrasResponse = optionalExtrasResponse;
        navigateToExtras();
    }

    @Override
    public void onReaccomExtrasError(AlviRenError error) {
        listener.showApiError(error);
    }

    /**
     * A null response is reported to the host as an error with a null AlviRenError.
     */
    @Override
    public void onReaccomSuccess(ReaccomPrepareResponse reaccomPrepareResponse) {
        if (reaccomPrepareResponse != null) {
            navigateToExtras();
        } else {
            listener.showApiError(null);
        }
    }

    @Override
    public void onReaccomError(AlviRenError error) {
        // Ignores the error if the fragment is detached.
        if(listener == null) {
            return;
        }
        listener.showApiError(error);
    }

    /**
     * Chains straight into the extras call; a null response ends the flow here and shows nothing.
     */
    @Override
    public void onPrepareReaccomSuccess(ReaccomPrepareResponse reaccomPrepareResponse) {
        this.reaccomPrepareResponse = reaccomPrepareResponse;
        if (reaccomPrepareResponse != null) {

            presenter.reaccomExtras(getReaccomExtrasRequest(reaccomPrepareResponse));

        }
    }

    @Override
    public void onPrepareReaccomError(AlviRenError error) {
        listener.showApiError(error);
    }

    private void callPrepareReaccomRequest() {
        reaccomPrepareRequest = new ReaccomPrepareRequest();
        reaccomPrepareRequest.setReaccomAction(3);

        PNRInfoCommonBase retrievePnrResponse = listener.getRetrievePnrResponse();

        String currencyCode = retrievePnrResponse.getSelectedFlights().get(0).getSelectedFare().getFare().getCurrencyCode();

        List<Flight> selectedFlights = new ArrayList<>();
        Flight flight = getSelectedFlight();
        selectedFlights.add(flight);

        AvailabilityRequest availabilityApiRequest = cartFlightResponse.getSearchRequest();

        ArrayList<PassengerList> passengerList = retrievePnrResponse.getPassengerList();

        Preferences preferences = new Preferences();

        InsuranceResponse insuranceQuotes = retrievePnrResponse.getSelectedinsuranceQuotes() == null ?
                new InsuranceResponse() : retrievePnrResponse.getSelectedinsuranceQuotes();

        com.alviren.booking.api.models.DisruptedFlight disruptedFlight = cartFlightResponse.getDisruptedFlight();

        reaccomPrepareRequest.setCurrency(currencyCode);
        reaccomPrepareRequest.setDisruptedFlight(disruptedFlight);
        reaccomPrepareRequest.setPassengerList(passengerList);

        reaccomPrepareRequest.setPreferences(preferences);
        reaccomPrepareRequest.setSearchRequest(availabilityApiRequest);
        reaccomPrepareRequest.setSelectedFlights(selectedFlights);

        reaccomPrepareRequest.setSelectedinsuranceQuotes(null);

        Logger.print(reaccomPrepareRequest);
        apiCalls = 0;
        presenter.prepareReaccom(reaccomPrepareRequest);
    }

    /**
     * Returns the first selected flight in list order, or null if none is selected. Needs
     * flightList to be set, since the loop does not check it for null.
     */
    private Flight getSelectedFlight() {
        for(Flight flight : flightList) {
            if(flight.isSelected()) {
                return flight;
            }
        }
        return null;
    }

    /**
     * Reads the sort type back from the host, which is the single store for it.
     */
    private void setSortType() {
        sortOptionSelected = listener.getSortType();
    }

    private GetCartFlightRequest getCartFlightSearchRequest() {
        GetCartFlightRequest getCartFlightRequest = new GetCartFlightRequest();
        getCartFlightRequest.setDateToFilter(selectedDateString);
        getCartFlightRequest.setDisruptedFlight(listener.getModifyIROPSExtraDisruptedFlight());
        return getCartFlightRequest;
    }

}
