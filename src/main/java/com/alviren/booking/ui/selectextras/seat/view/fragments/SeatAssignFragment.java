/*
 * Shows the list of passengers who can take the currently chosen seat, in either the booking or
 * manage flow or the online check-in flow, with the flow picked by the host's getIsOlci. The host
 * activity must implement SeatAssignFragmentListener: onAttach casts the context to it, and the
 * adapters, header and presenter all read the selected seat, page index, seat quote and responses
 * from it. onCreateView binds the views, reads the arguments, creates the presenter, loads the
 * passenger list, then builds the adapter and header. Holder callbacks for assign, remove and
 * already-assigned forward to the host and then call refreshViews, which reloads the list and the
 * count. onDetach clears the context and the listener, so many methods return early while
 * detached.
 */
package com.alviren.booking.ui.selectextras.seat.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.base.ProgressView;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.ui.listeners.VectorDrawableInterface;
import com.alviren.booking.ui.selectextras.seat.adapters.OlciSeatAssignAdapter;
import com.alviren.booking.ui.selectextras.seat.adapters.SeatAssignAdapter;
import com.alviren.booking.ui.selectextras.seat.presenter.SeatAssignPresenterImpl;
import com.alviren.booking.ui.selectextras.seat.presenter.interfaces.SeatAssignPresenter;
import com.alviren.booking.ui.selectextras.seat.view.SeatMapActivity;
import com.alviren.booking.ui.selectextras.seat.view.interfaces.SeatAssignView;
import com.alviren.booking.ui.selectextras.seat.viewholders.OlciSeatAssignHeaderViewHolder;
import com.alviren.booking.ui.selectextras.seat.viewholders.OlciSeatAssignItemViewHolder;
import com.alviren.booking.ui.selectextras.seat.viewholders.SeatAssignHeaderViewHolder;
import com.alviren.booking.ui.selectextras.seat.viewholders.SeatAssignItemViewHolder;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.collection.PredicatePassengerNew;

import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for the item and header holders of both flows, and for the error dialog, so
 * every user action in the list arrives here and is forwarded to the host.
 */
public class SeatAssignFragment extends BaseFragment implements SeatAssignView, SeatAssignItemViewHolder.SeatAssignItemHolderListener, SeatAssignHeaderViewHolder.SeatAssignHeaderListener, OlciSeatAssignItemViewHolder.OlciSeatAssignItemHolderListener, VectorDrawableInterface, ErrorPopUpDialog.ErrorPopUpDialogListener, OlciSeatAssignHeaderViewHolder.OlciSeatAssignHeaderListener {

    /**
     * Argument keys that newInstance writes and getExtras reads back, so the values survive when
     * the fragment is recreated.
     */
    public static final String EXTRA_ALLOW_ONLY_ANCILLARY = "extra_allow_only_ancillary";
    public static final String EXTRA_LF_ID = "extra_lfID";
    public static final String EXTRA_PF_ID = "extra_pfID";
    private static final double BOTTOM_SHEET_HEIGHT_RATIO = 0.85;
    @BindView(R.id.tvSelectedCount)
    TextView tvHeader;
    @BindView(R.id.arrowDown)
    TextView arrowDown;
    @BindView(R.id.tvClearAll)
    TextView tvClearAll;
    @BindView(R.id.seatAssignRecyclerView)
    RecyclerView recyclerView;

    private LinearLayoutManager mLayoutManager;
    /**
     * Holds either a SeatAssignAdapter or an OlciSeatAssignAdapter, and refreshViews casts it
     * according to getIsOlci. It is null until the first successful setAssignAdapter, and again
     * after refreshViews drops it.
     */
    private BaseAdapter adapter;
    private SeatAssignPresenter presenter;
    private boolean isAllowOnlyManageAncillary;
    private String lfID;
    private String pfID;
    private SeatAssignFragmentListener assignFragmentListener;
    /**
     * Set only in the non-check-in flow, and stays null when the host has no pax details response.
     */
    private List<PassengerList> passengerList;
    private List<OlciPassengerList> olciPassengerList;
    /**
     * The context passed to onAttach, reset to null in onDetach; the dialog and drawable code
     * checks it before use.
     */
    private Context context;
    private ErrorPopUpDialog erroDialog;

