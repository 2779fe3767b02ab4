/*
 * Reads a CheckinBoardingPass and a passenger id from the launching intent, keeps the passes that
 * may be shown, and lists them with one OlciBoardingPaxListViewHolder card each. If no pass is
 * left, or if a card's Google Pay action is tapped, an error dialog with the same general message
 * appears. Call order in onCreate matters: the view fields are set only in findViews, the
 * inflation listener registered just before setContentView, and they are used right after that
 * call.
 */
package com.alviren.booking.ui.olci.olciboardingpass.view;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.BoardingPassenger;
import com.alviren.booking.api.models.BoardingPasses;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.ui.activities.BaseNavDrawerActivity;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.olci.olciboardingpass.viewholder.OlciBoardingPaxListViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the boarding passes of a checked-in passenger, one card per flight leg, each with its
 * barcode.
 */
public class OlciBoardingPassActivity extends BaseNavDrawerActivity implements BaseNavDrawerActivity.ContentVIewInflationListener,
        OlciBoardingPaxListViewHolder.BoardingPaxListViewHolderListener<BoardingPasses, Integer>, ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * The intent key for the parcelable CheckinBoardingPass.
     */
    public static final String EXTRA_BOARDING = "extra_boarding";
    /**
     * The intent key for the passenger id as a long; when it is missing, -1 selects every
     * passenger.
     */
    public static final String EXTRA_PASSENGER_ID = "passenger_id";

    private TextView toolBarTitle;
    private TextView notificationCount;
    private ImageView logoImage;
    private AppCompatImageButton upButton;
    private RecyclerView recyclerView;
    /**
     * Kept so that the OK callback can dismiss the dialog.
     */
    private ErrorPopUpDialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewInflationListener(this);
        setContentView(R.layout.activity_boarding_pass);
        setNavBarItems();
        CheckinBoardingPass boardingPass = getIntent().getParcelableExtra(EXTRA_BOARDING);
        long passengerId = getIntent().getLongExtra(EXTRA_PASSENGER_ID, -1);
        List<BoardingPasses> boardingPasses = getBoardingPassesOf(boardingPass, passengerId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BoardingPassListAdapter adapter = new BoardingPassListAdapter(boardingPasses);
        adapter.setOnListItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // The adapter is still set when the list is empty, so an empty list sits behind the error
        // dialog.
        if (boardingPasses.isEmpty()) {
            showError(ViewUtils.getResourceValue("Alert_flight_general_error"));
        }
    }

    /**
     * The issued boarding passes of the passenger with the given id; of every passenger when the
     * id is -1.
     */
    private List<BoardingPasses> getBoardingPassesOf(CheckinBoardingPass boardingPass, long passengerId) {
        List<BoardingPasses> boardingPasses = new ArrayList<>();
        if (boardingPass == null || boardingPass.getPassengers() == null) {
            return boardingPasses;
        }
        for (BoardingPassenger passenger : boardingPass.getPassengers()) {
            // Ids are compared as text, so the long 123 matches the passenger id "123" but not
            // "0123". Passengers marked as BP-restricted are left out.
            if ((passengerId == -1 || String.valueOf(passengerId).equals(passenger.getPassengerId()))
                    && !passenger.getIsBPRestricted() && passenger.getBoardingpasses() != null) {
                for (BoardingPasses pass : passenger.getBoardingpasses()) {
                    // A pass with no issued flag is kept; only an explicit false drops it.
                    if (pass.getBoardingpassIssued() == null || pass.getBoardingpassIssued()) {
                        boardingPasses.add(pass);
                    }
                }
            }
        }
        return boardingPasses;
    }

    private void setNavBarItems() {
        notificationCount.setVisibility(View.GONE);
        logoImage.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(ViewUtils.getResourceValue("BP_title"));
        upButton.setVisibility(View.VISIBLE);
        // The up button behaves like the system back button.
        upButton.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void findViews(DrawerLayout parent) {
        toolBarTitle = parent.findViewById(R.id.toolbar_title);
        notificationCount = parent.findViewById(R.id.notification_count);
        logoImage = parent.findViewById(R.id.logo);
        upButton = parent.findViewById(R.id.upBtn);
        recyclerView = parent.findViewById(R.id.recyclerBoardingView);
    }

    private void showError(String message) {
        // No dialog is created once the activity is finishing, because a dialog needs a live
        // window.
        if (!isFinishing()) {
            errorDialog = new ErrorPopUpDialog(this, this, message);
            errorDialog.show();
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        // errorDialog is null if no dialog has been shown yet.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    @Override
    public boolean isPreLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Wallet passes go through Google Pay, which is not ready on this device: the screen says so.
     */
    @Override
    public void onAddToGPayClicked(BoardingPasses addToWallet, Integer position) {
        showError(ViewUtils.getResourceValue("Alert_flight_general_error"));
    }

    /**
     * Plain taps on a card do nothing.
     */
    @Override
    public void onListItemClicked(Object data, Object intentData) {
    }

    @Override
    public void onListItemLongClicked(Object data, Object intentData) {
    }

    /**
     * One boarding-pass card per leg.
     */
    private static class BoardingPassListAdapter extends BaseAdapter<BoardingPasses> {

        BoardingPassListAdapter(List<BoardingPasses> items) {
            // The click listener is attached in onCreate, after the adapter is constructed.
            super(items, null);
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every view type gets the same boarding-pass card layout, inflated into the parent
            // without attaching it.
            return new OlciBoardingPaxListViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_boarding_pass_item, parent, false));
        }
    }
}
