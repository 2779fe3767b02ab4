/*
 * Reads the passenger's flight, quote and previous choices from the launching intent, shows that
 * flight's baggage through OlciBaggageAdapter, and returns the updated choice list as the result.
 * pagerPosition selects both the quote and the flight, and indexes the passenger's chosen-baggage
 * list, which is padded so that slot always exists. Quotes come from the check-in extras when
 * is_checkin is set, and from the booking's optional extras otherwise. Clicks from the option rows
 * arrive through OlciBaggageItemHolderListener, whose other methods let the rows ask about stock,
 * cabin, conversions and the not-available popup.
 */
package com.alviren.booking.ui.selectextras.baggage.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.BaggageQuote;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.databinding.BaggageDetailListViewBinding;
import com.alviren.booking.ui.activities.BaseActivity;
import com.alviren.booking.ui.selectextras.baggage.adapter.OlciBaggageAdapter;
import com.alviren.booking.ui.selectextras.baggage.viewholders.OlciBaggageItemViewHolder;
import com.alviren.booking.ui.views.ErrorPopUpDialog;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The baggage that one passenger can buy on one flight, opened from a baggage row of the extras
 * screen (booking or check-in). The passenger's choice for the flight goes back to the extras
 * screen in the passenger's list of chosen baggage, one slot per flight, with the row's position.
 */