    @BindColor(R.color.transparent)
    int transparent;

    /**
     * Contract the host activity must fulfil. It extends ProgressView, so the host also supplies
     * showProgress and hideProgress.
     */
    public interface SeatAssignFragmentListener extends ProgressView {

        boolean isSeatChange();

        boolean isSeatAlreadyAssigned(SeatInfo selectedSeat);

        void onSeatAlreadyAssigned(SeatInfo selectedSeat);

        SeatInfo getSelectedSeatInfo();

        void allCleared();

        int getPageIndex();

        SeatQuote getSeatQuote();

        boolean getIsOlci();

        OlciCheckinResponse getOlciRetrieveResponse();

        List<OlciPassengerList> getOlciPaxResponse();

        OptionalExtrasResponse getOptionalExtra();

        void seatRemoved(SeatInfo selectedSeat);

        void olciSeatRemoved();

        void removePassengerFromDialog(int position, SeatInfo selectedSeat);

        Map<String, SeatInfo> getDefaultSeatMap();

        void seatAssigned(SeatInfo selectedSeat);

        boolean isPreLollipop();

        void closeAssignFragment();

        int getSeatCount();

        /**
         * Counts seats only for the flight pair identified by lfID and pfID, and is used when the
         * fragment runs in manage-ancillary mode.
         */
        int getSeatCount(String lfID, String pfID);

        String getChangeId();

        boolean getIsModifyFlow();

        boolean isSeatPricingEnabled();

        OlciSelectExtrasResponse getOlciSelectExtrasResponse();

        boolean isCurrencyChanged();

        ConvertCurrencyResponse getCurrencyResponse();

        PaxDetailsResponse getPaxDetailsExtra();

        OlciSelectUpdateResponse getOlciUpdateResponse();
    }

    /**
     * Reads the bundle set by newInstance. A missing key gives false or an empty string, so
     * expects the fragment to have been created with arguments.
     */
    private void getExtras() {
        isAllowOnlyManageAncillary = getArguments().getBoolean(EXTRA_ALLOW_ONLY_ANCILLARY, false);
        lfID = getArguments().getString(EXTRA_LF_ID, "");
        pfID = getArguments().getString(EXTRA_PF_ID, "");
    }

    /**
     * The platform recreates fragments through this no-argument constructor, which is why all
     * inputs travel in the arguments bundle.
     */
    public SeatAssignFragment() {
        // Required empty public constructor
    }

