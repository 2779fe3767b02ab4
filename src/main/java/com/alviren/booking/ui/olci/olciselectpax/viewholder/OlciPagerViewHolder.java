/*
 * Renders one page of a check-in pager for a single passenger: the header with flight, check-in
 * status, cabin and fare, and a grid of extras rows. The constructor flattens every leg of the
 * check-in response into legList and keeps an unfiltered copy in actualLegList. Each render takes
 * a passenger, rebuilds legList from that copy with only the legs that carry the passenger, and
 * then rebuilds the views. The rows come from the passenger's included extras, plus placeholder
 * rows for extras that are absent; they are sorted by record number and handed to an
 * OlciSsrAdapter on the grid. setAdapter must have been called before the seat-change click
 * handler runs.
 */
package com.alviren.booking.ui.olci.olciselectpax.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.CheckinIncludedExtra;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.FareBrand;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciSelectedSSR;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.models.PaxRestrictions;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.olci.CheckInStatus;
import com.alviren.booking.ui.olci.olciselectpax.adapter.OlciSsrAdapter;
import com.alviren.booking.ui.olci.olciselectpax.interfaces.OlciItemListener;
import com.alviren.booking.ui.selectextras.landing.adapters.OlciPagerAdapter;
import com.alviren.booking.ui.viewholders.BasePagerViewHolder;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.MasterResourceFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A pager page bound once to its layout and then re-rendered with different passengers, so the
 * name fields are reset on each render.
 */
public class OlciPagerViewHolder extends BasePagerViewHolder {

    @BindView(R.id.flightDestin)
    TextView flightDestin;
    @BindView(R.id.seatChange)
    TextView seatChange;
    @BindView(R.id.cabinClass)
    TextView cabinClass;
    @BindView(R.id.checkClass)
    TextView checkClass;
    @BindView(R.id.checkinStatus)
    TextView checkinStatus;
    @BindString(R.string.baggage)
    String baggage;
    @BindString(R.string.meal)
    String meal;
    @BindString(R.string.seat)
    String seat;
    @BindString(R.string.olci_ife)
    String ife;
    @BindString(R.string.olci_ssr_handbag)
    String handBag;
    @BindString(R.string.infant)
    String infant;
    @BindString(R.string.child)
    String child;
    @BindString(R.string.adult)
    String adult;
    @BindString(R.string.premium_entertainment)
    String entertainment;
    @BindString(R.string.inflight_entertainment)
    String inentertainment;
    @BindString(R.string.meet_and_assist)
    String meet_and_assist;
    @BindView(R.id.selectedSsrGridView)
    GridView selectedSsrGridView;
    boolean selectionActive = false;
    private final Context context;
    /**
     * Index into the filtered legList that picks the leg this page shows; it is fixed at
     * construction and read on every render.
     */
    private int pagerPosition;
    /**
     * Set on each render. Most helpers read it, so none of them may run before the first render.
     */
    private OlciPaxList passenger;
    /**
     * Hand-baggage name that becomes the prefix of the baggage row's text. It is reset to an empty
     * string on each render.
     */
    String baggageText;
    private OlciPagerAdapter adapter;
    /**
     * Separator used to split a baggage short name such as "23 kg" into its numeric part "23".
     */
    private String inKg = " kg";
    /**
     * Meal and IFE names collected while the included extras are scanned. The rows for them are
     * added only when these are non-empty after the scan.
     */
    String mealName = "";
    String ifeName = "";
    String subtitle = "";
    /**
     * Reset to zero on each setViews run that has included extras.
     */
    int selectedExtraCount;
    /**
     * Legs the page indexes by pagerPosition. The constructor fills it with all legs, and each
     * render narrows it to the current passenger's legs.
     */
    private List<OlciCheckInLeg> legList = null;
    /**
     * Unfiltered copy of the legs, so that each render filters from the full list instead of from
     * the previous passenger's result.
     */
    private List<OlciCheckInLeg> actualLegList = null;
    public float MIN_GRID_HEIGHT = 10;
    public float MID_GRID_HEIGHT = 30;
    public float MAX_GRID_HEIGHT = 70;
    /**
     * Source of the flights and legs. It is read in the constructor, so the constructor needs
     * non-null flights with non-null leg lists.
     */
    private OlciCheckinResponse checkinResponse;

    /**
     * The view is bound before the legs are built. Building the legs needs only the response;
     * nothing is drawn until render is called.
     */
    public OlciPagerViewHolder(OlciCheckinResponse checkinResponse, View view, Context context, int pagerPosition) {
        super(view);
        this.context = context;
        this.pagerPosition = pagerPosition;
        this.checkinResponse = checkinResponse;

        ButterKnife.bind(this, itemView);

        // setLegList must run before copyLegListToActual, because the copy is taken from legList.
        setLegList();
        copyLegListToActual();
    }

    /**
     * Refills actualLegList with the same leg objects as legList, reusing the existing list if
     * there is one. A null legList leaves the copy null as well.
     */
    private void copyLegListToActual() {
        if (legList != null) {
            if (actualLegList == null) {
                actualLegList = new ArrayList<>();
            } else {
                actualLegList.clear();
            }
            actualLegList.addAll(legList);
        } else {

            actualLegList = null;
        }
    }

