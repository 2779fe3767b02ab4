/*
 * Flattens one check-in response into a single row list: the flights first, then the passengers,
 * and last the response object itself as the disclaimer row. The view type of a row depends only
 * on its position against the flight count and the list end. When the list is built, a copy is
 * taken of the primary passenger's contact entries, so the two comparison methods can tell edited
 * contact details from the ones the booking had. It also holds the open FFP row and a pending
 * scroll for its view holders, and hands scroll requests to the hosting screen when that screen
 * supports them.
 */
package com.alviren.booking.ui.olci.olciselectpax.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alviren.booking.R;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciContactInfo;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.common.IChildViewScrollHelper;
import com.alviren.booking.ui.common.model.ScrollInfo;
import com.alviren.booking.ui.olci.CheckInStatus;
import com.alviren.booking.ui.olci.olciselectpax.interfaces.OlciItemListener;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciDisclaimerListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciPaxListViewHolder;
import com.alviren.booking.ui.olci.olciselectpax.viewholder.OlciSelectPaxTripListViewHolder;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The passenger selection list of online check-in: one trip row per flight (the last one heads
 * the passengers), one row per passenger, then the disclaimer with the contact details and the
 * questionnaire.
 */
public class OlciDetailsListAdapter extends BaseAdapter<Object> {

    private static final int TRIP_VIEW_TYPE = 0;
    private static final int PAX_VIEW_TYPE = 2;
    private static final int DISCLAIMER_VIEW_TYPE = 3;

    private final OlciCheckinResponse checkinResponse;
    private final Context context;
    /**
     * The primary passenger's contact details as the booking held them when the list was made:
     * type, field, country code and phone of each entry.
     */
    private final List<String[]> initialContacts = new ArrayList<>();
    /**
     * Layout position of the passenger whose FFP field was opened last; -1 means none.
     */
    private int clickedFFPPosition = -1;
    /**
     * Pending scroll kept for the view holders; null until set.
     */
    private ScrollInfo scrollInfo;

    public OlciDetailsListAdapter(OlciCheckinResponse checkinResponse, Context context) {
        // The rows are built in a static helper because they are passed to super, before this
        // adapter's own fields are assigned.
        super(getRowsOf(checkinResponse), null);
        this.checkinResponse = checkinResponse;
        this.context = context;
        // Runs after checkinResponse is assigned, because it reads that field.
        keepInitialContacts();
    }

    private static List<Object> getRowsOf(OlciCheckinResponse checkinResponse) {
        List<Object> rows = new ArrayList<>();
        // A null response gives no rows at all, not even the disclaimer.
        if (checkinResponse == null) {
            return rows;
        }
        if (checkinResponse.getFlights() != null) {
            rows.addAll(checkinResponse.getFlights());
        }
        if (checkinResponse.getPaxList() != null) {
            rows.addAll(checkinResponse.getPaxList());
        }
        // Example: 2 flights and 3 passengers give 6 rows. Positions 0 and 1 are trips, 2 to 4 are
        // passengers, and 5 is this response, which the disclaimer row receives.
        rows.add(checkinResponse);
        return rows;
    }

    private void keepInitialContacts() {
        if (checkinResponse == null || checkinResponse.getPaxList() == null) {
            return;
        }
        for (OlciPaxList pax : checkinResponse.getPaxList()) {
            // A null primary flag counts as not primary.
            if (Boolean.TRUE.equals(pax.getIsPrimaryPassenger()) && pax.getContactInfo() != null) {
                for (OlciContactInfo info : pax.getContactInfo()) {
                    if (info != null) {
                        // The slots are, in order, type, field, country code and phone, and the
                        // comparison methods read them by index 0 to 3.
                        initialContacts.add(new String[]{info.getContactType(), info.getContactField(),
                                info.getCountryCode(), info.getContactPhone()});
                    }
                }
                // Stops at the first primary passenger that has a contact list, so the contacts of
                // any later primary passenger are not kept.
                return;
            }
        }
    }

