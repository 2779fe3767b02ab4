package com.alviren.booking.ui.olci.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.ui.olci.CheckInStatus;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.ViewUtils;

/**
 * A check-in passenger row that colours its status views after the passenger's check-in status.
 */
public abstract class OLCIBaseViewHolder extends BaseViewHolder {

    /**
     * The context of the row's view; the rows set it when they are made.
     */
    protected Context context;

    public OLCIBaseViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * The text view that shows the status message of the row.
     */
    public abstract TextView getStatusMessageView();

    /**
     * The views whose background shows the status colour; entries may be null.
     */
    public abstract View[] getViewsForStatusColor();

    protected int getColorOfRes(int colorRes) {
        return ContextCompat.getColor(itemView.getContext(), colorRes);
    }

    protected Drawable getDrawableOfRes(int drawableRes) {
        return AppCompatResources.getDrawable(itemView.getContext(), drawableRes);
    }

    protected String getResourceValueOf(String key) {
        return ViewUtils.getResourceValue(key);
    }

    public void setCheckInStatus(CheckInStatus checkInStatus) {
        int color = getColorOfRes(checkInStatus.getColorRes());
        View[] views = getViewsForStatusColor();
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    view.setBackgroundColor(color);
                }
            }
        }
        TextView statusMessageView = getStatusMessageView();
        if (statusMessageView != null) {
            statusMessageView.setTextColor(color);
        }
    }

    /**
     * Colours the row after the passenger's status on each flight: the first flight on which the
     * passenger is not checked in decides; when checked in on all, the checked-in status does.
     */
    public void setStatusColors(List<String> flightStatuses) {
        CheckInStatus rowStatus = null;
        for (String flightStatus : flightStatuses) {
            CheckInStatus checkInStatus = CheckInStatus.getInstanceOf(flightStatus);
            if (!isCheckedIn(checkInStatus)) {
                setCheckInStatus(checkInStatus);
                return;
            }
            if (rowStatus == null) {
                rowStatus = checkInStatus;
            }
        }
        if (rowStatus != null) {
            setCheckInStatus(rowStatus);
        }
    }

    private static boolean isCheckedIn(CheckInStatus checkInStatus) {
        return checkInStatus == CheckInStatus.CHECKED_IN || checkInStatus == CheckInStatus.BOARDED
                || checkInStatus == CheckInStatus.TRANSIT_CHECKED_IN || checkInStatus == CheckInStatus.TRANSIT_BOARDED;
    }

    /**
     * The legs of all the flights, in flight order.
     */
    protected List<OlciCheckInLeg> getFlightLegs(List<OlciCheckInFlight> flights) {
        List<OlciCheckInLeg> legs = new ArrayList<>();
        if (flights != null) {
            for (OlciCheckInFlight flight : flights) {
                if (flight.getLegs() != null) {
                    legs.addAll(flight.getLegs());
                }
            }
        }
        return legs;
    }

    /**
     * One tab title per flight: its origin and destination, e.g. "DXB - KTM".
     */
    protected List<String> getFlightTitles(List<OlciCheckInFlight> flights) {
        List<String> titles = new ArrayList<>();
        if (flights != null) {
            for (OlciCheckInFlight flight : flights) {
                titles.add(flight.getOrigin() + " - " + flight.getDestination());
            }
        }
        return titles;
    }

    /**
     * One status per flight: checked in when every passenger on all its legs is checked in (or
     * boarded), else not checked in.
     */
    protected List<String> getFlightStatuses(List<OlciCheckInFlight> flights) {
        List<String> statuses = new ArrayList<>();
        if (flights == null) {
            return statuses;
        }
        for (OlciCheckInFlight flight : flights) {
            boolean allCheckedIn = flight.getLegs() != null && !flight.getLegs().isEmpty();
            if (flight.getLegs() != null) {
                for (OlciCheckInLeg leg : flight.getLegs()) {
                    if (leg.getPax() == null || leg.getPax().isEmpty()) {
                        allCheckedIn = false;
                        continue;
                    }
                    for (Pax pax : leg.getPax()) {
                        allCheckedIn = allCheckedIn && isCheckedIn(CheckInStatus.getInstanceOf(pax.getStatus()));
                    }
                }
            }
            statuses.add((allCheckedIn ? CheckInStatus.CHECKED_IN : CheckInStatus.NOT_CHECKED_IN).getStatus());
        }
        return statuses;
    }
}