    /**
     * Narrows the legs to those whose pax list holds a pax with the passenger's reservation id.
     * The legs keep their order, so pagerPosition counts only this passenger's legs.
     */
    private void filterLegsForPassenger(List<OlciCheckInLeg> legList, OlciPaxList olciPaxList) {
        // On an empty leg list or a missing passenger id, legList is left as it was: the full list
        // on the first render, or the previous passenger's filter after that.
        if (CollectionUtil.isNullOrEmpty(legList) || olciPaxList == null || olciPaxList.getResPaxId() == null) {
            return;
        }
        List<OlciCheckInLeg> filteredList = new ArrayList<OlciCheckInLeg>();
        for (OlciCheckInLeg olciCheckInLeg : legList) {
            if (olciCheckInLeg != null) {
                if (containsPaxWithId(olciPaxList.getResPaxId(), olciCheckInLeg.getPax())) {
                    filteredList.add(olciCheckInLeg);
                }
            }
        }
        this.legList = filteredList;
    }


    /**
     * Looks up the city for an airport code in the cached airport list. It returns null when the
     * file can't be read or no key matches exactly; the match is case-sensitive.
     */
    private String getAirportCity(String originCode) {
        String airportCity = null;
        AirportListResponse ListResponse = (AirportListResponse) FileUtils.readObjectFromFile(MasterResourceFile.AIRPORT_LIST.getFileName());
        if (ListResponse != null) {
            // Only the items of the first category are searched.
            List<AirportListItem> airPort = ListResponse.getCategory().get(0).getItem();
            for (int i = 0; i < airPort.size(); i++) {
                if (airPort.get(i).getKey().equals(originCode)) {
                    airportCity = airPort.get(i).getCity();
                    break;
                }
            }
        }
        return airportCity;
    }

    /**
     * Returns the status string of the pax in the current leg whose reservation id equals the
     * passenger's. It returns an empty string when there are no flights or no pax matches; the
     * result is then used as a resource key.
     */
    private String getCheckInStatus() {
        String status = "";
        if (checkinResponse != null && checkinResponse.getFlights() != null) {
            OlciCheckInLeg inLeg = legList.get(pagerPosition);
            for (int i = 0; i < inLeg.getPax().size(); i++) {
                Pax pax = inLeg.getPax().get(i);
                if (passenger.getResPaxId().equals(pax.getResPaxId())) {
                    status = pax.getStatus();
                    break;
                }
            }
        }
        return status;
    }

    /**
     * Returns the included extras of the pax in the current leg whose reservation id, as text,
     * matches the argument, ignoring case. It returns an empty list when pagerPosition is past the
     * end of legList or no pax matches.
     */
    private List<CheckinIncludedExtra> getExtrasForPaxJourneyId(String resPaxId) {
        List<CheckinIncludedExtra> resultExtras = new ArrayList<>();
        // Bounds check: with 3 legs, positions 0 to 2 pass, since 3 - 1 >= 2, and position 3 gets
        // the empty list.
        if (legList.size() - 1 >= pagerPosition) {
            List<Pax> pax = legList.get(pagerPosition).getPax();
            for (Pax passenger : pax) {
                if (passenger.getResPaxId().toString().equalsIgnoreCase(resPaxId)) {
                    resultExtras = passenger.getIncludedExtras();
                    break;
                }
            }
        }
        return resultExtras;
    }



    /**
     * Finds the first flight that has a leg with the given physical flight id, ignoring case. It
     * returns null when none matches, and setViews then falls back to the first flight's fare.
     */
    private OlciCheckInFlight getFlightFromPhId(String phId) {
        for (OlciCheckInFlight flight : checkinResponse.getFlights()) {
            for (OlciCheckInLeg leg : flight.getLegs()) {
                if (leg.getPhysicalFlightID() != null && leg.getPhysicalFlightID().equalsIgnoreCase(phId)) {
                    return flight;
                }
            }
        }


        return null;
    }

    /**
     * Chooses the info popup text for an extras row. Callers pass the bound string resources
     * baggage, seat and meal, so a case only matches when that resource's text is exactly
     * "Baggage", "Seat" or "Meal".
     */
    private String getPopUpDescription(String ssrType, String cabinClass) {
        String description = null;
        // A switch on a String is case-sensitive and throws NullPointerException for a null
        // ssrType. Unmatched types, and meals for any passenger type but 5, give null.
        switch (ssrType) {

            case "Baggage":
                description = ViewUtils.getResourceValue("Olci_baggage_info_popup_message");
                break;

            case "Seat":
                if (passenger.getPassengerType() != null && 5 == passenger.getPassengerType().intValue()) {
                    description = ViewUtils.getResourceValue("Olci_infant_seat_info_popup_message");
                } else {
                    description = "Business".equalsIgnoreCase(cabinClass)
                            ? ViewUtils.getResourceValue("Olci_select_seat_popup_message") :
                            ViewUtils.getResourceValue("Olci_add_seat_popup_message");

                }
                break;
            case "Meal":
                if (passenger.getPassengerType() != null && 5 == passenger.getPassengerType().intValue()) {
                    description = ViewUtils.getResourceValue("Olci_infant_meal_info_popup_message");

                } else {
                    description = null;
                }
                break;

            case "ASSIST":
                description = ViewUtils.getResourceValue("Olci_assist_info_popup_message");
                break;

            default:
                break;
        }

        return description;
    }