    /**
     * Static factory method to create the seat assign screen.
     *
     * @return SeatAssignFragment
     */
    public static SeatAssignFragment newInstance(boolean isAllowOnlyManageAncillary, String lfID, String pfID) {
        SeatAssignFragment fragment = new SeatAssignFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_ALLOW_ONLY_ANCILLARY, isAllowOnlyManageAncillary);
        bundle.putString(EXTRA_LF_ID, lfID);
        bundle.putString(EXTRA_PF_ID, pfID);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The first successful call builds the adapter with the host's selected seat, page index and
     * quote, and attaches a fresh LinearLayoutManager. Later calls only pass the refiltered list
     * through setData, so those constructor values stay fixed until refreshViews sets adapter to
     * null. Returns without building anything while no listener is attached.
     */
    private void setAssignAdapter() {

        if (!getIsOlci()) {
            List<PassengerList> filteredPassengerList = presenter.getFilteredPassengerList(passengerList);

            if (adapter == null) {
                if (assignFragmentListener == null) {
                    return;
                }
                adapter = new SeatAssignAdapter(filteredPassengerList, assignFragmentListener.getSelectedSeatInfo(), assignFragmentListener.getPageIndex(), assignFragmentListener.getSeatQuote(), isAllowOnlyManageAncillary);
                ((SeatAssignAdapter) adapter).setOnListItemClickListener(this);
                mLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setData(filteredPassengerList);
            }

        } else {
            List<OlciPassengerList> filteredOlciPassengerList = presenter.getFilteredOlciPassengerList(olciPassengerList);
            // Computed on every call but used only when a new check-in adapter is built.
            boolean isPetIncluded = presenter.isPetIncluded(assignFragmentListener.getSeatQuote(), assignFragmentListener.getOlciRetrieveResponse());

            if (adapter == null) {
                if (assignFragmentListener == null) {
                    return;
                }

                // The check-in adapter additionally needs the update response, the default seat
                // map and the seat-inclusive-fare flag.
                adapter = new OlciSeatAssignAdapter(filteredOlciPassengerList, assignFragmentListener.getSelectedSeatInfo(), assignFragmentListener.getPageIndex(), assignFragmentListener.getSeatQuote(), assignFragmentListener.getOlciUpdateResponse(), assignFragmentListener.getDefaultSeatMap(), isSeatInclusiveFare(), isPetIncluded);

                ((OlciSeatAssignAdapter) adapter).setOnListItemClickListener(this);
                mLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setData(filteredOlciPassengerList);
            }
        }

    }

    /**
     * Asks the presenter, using the flights of the check-in retrieve response and the current seat
     * quote.
     */
    private boolean isSeatInclusiveFare() {
        return presenter.isSeatInclusiveFare(getOlciFlights(), assignFragmentListener.getSeatQuote());
    }

    /**
     * Header text is the count, a space, and the localized label. For example, a count of 2 gives
     * "2 " followed by that label. In manage-ancillary mode only seats for this fragment's lfID
     * and pfID are counted.
     */
    private void setSeatCount() {
        if (isAllowOnlyManageAncillary) {
            tvHeader.setText(String.format("%s %s", assignFragmentListener.getSeatCount(lfID, pfID), ViewUtils.getResourceValue("Seat_selectCount")));
        } else {
            tvHeader.setText(String.format("%s %s", assignFragmentListener.getSeatCount(), ViewUtils.getResourceValue("Seat_selectCount")));
        }
    }

    private void setViews() {


        // Skipped while the activity is finishing or the fragment is detached, because every value
        // shown comes from the host.
        if (isActivityDead() || assignFragmentListener == null)
            return;

        setSeatCount();

        SpannableString content = new SpannableString(ViewUtils.getResourceValue("Seat_clear_all"));
        // The underline spans the whole label, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, ViewUtils.getResourceValue("Seat_clear_all").length(), 0);
        tvClearAll.setText(content);
        // Clear-all is offered only in the plain booking flow. It is hidden in manage-ancillary
        // mode and in check-in.
        tvClearAll.setVisibility(isAllowOnlyManageAncillary || getIsOlci() ? View.GONE : View.VISIBLE);
    }

    /**
     * Tapping either the header count or the arrow closes the sheet.
     */
    @OnClick({R.id.arrowDown, R.id.tvSelectedCount})
    public void onAssignFragmentCloseClicked() {
        if (assignFragmentListener == null) return;
        assignFragmentListener.closeAssignFragment();
    }