    private int getFlightCount() {
        return checkinResponse == null || checkinResponse.getFlights() == null ? 0 : checkinResponse.getFlights().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Trips come first. With no flights and no passengers, the single row is position 0, which
        // equals getItemCount() - 1, so it becomes the disclaimer.
        if (position < getFlightCount()) {
            return TRIP_VIEW_TYPE;
        } else if (position == getItemCount() - 1) {
            return DISCLAIMER_VIEW_TYPE;
        }
        return PAX_VIEW_TYPE;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TRIP_VIEW_TYPE:
                return new OlciSelectPaxTripListViewHolder(inflater.inflate(R.layout.olci_layout_item, parent, false));
            case DISCLAIMER_VIEW_TYPE:
                return new OlciDisclaimerListViewHolder(inflater.inflate(R.layout.olci_disclaimer, parent, false));
            default:
                // Passenger rows get the hosting context as their OlciItemListener only when that
                // context implements it; otherwise they get null.
                return new OlciPaxListViewHolder(inflater.inflate(R.layout.olci_selector, parent, false),
                        context instanceof OlciItemListener ? (OlciItemListener) context : null);
        }
    }

    /**
     * True when every passenger stands checked in (or boarded) on every leg.
     */
    public boolean isAllPaxCheckedIn() {
        if (checkinResponse == null || checkinResponse.getFlights() == null) {
            return false;
        }
        // Stays false when no leg lists any passenger, so an empty booking never counts as all
        // checked in.
        boolean anyPax = false;
        for (OlciCheckInFlight flight : checkinResponse.getFlights()) {
            if (flight.getLegs() == null) {
                continue;
            }
            for (OlciCheckInLeg leg : flight.getLegs()) {
                if (leg.getPax() == null) {
                    continue;
                }
                for (Pax pax : leg.getPax()) {
                    anyPax = true;
                    String status = pax.getStatus();
                    // Only these four statuses count; the first passenger with any other status
                    // ends the check with false.
                    if (!(CheckInStatus.CHECKED_IN.isStatusSameAs(status) || CheckInStatus.BOARDED.isStatusSameAs(status)
                            || CheckInStatus.TRANSIT_CHECKED_IN.isStatusSameAs(status) || CheckInStatus.TRANSIT_BOARDED.isStatusSameAs(status))) {
                        return false;
                    }
                }
            }
        }
        return anyPax;
    }

    /**
     * True when the booking held this value under this contact type (both compared ignoring
     * case).
     */
    public boolean isValueSameAsInitial(String data, String type) {
        // Only the first entry of the matching type is compared. A null type never matches, so it
        // gives false.
        for (String[] contact : initialContacts) {
            if (type != null && type.equalsIgnoreCase(contact[0])) {
                return data != null && data.equalsIgnoreCase(contact[1]);
            }
        }
        return false;
    }

    /**
     * True when the booking's first mobile phone entry held this country code and number; blank
     * on both sides counts as the same.
     */
    public boolean isValueSameAsInitialForContact(String countryCode, String mobileNumber) {
        for (String[] contact : initialContacts) {
            // Only the first entry whose type is MobilePhone (any case) is compared; other phone
            // types are not considered.
            if ("MobilePhone".equalsIgnoreCase(contact[0])) {
                return isSame(contact[2], countryCode) && isSame(contact[3], mobileNumber);
            }
        }
        return false;
    }

    private boolean isSame(String initial, String value) {
        // Blank means null or empty after trimming, on both sides. Otherwise the match is exact
        // and case-sensitive with no trimming: initial " " and value null match, but initial "65"
        // and value "65 " do not.
        return (StringUtils.isNullOrEmptyWhileTrim(initial) && StringUtils.isNullOrEmptyWhileTrim(value))
                || (value != null && value.equals(initial));
    }

    public int getClickedFFPPosition() {
        return clickedFFPPosition;
    }

    public void clickedFFPPosition(int position) {
        this.clickedFFPPosition = position;
    }

    public ScrollInfo getScrollInfo() {
        return scrollInfo;
    }

    public void setScrollInfo(ScrollInfo scrollInfo) {
        this.scrollInfo = scrollInfo;
    }

    /**
     * Does nothing when the hosting context does not implement IChildViewScrollHelper.
     */
    public void scrollToView(int position, View view, int offset) {
        if (context instanceof IChildViewScrollHelper) {
            ((IChildViewScrollHelper) context).scrollToView(position, view, offset);
        }
    }
}
