/*
 * Fills a grid with one cell per extra the passenger holds on a leg: a title, the chosen value,
 * and an icon picked by extra type. Each cell can also show a link. On a seat cell where a seat
 * change is allowed, the link calls the item listener. On any other cell, the link opens a dialog
 * with the extra's popup text. The listener is set after construction; until it is set,
 * seat-change taps do nothing.
 */
package com.alviren.booking.ui.olci.olciselectpax.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;

import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciSelectedSSR;
import com.alviren.booking.databinding.LayoutOlciSelectedSsrBinding;
import com.alviren.booking.ui.olci.olciselectpax.interfaces.OlciItemListener;

import java.util.List;

/**
 * Grid of a passenger's extras on one leg (seat, baggage, meal, assist): one cell per extra with
 * its title, what is chosen, and a link that changes the seat or explains the extra.
 */
public class OlciSsrAdapter extends BaseAdapter {

    private static final String SSR_SEAT = "Seat";
    /**
     * Passenger type for which the seat-change link is withheld.
     */
    private static final int INFANT = 5;

    private final Context context;
    private final List<OlciSelectedSSR> selectedSsrs;
    private final boolean seatChangeVisibility;
    private final Integer passengerType;
    private final boolean isPassengerCheckedIn;
    private OlciItemListener olciItemListener;

    public OlciSsrAdapter(Context context, List<OlciSelectedSSR> selectedSsrs, boolean seatChangeVisibility,
                          Integer passengerType, boolean isPassengerCheckedIn) {
        this.context = context;
        // Held as given; a null list yields an empty grid.
        this.selectedSsrs = selectedSsrs;
        this.seatChangeVisibility = seatChangeVisibility;
        this.passengerType = passengerType;
        this.isPassengerCheckedIn = isPassengerCheckedIn;
    }

    public void setOlciItemListener(OlciItemListener olciItemListener) {
        this.olciItemListener = olciItemListener;
    }

    @Override
    public int getCount() {
        return selectedSsrs == null ? 0 : selectedSsrs.size();
    }

    @Override
    public OlciSelectedSSR getItem(int position) {
        // No null or range check; the grid asks only for positions below getCount.
        return selectedSsrs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is rebound to its existing views instead of being inflated again.
        LayoutOlciSelectedSsrBinding binding = convertView == null
                ? LayoutOlciSelectedSsrBinding.inflate(LayoutInflater.from(context), parent, false)
                : LayoutOlciSelectedSsrBinding.bind(convertView);
        final OlciSelectedSSR ssr = getItem(position);
        binding.selectedSSRtext.setText(ssr.getSsrTitle());
        binding.selectedSSRSubText.setText(ssr.getSelectedSsrString());
        // Any type not matched in getIconOf, including null, shows the seat icon.
        binding.selectedSSRImage.setImageDrawable(AppCompatResources.getDrawable(context, getIconOf(ssr.getSsrType())));

        // A seat change needs all four conditions: a seat extra (any case), changes enabled, a
        // passenger not yet checked in, and a passenger type other than INFANT. A null passenger
        // type counts as not INFANT.
        final boolean isSeatChange = SSR_SEAT.equalsIgnoreCase(ssr.getSsrType()) && seatChangeVisibility
                && !isPassengerCheckedIn && (passengerType == null || passengerType != INFANT);
        // Example: a seat cell for a checked-in passenger that has link text and a popup
        // description shows the link, but it opens the dialog, not a seat change. With no popup
        // description it shows no link.
        if (!TextUtils.isEmpty(ssr.getLink()) && (isSeatChange || !TextUtils.isEmpty(ssr.getPopupDescription()))) {
            binding.selectedSSRLinkTV.setVisibility(View.VISIBLE);
            binding.selectedSSRLinkTV.setText(ssr.getLink());
            binding.selectedSSRLinkTV.setEnabled(ssr.isEnabled());
            binding.selectedSSRLinkTV.setOnClickListener(v -> {
                if (isSeatChange) {
                    if (olciItemListener != null) {
                        olciItemListener.onOlciSeatChangeClicked(true);
                    }
                } else {
                    new AlertDialog.Builder(context)
                            .setTitle(ssr.getPopupTitle())
                            .setMessage(ssr.getPopupDescription())
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                }
            });
        } else {
            // The click listener is cleared as well, so a recycled cell does not keep the previous
            // extra's action.
            binding.selectedSSRLinkTV.setVisibility(View.GONE);
            binding.selectedSSRLinkTV.setOnClickListener(null);
        }
        return binding.getRoot();
    }

    /**
     * Type names are compared ignoring case.
     */
    private int getIconOf(String ssrType) {
        if ("Baggage".equalsIgnoreCase(ssrType)) {
            return R.drawable.svg_extra_baggage;
        } else if ("Meal".equalsIgnoreCase(ssrType)) {
            return R.drawable.svg_extra_meals;
        } else if ("ASSIST".equalsIgnoreCase(ssrType)) {
            return R.drawable.svg_extras_assist;
        }
        return R.drawable.svg_extra_seat;
    }
}