    /**
     * True only when the matching pax in the current leg has a status that CHECKED_IN considers
     * the same and has allowedSeat set to true. It is passed to OlciSsrAdapter as the seat-change
     * visibility flag.
     */
    private boolean getSeatChangeVisibility() {
        // Reading the first flight throws when the flight list is empty. The flight object is
        // otherwise only checked for null.
        final OlciCheckInFlight inFlight = checkinResponse.getFlights().get(0);
        if (inFlight != null && legList.get(pagerPosition) != null) {
            List<Pax> paxList = legList.get(pagerPosition).getPax();
            for (Pax pax : paxList) {
                if (pax != null
                        && pax.getResPaxId() != null
                        && passenger.getPaxJourneyId() != null
                        && pax.getPaxRestrictions() != null
                        && pax.getResPaxId().equals(passenger.getResPaxId())
                        && pax.getStatus() != null
                        && pax.getPaxRestrictions().getAllowedSeat() != null
                        && pax.getPaxRestrictions().getAllowedSeat()
                        && CheckInStatus.CHECKED_IN.isStatusSameAs(pax.getStatus())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sorts rows ascending by record number. Every row the code builds gets 1 for seat, 2 for
     * baggage, 3 for meal, 4 for IFE or 5 for assist, so the grid shows them in that order.
     * Collections.sort is stable, so rows with equal numbers keep the order they were added in.
     */
    private Comparator getSortByRecordNumberComparator() {
        return new Comparator<OlciSelectedSSR>() {
            @Override
            public int compare(OlciSelectedSSR o1, OlciSelectedSSR o2) {
                return Integer.compare(o1.getRecordNo(), o2.getRecordNo());
            }
        };
    }

    /**
     * The first pax in the current leg that matches the passenger and has restrictions decides the
     * result. It returns true only when that pax's assist eligibility is Boolean true; any other
     * value ends the search with false.
     */
    private boolean isPassengerAssistEligible() {
        final OlciCheckInFlight inFlight = checkinResponse.getFlights().get(0);
        if (inFlight != null && legList.get(pagerPosition) != null) {
            List<Pax> paxList = legList.get(pagerPosition).getPax();
            for (Pax pax : paxList) {
                if (pax != null
                        && pax.getResPaxId() != null
                        && passenger.getPaxJourneyId() != null
                        && pax.getPaxRestrictions() != null
                        && pax.getResPaxId().equals(passenger.getResPaxId())) {
                    final PaxRestrictions paxRestrictions = pax.getPaxRestrictions();
                    //noinspection RedundantIfStatement
                    if (paxRestrictions != null
                            && paxRestrictions.getAssistEligibility() != null
                            && paxRestrictions.getAssistEligibility()) {
                        return true;
                    }
                    // Matching pax found but not eligible: the loop stops here instead of checking
                    // later pax.
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * True when a pax in the current leg matches the passenger's reservation id, has restrictions,
     * and has a status that CHECKED_IN treats as the same. It also requires the passenger's
     * journey id to be non-null.
     */
    private boolean isPassengerCheckedIn() {
        final OlciCheckInFlight inFlight = checkinResponse.getFlights().get(0);
        if (inFlight != null && legList.get(pagerPosition) != null) {
            List<Pax> paxList = legList.get(pagerPosition).getPax();
            for (Pax pax : paxList) {
                if (pax != null
                        && pax.getResPaxId() != null
                        && passenger.getPaxJourneyId() != null
                        && pax.getPaxRestrictions() != null
                        && pax.getResPaxId().equals(passenger.getResPaxId())
                        && CheckInStatus.CHECKED_IN.isStatusSameAs(pax.getStatus())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Case-insensitive check for a row of the given SSR type. Null or empty lists give false. The
     * ssr argument must be non-null.
     */
    private boolean isSSRPresentInTheList(String ssr, List<OlciSelectedSSR> selectedSSRList) {
        if (!CollectionUtil.isNullOrEmpty(selectedSSRList)) {
            for (OlciSelectedSSR olciSSR : selectedSSRList) {
                if (olciSSR.getSsrType() != null && ssr.equalsIgnoreCase(olciSSR.getSsrType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scans every included extra of the pax found by journey id and reports whether any has the
     * seat type, ignoring case.
     */
    private boolean isSeatAvailable() {
        List<CheckinIncludedExtra> extras = getExtrasForPaxJourneyId(passenger.getPaxJourneyId());
        boolean isSeat = false;
        for (int i = 0; i <= extras.size() - 1; i++) {
            if (extras.get(i).getSsrType().equalsIgnoreCase(seat)) {
                isSeat = true;
            }
        }
        return isSeat;
    }

    /**
     * Reads the current leg's cutoff flag. An empty leg list gives false, while a pagerPosition
     * past the end throws.
     */
    private boolean isWithInCutOff() {
        if (!CollectionUtil.isNullOrEmpty(legList) && legList.get(pagerPosition) != null) {
            return legList.get(pagerPosition).isWithinCutOff();
        }
        return false;
    }

    /**
     * Shows the seat-change label underlined over its whole length.
     */
    private void setCms() {
        SpannableString seat = new SpannableString(ViewUtils.getResourceValue("OLCI_Seat_Change"));
        // The span end is the length of the same resource text, so the underline covers every
        // character.
        seat.setSpan(new UnderlineSpan(), 0, ViewUtils.getResourceValue("OLCI_Seat_Change").length(), 0);
        seatChange.setText(seat);
    }

    /**
     * Flattens the legs of all flights in order. With flights of 2 and 1 legs, positions 0 and 1
     * are the first flight's legs and position 2 is the second flight's leg.
     */
    private void setLegList() {
        legList = new ArrayList<>();
        for (OlciCheckInFlight flight : checkinResponse.getFlights()) {
            legList.addAll(flight.getLegs());
        }
    }

    /**
     * Fills the header, then builds the extras rows and puts them on the grid. All of it runs
     * inside one try: any exception is printed and skips every later step, including setting the
     * grid adapter.
     */
    private void setViews() {
        // The seat-change link is always hidden here; seat changes are offered through the grid
        // adapter instead.
        seatChange.setVisibility(View.GONE);
        checkClass.setText(ViewUtils.getResourceValue("OLCI_PaxList_Pax_class"));
        String status = ViewUtils.getResourceValue("OLCI_PaxList_Pax_status");
        try {
            // The header is filled only when pagerPosition is a valid index into the filtered legs
            // and that leg is non-null.
            if (legList.size() - 1 >= pagerPosition && legList.get(pagerPosition) != null) {
                // Builds a title such as "XY123 - Origin City to Destination City" from the
                // carrier code, the flight number and the two city lookups.
                String flightNum = legList.get(pagerPosition).getOperatingCarrier() + legList.get(pagerPosition).getFlightNum()
                        + " - " + getAirportCity(legList.get(pagerPosition).getOrigin()) +
                        " to " + getAirportCity(legList.get(pagerPosition).getDestination());
                TextView flightDestination = itemView.findViewById(R.id.flightDestin);
                flightDestination.setText(flightNum);
                // The raw status is used as a resource key, so the label shows the localized
                // status text after the status caption.
                String checkInStatusValue = ViewUtils.getResourceValue(getCheckInStatus());
                TextView checkinStatus = itemView.findViewById(R.id.checkinStatus);
                checkinStatus.setText(String.format("%s: %s", status, checkInStatusValue));
                // The fare comes from the first fare of the flight owning this leg, or from the
                // first flight when no flight owns it.
                OlciCheckInFlight inflight = getFlightFromPhId(legList.get(pagerPosition).getPhysicalFlightID());
                FareBrand fareBrand;
                if (inflight != null) {
                    fareBrand = Utils.getFareDetails(inflight.getFlightFares().get(0).getFareTypeName());
                } else {
                    fareBrand = Utils.getFareDetails(checkinResponse.getFlights().get(0).getFlightFares().get(0).getFareTypeName());
                }

                // The pax row is chosen by OlciPaxListViewHolder.selectPaxPosition, a shared index
                // into the leg's pax list, not by the passenger's id. When it is out of range or
                // the fare brand is missing, the cabin and fare texts are cleared.
                if (fareBrand != null && legList.get(pagerPosition).getPax().size() - 1 >= OlciPaxListViewHolder.selectPaxPosition) {
                    StringBuilder fareType = new StringBuilder();

                    if (legList.get(pagerPosition).getPax().get(OlciPaxListViewHolder.selectPaxPosition) != null) {
                        String selectedClass = Utils.getFirstLetterUpperCaseString(legList.get(pagerPosition).getPax().get(OlciPaxListViewHolder.selectPaxPosition).getCabinClass());
                        // The fare brand name is wrapped as "(Name)". An empty name leaves the
                        // fare text empty.
                        if (!StringUtils.isNullOrEmpty(fareBrand.getName())) {
                            fareType.append("(");
                            fareType.append(fareBrand.getName());
                            fareType.append(")");
                        } else {
                            fareType.append("");
                        }


                        TextView cabinClass = itemView.findViewById(R.id.cabinClass);
                        cabinClass.setText(selectedClass);
                        TextView fare = itemView.findViewById(R.id.selectedFare);
                        fare.setText(fareType.toString());
                    } else {
                        TextView cabinClass = itemView.findViewById(R.id.cabinClass);
                        cabinClass.setText("");
                        TextView fare = itemView.findViewById(R.id.selectedFare);
                        fare.setText("");
                    }
                } else {
                    TextView cabinClass = itemView.findViewById(R.id.cabinClass);
                    cabinClass.setText("");
                    TextView fare = itemView.findViewById(R.id.selectedFare);
                    fare.setText("");
                }

            }
            // Included extras are looked up by the reservation id as text, which
            // getExtrasForPaxJourneyId compares ignoring case.
            final List<CheckinIncludedExtra> resultExtrasListIncluded = getExtrasForPaxJourneyId(passenger.getResPaxId().toString());
            List<OlciSelectedSSR> selectedssrs = new ArrayList<>();
            // This read runs outside the header's bounds check. An out-of-range leg or pax index
            // throws here and skips the whole grid.
            String cabinClass = legList.get(pagerPosition).getPax().get(OlciPaxListViewHolder.selectPaxPosition).getCabinClass();
            // Eligibility is computed once before the loop, so the assist branch does not scan the
            // pax list on every extra.
            final boolean isPaxAssistEligible = isPassengerAssistEligible();
            if (resultExtrasListIncluded.size() > 0) {
                final int resultExtrasListIncludedSize = resultExtrasListIncluded.size();
                selectedExtraCount = 0;
                // These flags and accumulators cover the whole scan. With several seat extras,
                // isSeatAdded reflects only the last one.
                boolean isSeatAdded = false;
                String strSeat = "";
                StringBuilder baggageName = new StringBuilder();
                int baggageQuantity = 0;
                for (int l = 0; l < resultExtrasListIncludedSize; l++) {
                    if (resultExtrasListIncluded.get(l) != null) {
                        String ssrname = resultExtrasListIncluded.get(l).getSsrType();
                        if (ssrname != null) {
                            // Extra types are compared ignoring case against the bound resource
                            // texts, so the first branch that matches decides.
                            if (ssrname.equalsIgnoreCase(seat)) {
                                String row = resultExtrasListIncluded.get(l).getRow();
                                // The seat label is the row, a space and the column: row "12" and
                                // column "A" give "12 A". When the row is null, strSeat keeps its
                                // earlier value.
                                String column = " " + resultExtrasListIncluded.get(l).getColumn();
                                if (row != null) {
                                    strSeat = row + column;
                                }

                                // A row is added only for a non-blank seat label. The row's link
                                // offers a seat change, and its flag is set.
                                if (!StringUtils.isNullOrEmpty(strSeat.trim())) {
                                    String linkText = ViewUtils.getResourceValue("OLCI_Seat_Change");
                                    String isPopUpTitle = ViewUtils.getResourceValue("Olci_seat_info_popup_title");
                                    final String popUpMessage = ViewUtils.getResourceValue("Olci_change_seat_popup_message");
                                    String title = ViewUtils.getResourceValue("Extras_seat_title");
                                    selectedssrs.add(new OlciSelectedSSR(seat, title, strSeat, linkText, 1, true, isPopUpTitle, popUpMessage));
                                    isSeatAdded = true;
                                } else {
                                    isSeatAdded = false;
                                }

                            } else if (ssrname.equalsIgnoreCase(baggage) || ssrname.equalsIgnoreCase(handBag)) {
                                CodeTypeList baggageDetails;
                                // Checked-in baggage: the code id is resolved through the code
                                // list, and extras that don't resolve are skipped entirely.
                                if (ssrname.equalsIgnoreCase(baggage)) {
                                    baggageDetails = getBaggageDetails(resultExtrasListIncluded.get(l).getCodeType());
                                    if (baggageDetails == null) {
                                        continue;
                                    }
                                    // Quantity comes from the code entry's Qty text. The last
                                    // baggage extra with a quantity wins; a non-numeric text
                                    // throws and aborts setViews.
                                    if (baggageDetails.getQty() != null && !baggageDetails.getQty().isEmpty()) {
                                        baggageQuantity = Integer.parseInt(baggageDetails.getQty());
                                    }
                                    // Integer.valueOf throws for a short name like "2 pieces",
                                    // whose part before " kg" is not a number, so the catch skips
                                    // the append for that entry.
                                    try {
                                        // only baggage whose short name is a weight in kg is listed
                                        int weighValue = Integer.valueOf(baggageDetails.getResolvedShortCodeName().split(inKg)[0]);
                                        // Each kept name is prefixed with a newline. Two bags give
                                        // "\nName1\nName2", so baggageNameResult is empty only
                                        // when none was kept.
                                        baggageName.append("\n").append(baggageDetails.getCodeName());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                                // Hand baggage sets the prefix text instead of adding a row. A
                                // later hand-baggage extra overwrites an earlier one.
                                if (ssrname.equalsIgnoreCase(handBag)) {
                                    CodeTypeList codeTypeList = getBaggageDetails(resultExtrasListIncluded.get(l).getCodeType());
                                    if (codeTypeList != null) {
                                        baggageText = codeTypeList.getCodeName();
                                    }
                                }
                            } else if (ssrname.equalsIgnoreCase(ife)) {
                                // IFE names are resolved through the same code list used for
                                // baggage; the last match wins.
                                CodeTypeList ifeDetails = getBaggageDetails(resultExtrasListIncluded.get(l).getCodeType());
                                if (ifeDetails != null) {
                                    ifeName = ifeDetails.getCodeName();
                                }
                            } else if (ssrname.equalsIgnoreCase(meal)) {
                                // The meal name is resolved from the meal code. The last meal
                                // extra wins.
                                mealName = Utils.getMealNameFromMealList(resultExtrasListIncluded.get(l).getCodeType());
                            } else if (isPaxAssistEligible && ssrname.equalsIgnoreCase("ASSIST")) {
                                // Passengers of type 5 get no assist row, either here or in
                                // updateNonIncludedSSRs.
                                if (passenger.getPassengerType() != null && 5 == passenger.getPassengerType().intValue()) {
                                    continue;
                                }

                                String assistTitleForIncluded = ViewUtils.getResourceValue("Extras_assist_title");
                                String assistSlotFrom = resultExtrasListIncluded.get(l).getAssistSlotFrom();
                                String assistSlotTo = resultExtrasListIncluded.get(l).getAssistSlotTo();
                                final Boolean assistOpted = resultExtrasListIncluded.get(l).getAssistOpted();
                                String assistText = "";
                                String linkText = "";
                                String popUpMessage = "";
                                // Assist text depends on the opted flag and the slot times. Opted
                                // false shows "not opted" with a change link. An opted flag with
                                // both times shows the time range. A null flag with both times
                                // leaves all three texts empty. Anything else offers to add
                                // assist.
                                if (assistOpted != null && assistOpted == false) {
                                    assistText = ViewUtils.getResourceValue("Olci_assist_Not_Opted");
                                    linkText = ViewUtils.getResourceValue("Olci_assist_time_Change");
                                    popUpMessage = ViewUtils.getResourceValue("Olci_assist_popup_message_ChooseAssist");
                                } else if (assistOpted != null && !StringUtils.isNullOrEmpty(assistSlotFrom) && !StringUtils.isNullOrEmpty(assistSlotTo)) {
                                    // Slot "10:00" to "10:30" gives "10:00 - 10:30 ", with a
                                    // trailing space.
                                    assistText = String.format("%s - %s ", assistSlotFrom, assistSlotTo);
                                    linkText = ViewUtils.getResourceValue("Olci_assist_time_Change");
                                    popUpMessage = ViewUtils.getResourceValue("Olci_assist_popup_message_ChooseAssist");
                                } else if (!StringUtils.isNullOrEmpty(assistSlotFrom) && !StringUtils.isNullOrEmpty(assistSlotTo)) {
                                    // texts stay empty
                                } else {
                                    // Also reached when the opted flag is true but a slot time is
                                    // missing.
                                    linkText = ViewUtils.getResourceValue("Olci_assist_add");
                                    assistText = ViewUtils.getResourceValue("Olci_assist_included");
                                    popUpMessage = ViewUtils.getResourceValue("Olci_assist_popup_message_BuyAssist");
                                }
                                // Record number 5 sorts assist rows after seat, baggage, meal and
                                // IFE.
                                selectedssrs.add(new OlciSelectedSSR("ASSIST", assistTitleForIncluded, assistText, linkText
                                        , 5, true, ViewUtils.getResourceValue("Olci_assist_info_popup_title"), popUpMessage));
                            }
                        }
                    }
                }
                // Exactly one baggage row is added per render from the scan. When no weight-based
                // names were kept, it shows only the hand-baggage prefix, which may be empty.
                String baggageNameResult = baggageName.toString();
                if (StringUtils.isNullOrEmpty(baggageNameResult)) {
                    String isPopUpTitle = ViewUtils.getResourceValue("Olci_baggage_info_popup_title");
                    final String popUpMessage = getPopUpDescription(baggage, cabinClass);
                    String title = ViewUtils.getResourceValue("Extras_baggage_title");

                    String linkText = ViewUtils.getResourceValue("Olci_baggage_info_popup_link");
                    // The add-baggage link is removed within cutoff, for passenger type 5, once
                    // checked in, or in Business cabin. The row's flag then follows from whether a
                    // link remains.
                    if (isWithInCutOff() || passenger.getPassengerType().equals(5) || isPassengerCheckedIn() || "Business".equalsIgnoreCase(cabinClass)) {
                        linkText = "";
                    }
                    selectedssrs.add(new OlciSelectedSSR(baggage, title, baggageText, linkText, 2,
                            !StringUtils.isNullOrEmpty(linkText), isPopUpTitle, popUpMessage));
                } else {
                    String isPopUpTitle = ViewUtils.getResourceValue("Olci_baggage_info_popup_title");
                    final String popUpMessage = getPopUpDescription(baggage, cabinClass);

                    // For passenger type 5, the baggage row lists the names without a quantity.
                    if (passenger.getPassengerType().equals(5)) {
                        selectedssrs.add(new OlciSelectedSSR(baggage, ViewUtils.getResourceValue("Extras_baggage_title"),
                                baggageText + baggageNameResult, "", 2
                                , false, isPopUpTitle, popUpMessage));
                    } else if (1 < baggageQuantity) {
                        // With a quantity above 1, the text reads prefix + "2 x " + names. Because
                        // the names start with a newline, the count sits on the line before the
                        // first name.
                        selectedssrs.add(new OlciSelectedSSR(baggage, ViewUtils.getResourceValue("Extras_baggage_title"),
                                baggageText + Integer.toString(baggageQuantity) + " x " + baggageName.toString(), "", 2
                                , false, isPopUpTitle, popUpMessage));
                    } else {
                        selectedssrs.add(new OlciSelectedSSR(baggage, ViewUtils.getResourceValue("Extras_baggage_title"),
                                baggageText + baggageNameResult, "", 2
                                , false, isPopUpTitle, popUpMessage));
                    }
                }

                // Meal and IFE rows are added only for non-empty names and passenger types other
                // than 5. Otherwise updateNonIncludedSSRs may add a placeholder meal row.
                if (!TextUtils.isEmpty(mealName) && !passenger.getPassengerType().equals(5)) {
                    final String mealPopUpTitle = ViewUtils.getResourceValue("Olci_meal_info_popup_title");
                    final String popUpMessage = getPopUpDescription(meal, cabinClass);

                    selectedssrs.add(new OlciSelectedSSR(meal, ViewUtils.getResourceValue("Extras_meal_title"),
                            mealName, "", 3, false, mealPopUpTitle, popUpMessage));
                }
                if (!TextUtils.isEmpty(ifeName) && !passenger.getPassengerType().equals(5)) {
                    selectedssrs.add(new OlciSelectedSSR(ife, ViewUtils.getResourceValue("Extras_IFE_title"), ifeName, "", 4, false, "", ""));
                }

                // With no seat added, a Business-class passenger of a type other than 5 gets a
                // seat row offering selection. Other cabins get their seat row from
                // updateNonIncludedSSRs.
                if (!passenger.getPassengerType().equals(5) && !isSeatAdded) {
                    String linkText = "";

                    String isPopUpTitle = "";
                    if (cabinClass != null && cabinClass.equalsIgnoreCase("Business")) {
                        isPopUpTitle = ViewUtils.getResourceValue("Olci_seat_info_popup_title");
                        final String popUpMessage = getPopUpDescription(seat, cabinClass);

                        linkText = ViewUtils.getResourceValue("Olci_select_seat_popup_link");
                        selectedssrs.add(new OlciSelectedSSR(seat, ViewUtils.getResourceValue("Extras_seat_title"), "", linkText, 1, true, isPopUpTitle, popUpMessage));
                    }

                }
                if (!TextUtils.isEmpty(mealName) && !TextUtils.isEmpty(ifeName) && passenger.getPassengerType().equals(5)) {
                }
            }
            //To add not included ssr to the list
            updateNonIncludedSSRs(selectedssrs, cabinClass);
            //Sort the list of ssr's based on recordNumber
            if (!CollectionUtil.isNullOrEmpty(selectedssrs)) {
                // Rows are added in scan order, so sorting is what puts them in record-number
                // order for the grid.
                Collections.sort(selectedssrs, getSortByRecordNumberComparator());
            }

            // The adapter also receives the seat-change visibility, the passenger type and the
            // checked-in state.
            final OlciSsrAdapter olciSsrAdapter = new OlciSsrAdapter(context, selectedssrs, getSeatChangeVisibility(),
                    passenger.getPassengerType(), isPassengerCheckedIn());
            // The context must implement OlciItemListener; otherwise the cast throws and the grid
            // keeps no new adapter.
            olciSsrAdapter.setOlciItemListener((OlciItemListener) context);
            selectedSsrGridView.setAdapter(olciSsrAdapter);
        } catch (Exception npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Adds a placeholder row for each extra type that has no row yet. Seat is always covered.
     * Baggage is covered only outside cutoff and only for passenger type 5. Meal is always
     * covered, and assist is covered for eligible passengers of other types. It runs even when
     * there were no included extras.
     */
    private void updateNonIncludedSSRs(List<OlciSelectedSSR> selectedssrs, String cabinClass) {
        String popUpMessage;
        String linkText;
        String title;
        String isPopUpTitle;
        boolean isOperation;
        int recordNumber;
        // Passengers of type 5 get a not-applicable link. Others get a select link in Business or
        // an info link in other cabins.
        if (!isSSRPresentInTheList(seat, selectedssrs)) {
            if (passenger.getPassengerType() != null && 5 == passenger.getPassengerType().intValue()) {
                linkText = ViewUtils.getResourceValue("Olci_extras_not_applicable");
            } else {
                linkText = "Business".equalsIgnoreCase(cabinClass)
                        ? ViewUtils.getResourceValue("Olci_select_seat_popup_link") :
                        ViewUtils.getResourceValue("Olci_seat_info_popup_link");
            }
            title = ViewUtils.getResourceValue("Olci_seat_info_popup_title");
            popUpMessage = getPopUpDescription(seat, cabinClass);
            isOperation = true;
            recordNumber = 1;
            selectedssrs.add(new OlciSelectedSSR(seat, ViewUtils.getResourceValue("Extras_seat_title"), "", linkText, recordNumber, isOperation, title, popUpMessage));
        }
        // Within cutoff, no baggage placeholder is added. Outside it, only passenger type 5 gets
        // one, with the additional-baggage link.
        if (!isWithInCutOff()) {
            if (!isSSRPresentInTheList(baggage, selectedssrs)) {
                if (passenger.getPassengerType() != null && 5 == passenger.getPassengerType().intValue()) {
                    linkText = ViewUtils.getResourceValue("Olci_additional_baggage_info_popup_link");
                    isPopUpTitle = ViewUtils.getResourceValue("Olci_baggage_info_popup_title");
                    popUpMessage = getPopUpDescription(baggage, cabinClass);
                    boolean isExclamatoryNeeded = true;
                    int recordNumberForBaggage = 2;
                    selectedssrs.add(new OlciSelectedSSR(baggage, ViewUtils.getResourceValue("Extras_baggage_title"),
                            "", linkText, recordNumberForBaggage, isExclamatoryNeeded, isPopUpTitle, popUpMessage));
                }
            }
        }
        // The meal placeholder's link says not applicable for passenger type 5 and not selected
        // for others.
        if (!isSSRPresentInTheList(meal, selectedssrs)) {
            if (passenger.getPassengerType() != null && 5 == passenger.getPassengerType().intValue()) {
                linkText = ViewUtils.getResourceValue("Olci_extras_not_applicable");
            } else {
                linkText = ViewUtils.getResourceValue("Olci_meals_not_selected");
            }
            // The meal row's flag is set only for passenger type 5.
            isOperation = passenger.getPassengerType() != null && 5 == passenger.getPassengerType().intValue();
            isPopUpTitle = ViewUtils.getResourceValue("Olci_meal_info_popup_title");
            popUpMessage = getPopUpDescription(meal, cabinClass);
            selectedssrs.add(new OlciSelectedSSR(meal, ViewUtils.getResourceValue("Extras_meal_title"), "", linkText, 3, isOperation, isPopUpTitle, popUpMessage));
        }
        // The assist placeholder shows the included text with an add link. It is skipped when the
        // passenger's type is 5.
        if (isPassengerAssistEligible() && !isSSRPresentInTheList("ASSIST", selectedssrs)) {
            if (5 == passenger.getPassengerType().intValue()) {
                return;
            }
            linkText = ViewUtils.getResourceValue("Olci_assist_add");
            String assistNotAvailableText = ViewUtils.getResourceValue("Olci_assist_included");
            isOperation = true;
            recordNumber = 5;
            isPopUpTitle = ViewUtils.getResourceValue("Olci_assist_info_popup_title");
            popUpMessage = ViewUtils.getResourceValue("Olci_assist_popup_message_BuyAssist");
            selectedssrs.add(new OlciSelectedSSR("ASSIST", ViewUtils.getResourceValue("Olci_assist_info_popup_title"),
                    assistNotAvailableText, linkText, recordNumber, isOperation, isPopUpTitle, popUpMessage));
        }
    }


    /**
     * Resets the per-passenger names before filtering and drawing, because the same holder is
     * reused for different passengers.
     */
    @Override
    public void render(Object o) {
        passenger = (OlciPaxList) o;
        mealName = "";
        ifeName = "";
        baggageText = "";
        // Filtering reads actualLegList, so every render starts from all legs rather than from the
        // previous passenger's filter.
        filterLegsForPassenger(actualLegList, passenger);
        setViews();
    }

    /**
     * The cast requires an OlciPagerAdapter; any other BasePagerAdapter subclass throws
     * ClassCastException.
     */
    @Override
    public void setAdapter(BasePagerAdapter adapter) {
        this.adapter = (OlciPagerAdapter) adapter;
    }

    /**
     * Forwards a seat-change click to the pager adapter's listener. It does nothing when that
     * listener is null, and it needs setAdapter to have run first.
     */
    @OnClick(R.id.seatChange)
    public void olciSeatChange() {
        final OlciItemListener olciItemListener = adapter.getOlciItemListener();
        if (olciItemListener != null) {
            olciItemListener.onOlciSeatChangeClicked(true);
        }
    }

    /**
     * Adds no members to OnListItemClickListener; it only gives the listener a type nested in this
     * holder.
     */
    public interface OlciItemHolderListener extends OnListItemClickListener {

    }

    /**
     * Matches with Long.equals, so the id is compared by value, not by reference. A null id or an
     * empty list gives false, and null pax entries are skipped.
     */
    protected boolean containsPaxWithId(Long id, List<Pax> paxList) {
        if (id == null || CollectionUtil.isNullOrEmpty(paxList)) {
            return false;
        }
        for (Pax pax : paxList) {
            if (pax != null && id.equals(pax.getResPaxId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves a code id through the cached code type list, reading it from file on every call. It
     * returns the first entry whose CodeID equals the id exactly. It returns null when the file
     * can't be read or nothing matches. The baggage, hand-baggage and IFE lookups all use it.
     */
    public CodeTypeList getBaggageDetails(String baggageId) {
        CodeTypeList baggageDetails = null;
        CodeTypeListResponse codeTypeListResponse = (CodeTypeListResponse) FileUtils.readObjectFromFile(MasterResourceFile.CODE_TYPE_LIST.getFileName());
        if (codeTypeListResponse != null) {
            List<CodeTypeList> baggageList = codeTypeListResponse.getCodeTypeList();
            for (int i = 0; i < baggageList.size(); i++) {
                // Entries with a null CodeID are skipped, so a null baggageId never matches.
                if (baggageList.get(i).getCodeID() != null && baggageList.get(i).getCodeID().equals(baggageId)) {
                    baggageDetails = baggageList.get(i);
                    break;
                }
            }
        }
        return baggageDetails;
    }

}
