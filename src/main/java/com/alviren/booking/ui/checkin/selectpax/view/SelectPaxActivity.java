/*
 * Lists the first flight's passengers who can still check in, lets the user tick them, and opens
 * EditDetailsActivity with the response and the ticked passenger ids. Selection lives in each
 * Passenger's select flag, which the adapter's rows and this activity share. After select-all, the
 * activity refreshes the adapter and works out again whether Continue is enabled. An infant and
 * its adult are ticked together through selectParent and selectInfant. Continuing with nothing
 * ticked shows an error dialog instead of moving on.
 */
package com.alviren.booking.ui.checkin.selectpax.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.CheckInFlight;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.checkin.confirmation.viewholder.CheckinConfListViewHolder;
import com.alviren.booking.ui.checkin.editdetails.view.EditDetailsActivity;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The older check-in's passenger selection: the passengers of the booking that are not checked in
 * yet; the ticked ones go on to EditDetailsActivity.
 */
public class SelectPaxActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        CheckinConfListViewHolder.CheckinConfListViewHolderListener, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Intent key under which the caller passes the check-in response.
     */
    public static final String EXTRA_CHECKIN_RESPONSE = "checkin_response";
    /**
     * Passenger type values compared with getPassengerType in selectParent and selectInfant.
     */
    private static final int ADULT = 1;
    private static final int INFANT = 5;

    private TextView toolBarTitle;
    private TextView notificationCount;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private RecyclerView recyclerviewPassenger;
    private TextView checkInPassengers;
    private TextView checkInSelectAll;
    private Button btnContinue;
    private BaseAdapter<Passenger> passengerAdapter;
    private CheckinResponse checkinResponse;
    /**
     * One final list, cleared and refilled. The adapter holds this same instance, so flag changes
     * show once the adapter is notified.
     */
    private final List<Passenger> passengers = new ArrayList<>();
    private ErrorPopUpDialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_checkin_selectpax);
        checkinResponse = getIntent().getParcelableExtra(EXTRA_CHECKIN_RESPONSE);
        setNavBarItems();
        setPassengers();
    }

    @Override
    public void findViews(DrawerLayout parent) {
        toolBarTitle = parent.findViewById(R.id.toolbar_title);
        notificationCount = parent.findViewById(R.id.notification_count);
        logoImage = parent.findViewById(R.id.logo);
        upButton = parent.findViewById(R.id.upBtn);
        recyclerviewPassenger = parent.findViewById(R.id.recyclerviewPassenger);
        checkInPassengers = parent.findViewById(R.id.checkInPassengers);
        checkInSelectAll = parent.findViewById(R.id.checkInSelectAll);
        btnContinue = parent.findViewById(R.id.btnContinue);
    }

    private void setNavBarItems() {
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(ViewUtils.getResourceValue("Checkin_Passenger_title"));
        upButton.setVisibility(View.VISIBLE);
        upButton.setOnClickListener(view -> onBackPressed());
        checkInPassengers.setText(ViewUtils.getResourceValue("Checkin_Passenger_select"));
        checkInSelectAll.setText(ViewUtils.getResourceValue("Checkin_Passenger_select_all"));
        checkInSelectAll.setOnClickListener(view -> selectAll());
        btnContinue.setOnClickListener(view -> onContinueClicked());
    }

    /**
     * The passengers of the first flight whose check-in is not done or disabled.
     */
    private void setPassengers() {
        passengers.clear();
        // Any missing link leaves the list empty: no rows are shown and Continue stays disabled.
        if (checkinResponse != null && checkinResponse.getJourneyDetails() != null
                && !CollectionUtil.isNullOrEmpty(checkinResponse.getJourneyDetails().getFlights())) {
            CheckInFlight flight = checkinResponse.getJourneyDetails().getFlights().get(0);
            if (flight.getPassengers() != null) {
                for (Passenger passenger : flight.getPassengers()) {
                    // Passengers already checked in, or with check-in disabled, are left out; the
                    // rest start unticked.
                    if (!passenger.getMACSCheckInStatus() && !Boolean.TRUE.equals(passenger.getIsCheckinDisabled())) {
                        passenger.setSelectFlag(false);
                        passengers.add(passenger);
                    }
                }
            }
        }
        passengerAdapter = new BaseAdapter<>(passengers, BaseAdapter.CHECKIN_CONF_LIST_VIEW_HOLDER, R.layout.checkin_conf_selector, null);
        passengerAdapter.setOnListItemClickListener(this);
        recyclerviewPassenger.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewPassenger.setAdapter(passengerAdapter);
        // All flags were just reset, so Continue starts disabled.
        changeButtonColor(null);
    }

    private void selectAll() {
        // Stays true only if every passenger is ticked. Example: two of three ticked gives false,
        // so the next loop ticks all three; a second press then unticks all three.
        boolean allSelected = true;
        for (Passenger passenger : passengers) {
            allSelected = allSelected && Boolean.TRUE.equals(passenger.getSelectFlag());
        }
        for (Passenger passenger : passengers) {
            passenger.setSelectFlag(!allSelected);
        }
        passengerAdapter.notifyDataSetChanged();
        changeButtonColor(null);
    }

    private void onContinueClicked() {
        ArrayList<String> passengerIds = new ArrayList<>();
        for (Passenger passenger : passengers) {
            if (Boolean.TRUE.equals(passenger.getSelectFlag())) {
                // Ids go as strings, the form the later screens compare against.
                passengerIds.add(String.valueOf(passenger.getPassengerId()));
            }
        }
        if (passengerIds.isEmpty()) {
            showError(ViewUtils.getResourceValue("OLCI_PaxList_select_pax_error"));
            return;
        }
        Intent intent = new Intent(this, EditDetailsActivity.class);
        intent.putExtra(EditDetailsActivity.EXTRA_CHECKIN_REESPONSE, checkinResponse);
        // The ids go under the "array_list" key, which the receiving screen reads back.
        intent.putStringArrayListExtra("array_list", passengerIds);
        startActivity(intent);
    }

    private void showError(String message) {
        // No dialog is shown on an activity that is finishing.
        if (!isFinishing()) {
            // Kept in a field so onErrorOkButtonClicked can dismiss it.
            errorDialog = new ErrorPopUpDialog(this, this, message);
            errorDialog.show();
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    /**
     * An infant's adult is ticked or unticked with the infant.
     */
    @Override
    public void selectParent(long travelsWithPassengerId, boolean isSelect) {
        for (Passenger passenger : passengers) {
            // The null check guards the unboxing for the comparison. Example: a row that calls
            // this with 12 ticks or unticks the adult whose id is 12.
            if (passenger.getPassengerType() == ADULT && passenger.getPassengerId() != null
                    && passenger.getPassengerId() == travelsWithPassengerId) {
                passenger.setSelectFlag(isSelect);
            }
        }
        passengerAdapter.notifyDataSetChanged();
    }

    /**
     * An adult's infant is ticked or unticked with the adult.
     */
    @Override
    public void selectInfant(long passengerId, boolean isSelect) {
        for (Passenger passenger : passengers) {
            // Matches infants whose travelling-with id is this adult's id, with the same null
            // guard before unboxing.
            if (passenger.getPassengerType() == INFANT && passenger.getTravelsWithPassengerId() != null
                    && passenger.getTravelsWithPassengerId() == passengerId) {
                passenger.setSelectFlag(isSelect);
            }
        }
        passengerAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isPreLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Continue is enabled while at least one passenger is ticked.
     */
    @Override
    public boolean changeButtonColor(Passenger passengerItem) {
        // Returns true if at least one passenger is ticked; Continue is enabled by the same
        // result.
        boolean anySelected = false;
        for (Passenger passenger : passengers) {
            anySelected = anySelected || Boolean.TRUE.equals(passenger.getSelectFlag());
        }
        btnContinue.setEnabled(anySelected);
        return anySelected;
    }

    @Override
    public void onListItemClicked(Object data, Object intentData) {
    }

    @Override
    public void onListItemLongClicked(Object data, Object intentData) {
    }
}
