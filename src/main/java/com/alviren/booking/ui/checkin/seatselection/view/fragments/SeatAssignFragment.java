/*
 * Shows the passengers picked for seat assignment in a bottom panel of the check-in seat map and
 * passes each seat added or removed there back to the host activity. Nearly all data comes from
 * that host, which onAttach casts to SeatAssignFragmentListener, so onAttach must run before
 * onCreateView. onCreateView reads the first flight's passengers and hands them to the presenter,
 * which keeps only the names the host has selected and filters that list again before it reaches
 * SeatAssignAdapter. The host calls refreshAdapter after a seat change to rebuild the list in the
 * same adapter.
 */
package com.alviren.booking.ui.checkin.seatselection.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.CheckInFlight;
import com.alviren.booking.api.models.CheckInSeat;
import com.alviren.booking.api.models.CheckInSeatMap;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.base.ProgressView;
import com.alviren.booking.ui.checkin.seatselection.adapters.SeatAssignAdapter;
import com.alviren.booking.ui.checkin.seatselection.presenter.SeatAssignPresenterImpl;
import com.alviren.booking.ui.checkin.seatselection.presenter.interfaces.SeatAssignPresenter;
import com.alviren.booking.ui.checkin.seatselection.view.interfaces.SeatAssignView;
import com.alviren.booking.ui.checkin.seatselection.viewholders.SeatAssignHeaderViewHolder;
import com.alviren.booking.ui.checkin.seatselection.viewholders.SeatAssignItemViewHolder;
import com.alviren.booking.ui.fragments.BaseFragment;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SeatAssignFragment extends BaseFragment implements SeatAssignView, SeatAssignItemViewHolder.SeatAssignItemHolderListener, SeatAssignHeaderViewHolder.SeatAssignHeaderListener {
    private static final double BOTTOM_SHEET_HEIGHT_RATIO = 0.85;

    @BindView(R.id.tvSelectedCount)
    TextView tvHeader;
    @BindView(R.id.tvClearAll)
    TextView tvClearAll;
    @BindView(R.id.seatAssignRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.arrowDown)
    TextView arrowDown;
    @BindColor(R.color.transparent)
    int transparent;

    /**
     * Kept from onAttach so setVectorDrawables can load drawables.
     */
    private Context context;
    /**
     * Null until the first setAssignAdapter call builds it; later calls reuse it and only swap its
     * data.
     */
    private BaseAdapter adapter;
    private List<Passenger> passengerList;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set in onAttach; the host activity must implement this interface or the cast throws
     * ClassCastException.
     */
    private SeatAssignFragmentListener assignFragmentListener;
    /**
     * Read again from the host on every setAssignAdapter call, so the list always follows the
     * host's current selection.
     */
    ArrayList<String> selectedPaxNames;
    private SeatAssignPresenter presenter;

    /**
     * Contract for the host activity: it supplies the check-in response, seat quote, page index
     * and selected seat, receives seat changes and close requests, and shows progress through the
     * inherited ProgressView methods.
     */
    public interface SeatAssignFragmentListener extends ProgressView {

        void closeAssignFragment();

        void seatAssigned(CheckInSeat checkInSeat);

        void seatRemoved(CheckInSeat checkInSeat);

        int getSeatCount();

        int getPageIndex();

        CheckinResponse getCheckinRes();

        ArrayList<String> selectedPax();

        CheckInSeatMap getSeatQuote();

        CheckInSeat getSelectedSeatInfo();

        boolean isPreLollipop();
    }

    /**
     * The bundle stays empty, so nothing is read from arguments; all data comes from the host.
     */
    public static SeatAssignFragment newInstance() {
        SeatAssignFragment seatAssignFragment = new SeatAssignFragment();
        Bundle bundle = new Bundle();
        seatAssignFragment.setArguments(bundle);
        return seatAssignFragment;
    }

    /**
     * Needs presenter and passengerList set first, which onCreateView does. The seat info, page
     * index and seat quote are passed only when the adapter is built, so later refreshes change
     * just the passenger list.
     */
    private void setAssignAdapter() {
        selectedPaxNames = assignFragmentListener.selectedPax();
        List<Passenger> mannuallySeatedPassengers = presenter.selectPassengers(passengerList, selectedPaxNames);
        List<Passenger> seatAssignPassengers = presenter.getFilteredPassengerList(mannuallySeatedPassengers);
        if (adapter == null) {
            adapter = new SeatAssignAdapter(seatAssignPassengers, assignFragmentListener.getSelectedSeatInfo(), assignFragmentListener.getPageIndex(), assignFragmentListener.getSeatQuote());
            adapter.setOnListItemClickListener(this);
            mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(seatAssignPassengers);
        }
    }

    private void setViews() {
        // Seat count first, then the localized label; a count of 2 gives "2 " followed by the
        // label.
        tvHeader.setText(String.format("%s %s", assignFragmentListener.getSeatCount(), ViewUtils.getResourceValue("Seat_selectCount")));
        tvClearAll.setText(ViewUtils.getResourceValue("Seat_clear_all"));
        // The label is set even though the view is hidden.
        tvClearAll.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.seat_assign_layout, container, false);
        ButterKnife.bind(this, view);
        // Must come before setAssignAdapter, which uses the presenter to filter passengers.
        presenter = new SeatAssignPresenterImpl(this);
        // Only the first flight's passengers are listed; the response comes from the host, so
        // onAttach must already have run.
        passengerList = ((CheckInFlight) getPaxDetailResponse().getJourneyDetails().getFlights().get(0)).getPassengers();
        setAssignAdapter();
        setViews();
        setVectorDrawables();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        assignFragmentListener = (SeatAssignFragmentListener) context;
    }

    /**
     * The header container, the down arrow and the count text all close the panel through the
     * host.
     */
    @OnClick(R.id.headerContainer)
    public void onAssignFragCloseClicked() {
        onAssignFragmentCloseClicked();
    }

    @OnClick(R.id.arrowDown)
    public void onArrowDownClicked() {
        onAssignFragmentCloseClicked();
    }

    @OnClick(R.id.tvSelectedCount)
    public void onAssignFragmentCloseClicked() {
        assignFragmentListener.closeAssignFragment();
    }

    /**
     * Row clicks are ignored here; rows report through onSeatAssigned and seatRemoved instead.
     */
    @Override
    public void onListItemClicked(Object data, Object view) {
    }

    @Override
    public int getPageIndex() {
        return assignFragmentListener.getPageIndex();
    }

    @Override
    public void onListItemLongClicked(Object data, Object view) {
    }

    /**
     * Forwarded unchanged so the host keeps the seat state and can then call refreshAdapter.
     */
    @Override
    public void onSeatAssigned(CheckInSeat checkInSeat) {
        assignFragmentListener.seatAssigned(checkInSeat);
    }

    @Override
    public void seatRemoved(CheckInSeat checkInSeat) {
        assignFragmentListener.seatRemoved(checkInSeat);
    }

    /**
     * Call only after onCreateView, since the first build writes to recyclerView.
     */
    public void refreshAdapter() {
        setAssignAdapter();
    }

    @Override
    public CheckinResponse getPaxDetailsResponse() {
        return assignFragmentListener.getCheckinRes();
    }

    /**
     * Returns the same host response as getPaxDetailsResponse.
     */
    @Override
    public CheckinResponse getPaxDetailResponse() {
        return assignFragmentListener.getCheckinRes();
    }

    @Override
    public void showProgressView() {
        // The null check covers calls made before onAttach has set the listener.
        if (assignFragmentListener != null) {
            assignFragmentListener.showProgress();
        }
    }

    @Override
    public boolean isPreLollipop() {
        return assignFragmentListener.isPreLollipop();
    }

    @Override
    public void hideProgressView() {
        if (assignFragmentListener != null) {
            assignFragmentListener.hideProgress();
        }
    }

    /**
     * Before Lollipop, vector icons are loaded through AppCompatResources, which supports vector
     * drawables on older platforms, and attached in code.
     */
    public void setVectorDrawables() {
        if (assignFragmentListener.isPreLollipop()) {
            tvClearAll.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, R.drawable.svg_delete_icon_blue), null, null);
            tvHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, R.drawable.svg_seat_assign_hide_icon), null);
        }
    }
}