    @OnClick(R.id.tvClearAll)
    public void allClearedClicked() {
        // Clears through the presenter first, then tells the host, then refreshes with null so the
        // existing adapter is kept and only its data and the count change.
        presenter.clearAll();
        assignFragmentListener.allCleared();
        refreshViews(null);
    }




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.seat_assign_layout, container, false);
        // Views must be bound before setAssignAdapter touches recyclerView. The listener is
        // already set because onAttach runs before onCreateView.
        ButterKnife.bind(this, view);
        getExtras();
        presenter = new SeatAssignPresenterImpl(this);

        if (!getIsOlci()) {
            PNRInfoCommonBase paxDetailResponse = getPaxDetailsResponse();
            if (paxDetailResponse != null) {
                // During an add-passenger change, only passengers accepted by
                // PredicatePassengerNew are listed; otherwise the whole passenger list is used.
                if ("AddPax".equalsIgnoreCase(paxDetailResponse.getCurrentChangeInProgress())) {
                    passengerList = CollectionUtil.filter(paxDetailResponse.getPassengerList(), new PredicatePassengerNew());
                } else {
                    passengerList = paxDetailResponse.getPassengerList();
                }
            }
        } else {
            olciPassengerList = getOlciPaxResponse();
        }


        setAssignAdapter();
        setViews();
        setVectorDrawables();
        return view;
    }

    @Override
    public int getIndexOfSeatQuoteInOptionalExtras(SeatQuote seatQuote) {
        OptionalExtrasResponse extrasResponse = assignFragmentListener.getOptionalExtra();
        if (extrasResponse == null || CollectionUtil.isNullOrEmpty(assignFragmentListener.getOptionalExtra().getSeatQuotes())) {
            return -1;
        }
        List<SeatQuote> availableSeatQuotes = assignFragmentListener.getOptionalExtra().getSeatQuotes();
        for (int index = 0; index < availableSeatQuotes.size(); index++) {
            if (availableSeatQuotes.get(index) != null) {
                // intValue makes this compare numeric values rather than object references.
                if (availableSeatQuotes.get(index).getPhysicalFlightId().intValue() == seatQuote.getPhysicalFlightId().intValue() && availableSeatQuotes.get(index).getLogicalFlightId().intValue() == seatQuote.getLogicalFlightId().intValue())
                    return index;
            }
        }
        return -1;
    }

    @Override
    public boolean isSeatChange() {
        return assignFragmentListener.isSeatChange();
    }

    @Override
    public boolean isSeatPricingEnabled() {
        return assignFragmentListener.isSeatPricingEnabled();
    }

    @Override
    public Map getConversions() {
        return assignFragmentListener.getOptionalExtra().getConversions();
    }

    @Override
    public boolean isCurrencyChanged() {
        return assignFragmentListener.isCurrencyChanged();
    }

    @Override
    public ConvertCurrencyResponse getCurrencyResponse() {
        return assignFragmentListener.getCurrencyResponse();
    }

    @Override
    public boolean getIsModifyFlow() {
        return assignFragmentListener.getIsModifyFlow();
    }

    @Override
    public boolean isSeatAlreadyAssigned() {
        return assignFragmentListener.isSeatAlreadyAssigned(assignFragmentListener.getSelectedSeatInfo());
    }

    @Override
    public int getPageIndex() {
        return assignFragmentListener.getPageIndex();
    }

    @Override
    public PaxDetailsResponse getPaxDetailResponse() {
        if (assignFragmentListener == null) return null;
        return assignFragmentListener.getPaxDetailsExtra();
    }

    @Override
    public boolean isPreLollipop() {
        return assignFragmentListener.isPreLollipop();
    }

    @Override
    public void setVectorDrawables() {
        // Puts the hide icon at the end (right) position of arrowDown; the compound-drawable order
        // is start/left, top, end/right, bottom. Skipped while detached.
        if (context == null || assignFragmentListener == null) return;
        arrowDown.setCompoundDrawablesWithIntrinsicBounds(null, null, getVectorDrawable(context, R.drawable.svg_seat_assign_hide_icon), null);
    }

    @Override
    public boolean isWheelChairAssigned(String paxId, Long wheelchairId) {
        // A null paxId returns false without consulting the presenter.
        if (paxId != null) {
            return presenter.isWheelChairAssignedForPassenger(paxId, wheelchairId, getPaxDetailResponse());
        } else {
            return false;
        }
    }

    private boolean isActivityDead() {
        return getActivity() == null || getActivity().isFinishing();
    }

    /**
     * The cast is chosen by getIsOlci, matching the adapter type built by setAssignAdapter. With
     * null, the adapter stays and only the list and count update. With a seat, the adapter is
     * rebuilt and reads the selected seat, page and quote from the host again, not from this
     * argument.
     */
    public void refreshViews(SeatInfo selectedSeatInfo) {
        if (getIsOlci()) {
            if (adapter != null) {
                ((OlciSeatAssignAdapter) adapter).setSelectedSeatInfo(selectedSeatInfo);
            }
        } else {
            if (adapter != null) {
                ((SeatAssignAdapter) adapter).setSelectedSeatInfo(selectedSeatInfo);
            }
        }

        // A new selection forces the adapter to be rebuilt
        if (selectedSeatInfo != null)
            adapter = null;
        setAssignAdapter();
        setSeatCount();
    }

    @Override
    public void seatRemoved(SeatInfo selectedSeatInfo) {
        // The host updates its state before refreshViews, so the reloaded count already reflects
        // the removal.
        if (assignFragmentListener == null) return;
        assignFragmentListener.seatRemoved(selectedSeatInfo);
        refreshViews(null);
    }

    /**
     * Generic list clicks are ignored; this screen reacts only to the holder-specific callbacks.
     */
    @Override
    public void onListItemClicked(Object item, Object extra) {

    }

    @Override
    public void onListItemLongClicked(Object item, Object extra) {

    }

    /**
     * Needs an attached listener. onCreateView and refreshViews both depend on it.
     */
    public boolean getIsOlci() {
        return assignFragmentListener.getIsOlci();
    }

    @Override
    public String getChangeID() {
        return assignFragmentListener.getChangeId();
    }

    @Override
    public void removePassengerFromDialog(int position, SeatInfo selectedSeatInfo) {
        if (assignFragmentListener == null) return;
        assignFragmentListener.removePassengerFromDialog(position, selectedSeatInfo);
        refreshViews(null);
    }

    @Override
    public void onSeatAssigned(SeatInfo selectedSeatInfo) {
        if (assignFragmentListener == null) return;
        assignFragmentListener.seatAssigned(selectedSeatInfo);
        refreshViews(null);
    }

    @Override
    public void onSeatAssignedFailure() {
        // Shows the generic error text. The dialog is kept in erroDialog so onErrorOkButtonClicked
        // can dismiss it.
        if (context == null) return;
        erroDialog = new ErrorPopUpDialog(context, this, ViewUtils.getResourceValue("Alert_flight_general_error"));
        erroDialog.show();
    }

    @Override
    public void onRemoveSeatFailure() {
        if (context == null) return;
        erroDialog = new ErrorPopUpDialog(context, this, ViewUtils.getResourceValue("Alert_flight_general_error"));
        erroDialog.show();
    }

    @Override
    public void onSeatAlreadyAssigned(SeatInfo selectedSeatInfo) {
        if (assignFragmentListener == null) return;
        // Refreshes the list first, then lets the host react to the conflicting seat.
        refreshViews(null);
        assignFragmentListener.onSeatAlreadyAssigned(selectedSeatInfo);
    }

    @Override
    public boolean isPassengerWithAccompanyingInfant(OlciPassengerList olciPassengerList) {
        // Checks against the passenger list of the check-in retrieve response.
        return presenter.isPassengerWithAccompanyingInfant(olciPassengerList, getOlciRetrieveResponse().getPaxList());
    }

    @Override
    public String assignedInfantName(OlciPassengerList passengerList) {
        return presenter.getAssignedInfantName(passengerList, getOlciRetrieveResponse().getPaxList());
    }

    /**
     * Picks the message in order: the cmskey of the first error detail entry, then the cmsKey on
     * the error details themselves, then the generic error. Example: an empty detail list with a
     * cmsKey K takes the second branch and looks up K.
     */
    @Override
    public void onOlciSeatAssignFailure(AlviRenError error) {

        String errorCmskey = null;
        String errorDescription = null;

        if (error != null && error.getErrorDetails() != null && !CollectionUtil.isNullOrEmpty(error.getErrorDetails().getErrorDet()) && error.getErrorDetails().getErrorDet().size() > 0 && error.getErrorDetails().getErrorDet().get(0) != null && !TextUtils.isEmpty(error.getErrorDetails().getErrorDet().get(0).getCmskey())) {
            errorCmskey = error.getErrorDetails().getErrorDet().get(0).getCmskey();
            errorDescription = ViewUtils.getOlciExceptionValue(errorCmskey);
        } else if (error != null && error.getErrorDetails() != null && error.getErrorDetails().getCmsKey() != null) {
            errorCmskey = error.getErrorDetails().getCmsKey();
            errorDescription = ViewUtils.getOlciExceptionValue(errorCmskey);
        } else {
            errorDescription = ViewUtils.getResourceValue("Alert_flight_general_error");
        }

        // Nothing is shown if the lookup yields an empty text, or while the activity is gone or
        // finishing.
        if (!TextUtils.isEmpty(errorDescription)) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                erroDialog = new ErrorPopUpDialog(context, this, errorDescription);
                erroDialog.show();
            }
        }
    }

    @Override
    public void onOlciSeatRemoved() {
        if (assignFragmentListener == null) return;
        // Notifies the host, closes the sheet, and then still refreshes the list and count.
        assignFragmentListener.olciSeatRemoved();
        assignFragmentListener.closeAssignFragment();
        refreshViews(null);
    }

    @Override
    public void onErrorOkButtonClicked() { erroDialog.dismiss(); }

    public OlciCheckinResponse getOlciRetrieveResponse() {
        return assignFragmentListener.getOlciRetrieveResponse();
    }

    @Override
    public List<OlciPassengerList> getOlciPaxResponse() { return assignFragmentListener.getOlciPaxResponse(); }

    public OlciSelectExtrasResponse getOlciSelectExtrasResponse() { return assignFragmentListener.getOlciSelectExtrasResponse(); }

    @Override
    public List<OlciCheckInFlight> getOlciFlights() { return assignFragmentListener.getOlciRetrieveResponse().getFlights(); }

    @Override
    public PaxDetailsResponse getPaxDetailsResponse() { return assignFragmentListener.getPaxDetailsExtra(); }

    @Override
    public void onAttach(Context applicationContext) {
        super.onAttach(applicationContext);
        context = applicationContext;
        // The attaching context must implement SeatAssignFragmentListener, or this cast throws
        // ClassCastException.
        assignFragmentListener = (SeatAssignFragmentListener) applicationContext;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing both makes the guarded callbacks no-ops after detach.
        context = null;
        assignFragmentListener = null;
    }

    /**
     * Lets the host push an updated, refiltered list without rebuilding the adapter.
     */
    public void refreshAdapter() {
        setAssignAdapter();
    }

    @Override
    public void showProgressView() {
        if (assignFragmentListener != null) {
            assignFragmentListener.showProgress();
        }
    }

    @Override
    public void hideProgressView() {
        if (assignFragmentListener != null) {
            // Exceptions thrown by the host while hiding progress are printed and swallowed.
            try {
                assignFragmentListener.hideProgress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void seatRemoved(SeatInfo selectedSeat, Long paxId, int pageIndex) {
        if (assignFragmentListener == null) return;
        // The host drops the seat first, then the seat map is redrawn for that passenger and page.
        assignFragmentListener.seatRemoved(selectedSeat);

        try {
            // If the host is not a SeatMapActivity, the cast exception is caught and printed, and
            // the list refresh below still runs.
            SeatMapActivity activity = (SeatMapActivity) getActivity();
            activity.refreshSeatMap(paxId, pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshViews(null);
    }
}