public class BaggageActivity extends BaseActivity implements OlciBaggageItemViewHolder.OlciBaggageItemHolderListener,
        ErrorPopUpDialog.ErrorPopUpDialogListener {

    /**
     * Compared with the fare's cabin without regard to case.
     */
    private static final String CABIN_ECONOMY = "economy";

    private BaggageDetailListViewBinding binding;
    private OlciBaggageAdapter adapter;
    /**
     * One slot per flight, indexed by pagerPosition; null means nothing is chosen for that flight.
     * The whole list is sent back, so the other flights' slots pass through unchanged.
     */
    private ArrayList<BaggageInfo> selectedBaggageInfos;
    private List<BaggageInfo> baggageOptions;
    private int pagerPosition;
    private boolean isOlci;
    private OptionalExtrasResponse optionalExtrasResponse;
    private PaxDetailsResponse paxDetailsResponse;
    private ErrorPopUpDialog errorPopUpDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaggageDetailListViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isOlci = getIntent().getBooleanExtra("is_checkin", false);
        // A negative position from the intent is raised to 0 so it can index the lists.
        pagerPosition = Math.max(0, getIntent().getIntExtra("extra_pager_position", 0));
        paxDetailsResponse = getIntent().getParcelableExtra("extra_pax_details");
        optionalExtrasResponse = (OptionalExtrasResponse) getIntent().getSerializableExtra("extra_optional_extras");
        List<BaggageInfo> selected = (List<BaggageInfo>) getIntent().getSerializableExtra("extra_selected_baggage_list");
        selectedBaggageInfos = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
        // Pads with null until the slot exists, so get and set at pagerPosition cannot fail. For
        // example, one entry and position 2 add two nulls, giving size 3.
        while (selectedBaggageInfos.size() <= pagerPosition) {
            selectedBaggageInfos.add(null);
        }
        setUpList();
        binding.BaggageDoneBtn.setOnClickListener(view -> onDoneClicked());
    }

    private BaggageQuote getBaggageQuote() {
        List<BaggageQuote> quotes = null;
        if (isOlci) {
            OlciSelectExtrasResponse olciSelectExtrasResponse = getIntent().getParcelableExtra("extras_ssr");
            quotes = olciSelectExtrasResponse == null ? null : olciSelectExtrasResponse.getBaggageQuotes();
        } else if (optionalExtrasResponse != null) {
            quotes = optionalExtrasResponse.getBaggageQuotes();
        }
        // A position past the end of the quotes gives no quote, and the list then shows only the
        // header.
        return quotes != null && pagerPosition < quotes.size() ? quotes.get(pagerPosition) : null;
    }

    private Flight getFlight() {
        if (paxDetailsResponse == null || paxDetailsResponse.getSelectedFlights() == null
                || pagerPosition >= paxDetailsResponse.getSelectedFlights().size()) {
            return null;
        }
        return paxDetailsResponse.getSelectedFlights().get(pagerPosition);
    }

    /**
     * The options of the flight, the passenger's current choice marked.
     */
    private void setUpList() {
        BaggageQuote baggageQuote = getBaggageQuote();
        baggageOptions = new ArrayList<>();
        if (baggageQuote != null && baggageQuote.getBaggageInfo() != null) {
            BaggageInfo chosen = selectedBaggageInfos.get(pagerPosition);
            for (BaggageInfo option : baggageQuote.getBaggageInfo()) {
                // Each option's selected flag is reset from the stored choice by code type, so an
                // option stays marked only if it matches the passenger's earlier choice for this
                // flight.
                option.setSelected(chosen != null && chosen.getCodeType() != null && chosen.getCodeType().equals(option.getCodeType()));
                baggageOptions.add(option);
            }
        }
        Flight flight = getFlight();
        // Without a flight the title is empty and both weights stay null, so the header hides both
        // allowance blocks.
        String title = flight == null ? "" : String.format("%s - %s", flight.getOrigin(), flight.getDest());
        String cabinWeight = null;
        String checkinWeight = null;
        if (flight != null && flight.getSelectedFare() != null) {
            checkinWeight = flight.getSelectedFare().getCheckinWeightFromBaggageDescription();
            cabinWeight = flight.getSelectedFare().getBaggageDescription();
        }
        adapter = new OlciBaggageAdapter(baggageOptions, baggageQuote, title, cabinWeight, checkinWeight);
        // Needed because the adapter is built with a null listener; the rows reach this activity
        // through it.
        adapter.setOnListItemClickListener(this);
        binding.baggageDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.baggageDetailsRecyclerView.setAdapter(adapter);
    }

    /**
     * Only one option can be chosen on a flight: choosing one gives up the others, and choosing
     * the chosen one again gives it up.
     */
    @Override
    public void onBaggageItemClicked(BaggageInfo baggageInfo, int pos, boolean select) {
        for (BaggageInfo option : baggageOptions) {
            // Compares by identity, so only the clicked object itself is marked; with select false
            // every option is cleared.
            option.setSelected(select && option == baggageInfo);
        }
        // A new BaggageInfo built from the option is stored rather than the option itself, and
        // deselecting empties this flight's slot.
        selectedBaggageInfos.set(pagerPosition, select ? new BaggageInfo(baggageInfo) : null);
        adapter.refreshList();
    }

    private void onDoneClicked() {
        Intent intent = new Intent();
        intent.putExtra("extra_selected_baggage_list", selectedBaggageInfos);
        // Echoes back the row position the extras screen passed in, or -1 when none was given, so
        // the caller can tell which row to update.
        intent.putExtra("extra_item_position", getIntent().getIntExtra("extra_item_position", -1));
        intent.putExtra("extra_pager_position", pagerPosition);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Baggage quotes carry no stock, so every option offered can be bought.
     */
    @Override
    public boolean isBaggageRemaining(BaggageInfo baggageInfo) {
        return baggageInfo != null;
    }

    @Override
    public boolean isEconomy() {
        Flight flight = getFlight();
        // With no flight or no fare, the cabin counts as economy.
        return flight == null || flight.getSelectedFare() == null || CABIN_ECONOMY.equalsIgnoreCase(flight.getSelectedFare().getCabin());
    }

    @Override
    public void showBaggageNotAvailablePopup() {
        errorPopUpDialog = new ErrorPopUpDialog(this, this, ViewUtils.getResourceValue("Alert_flight_general_error"));
        // The dialog is shown only while the activity is not finishing.
        if (!isFinishing()) {
            errorPopUpDialog.show();
        }
    }

    @Override
    public void onErrorOkButtonClicked() {
        if (errorPopUpDialog != null) {
            errorPopUpDialog.dismiss();
        }
    }

    @Override
    public Map getConversions() {
        return optionalExtrasResponse == null ? null : optionalExtrasResponse.getConversions();
    }

    @Override
    public void onListItemClicked(Object item, Object extra) {
    }

    @Override
    public void onListItemLongClicked(Object item, Object extra) {
    }
}
