/*
 * Renders one page of the online check-in review pager. For the leg at the given pager position it
 * shows the route, check-in status, cabin class, fare name, the price total of SSRs the passenger
 * chose, and one row per extra service. The constructor binds views and flattens the legs of every
 * flight into legList, which pagerPosition indexes. render() stores the passenger first, because
 * setViews and setSSrListView both filter leg passengers and chosen SSRs by that passenger's
 * resPaxId. getSSRList merges fare-included extras with SSRs chosen for this leg, lets a chosen
 * seat or ASSIST replace the included one, sorts by record number when chosen SSRs exist, and may
 * append an included ASSIST row.
 */
package com.alviren.booking.ui.olci.review.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alviren.booking.R;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.CheckinIncludedExtra;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.FareBrand;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciSelectedSSR;
import com.alviren.booking.api.models.OlciSelectedSSRList;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.models.PaxRestrictions;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.olci.review.adapter.OlciReviewPagerAdapter;
import com.alviren.booking.ui.viewholders.BasePagerViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FileUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.alviren.booking.utils.resource.MasterResourceFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class OlciReviewPagerViewHolder extends BasePagerViewHolder {
    /**
     * Pattern of the assist slot timestamps in chosen SSRs; only the SLOT_TIME_FORMAT part is
     * displayed, so a slot whose time part is 09:30:00 shows as 09:30.
     */
    private static final String SLOT_DATE_FORMAT_API = "dd/MM/yyyy HH:mm:ss";
    private static final String SLOT_TIME_FORMAT = "HH:mm";
    private final Context context;
    /**
     * The bound type strings below (baggage, handBag, meal, others, insu, seat, ife) are compared
     * case-insensitively with each extra's SSR type or code type in getSSRList, so changing these
     * resources changes which extras are recognised.
     */
    @BindString(R.string.baggage)
    String baggage;
    @BindString(R.string.olci_ssr_handbag)
    String handBag;
    @BindString(R.string.infant)
    String infant;
    @BindString(R.string.child)
    String child;
    @BindString(R.string.adult)
    String adult;

    @BindView(R.id.paxSSRTotalAmountTV)
    TextView paxSSRTotalAmountTV;

    @BindString(R.string.meal)
    String meal;

    @BindString(R.string.others)
    String others;

    @BindString(R.string.insu)
    String insu;

    @BindString(R.string.seat)
    String seat;

    @BindString(R.string.premium_entertainment)
    String entertainment;

    @BindString(R.string.inflight_entertainment)
    String inentertainment;

    @BindString(R.string.olci_ife)
    String ife;

    @BindView(R.id.selectedSSRListLL)
    LinearLayout selectedSSRListLL;
    /**
     * Kept as a field, so a hand-bag extra whose code type has no match in the code type list
     * shows whatever value an earlier match left, or null.
     */
    String handBaggageValue;

    @BindView(R.id.paxSSRTotalTV)
    TextView paxSSRTotalTV;

    /**
     * Overwritten for each meal extra in getSSRList.
     */
    String mealName = "";
    String defaultText = "";
    /**
     * Set by render(); every resPaxId filter reads it, so it must be set before setViews or
     * setSSrListView run.
     */
    private OlciPaxList passenger;
    private OlciReviewPagerAdapter adapter;
    private String inKg = " kg";
    @BindView(R.id.flightDestin)
    TextView flightDestin;
    @BindView(R.id.cabinClass)
    TextView cabinClass;
    @BindView(R.id.checkinStatus)
    TextView checkinStatus;
    @BindView(R.id.checkClass)
    TextView checkClass;
    /**
     * Index into legList, giving one page per leg across all flights.
     */
    private int pagerPosition;
    private OlciCheckinResponse checkinResponse;
    /**
     * Legs of every flight in flight order, then leg order; built once by the constructor.
     */
    private List<OlciCheckInLeg> legList = null;

    public OlciReviewPagerViewHolder(OlciCheckinResponse checkinResponse, View itemView, Context context, int position) {
        super(itemView);
        this.context = context;
        this.pagerPosition = position;
        this.checkinResponse = checkinResponse;
        // Binding has to happen before render, since the bound strings and views are read there;
        // setLegList needs a response with a non-null flight list.
        ButterKnife.bind(this, rootView);
        setLegList();
    }

    /**
     * Listener for the items of this view holder
     */
    public interface OlciItemHolderListener extends OnListItemClickListener {
    }

    /**
     * Include ASSIST in SSRList if Assist is eligible but no assist SSR present in SSRList (includedExtras and selectedList)
     *
     * @param ssrList : SSRList
     */
    private void addAssistSSRIfEligible(List<OlciSelectedSSR> ssrList) {
        // An empty list gets no ASSIST row, so eligibility only adds to a page that already shows
        // at least one extra.
        if (!CollectionUtil.isNullOrEmpty(ssrList)) {
            //Ignore if Assist is not Eligible
            if (isPassengerAssistEligible()) {
                //Add ASSIST SSR to display : Olci_assist_included
                if (!isSSRPresentInTheList("ASSIST", ssrList)) {
                    // Ignore Assist for infant Pax
                    if (5 == passenger.getPassengerType()) {
                        // Passenger type 5 also suppresses the meal row in getSSRList.
                        return;
                    }
                    // Record number 8 is the highest used, so this row sorts after every other
                    // type; it is marked included with a zero amount, so its price column is
                    // hidden.
                    OlciSelectedSSR assistSSR = new OlciSelectedSSR(
                            "ASSIST",
                            ViewUtils.getResourceValue("Extras_assist_title"),
                            ViewUtils.getResourceValue("Olci_assist_included"),
                            0.0,
                            true,
                            8);
                    //Add ASSIST to the list
                    ssrList.add(assistSSR);
                }
            }
        }
    }

    /**
     * Get airport city based on key.
     *
     * @param airportKey : {@code key}
     * @return : {@code String}
     */
    private String getAirportCity(String airportKey) {
        // Reads the cached airport master file on every call.
        Object airportListObject = FileUtils.readObjectFromFile(MasterResourceFile.AIRPORT_LIST.getFileName());
        if (airportListObject != null) {
            AirportListResponse airportListResponse = (AirportListResponse) airportListObject;
            // Only the first category's items are searched, and keys are matched exactly, unlike
            // the case-insensitive SSR matches elsewhere.
            List<AirportListItem> airportList = airportListResponse.getCategory().get(0).getItem();
            for (int i = 0; i < airportList.size(); i++) {

                if (airportList.get(i).getKey().equals(airportKey)) {
                    return airportList.get(i).getCity();
                }
            }
        }
        // Null when the file is missing or no key matches.
        return null;
    }

    /**
     * Returns the booking status for the particular passenger
     *
     * @return checkin status for the passenger
     */
    private String getCheckInStatus() {
        // Looks only at passengers of the current leg; a null flight list or a passenger missing
        // from the leg yields an empty string, which setViews then resolves as a resource key.
        if (checkinResponse != null && checkinResponse.getFlights() != null) {
            OlciCheckInLeg leg = legList.get(pagerPosition);
            for (int k = 0; k < leg.getPax().size(); k++) {
                Pax pax = leg.getPax().get(k);
                if (passenger.getResPaxId().equals(pax.getResPaxId()))
                    return pax.getStatus();
            }
        }
        return "";
    }

    /**
     * Get Extra list(pax.getIncludedExtras) of the current leg for the given passenger id
     *
     * @return : {@link CheckinIncludedExtra}
     */
    private List<CheckinIncludedExtra> getExtrasForPaxJourneyId(String paxJourneyId) {

        // A pagerPosition past the last leg, or no matching passenger, yields an empty list, so
        // getSSRList then shows only chosen SSRs.
        if (legList.size() - 1 >= pagerPosition) {
            for (Pax pax : legList.get(pagerPosition).getPax()) {
                // The id is compared as a string, case-insensitively; getSSRList passes the
                // passenger's resPaxId.
                if (pax.getResPaxId().toString().equalsIgnoreCase(paxJourneyId)) {
                    return pax.getIncludedExtras();
                }
            }
        }


        return new ArrayList<>();
    }

    /**
     * Get Flight details based on physical flight ID
     *
     * @param physicalFlightID: Physical Flight Id
     * @return : {@code OlciCheckInFlight}
     */
    private OlciCheckInFlight getFlightFromPhId(String physicalFlightID) {
        for (OlciCheckInFlight flight : this.checkinResponse.getFlights()) {
            for (OlciCheckInLeg leg : flight.getLegs()) {
                if (leg.getPhysicalFlightID() != null && leg.getPhysicalFlightID().equalsIgnoreCase(physicalFlightID)) {
                    return flight;
                }
            }
        }
        return null;
    }

    /**
     * Get list of SSR list for Pax based on pax journey Id
     *
     * @return : {@code SelectedSSR}
     */
    private List<OlciSelectedSSR> getSSRList() {

        // Scratch variables shared by all branches below; each branch reassigns them before
        // reading.
        CodeTypeList baggageDetails;
        String baggageInfo;
        List<OlciSelectedSSR> list = new ArrayList<>();

        // First pass: extras included with the fare for this passenger on the current leg. Each
        // becomes an included row whose record number fixes its display position.
        Iterator<CheckinIncludedExtra> itr = getExtrasForPaxJourneyId(passenger.getResPaxId().toString()).iterator();
        while (itr.hasNext()) {
            CheckinIncludedExtra value = itr.next();
            // Extras with a null type are skipped; the branches are tested in order, so the first
            // matching type wins.
            if (value != null && value.getSsrType() != null) {
                if (value.getSsrType().equalsIgnoreCase(handBag)) {
                    baggageDetails = getBaggageDetails(value.getCodeType());
                    if (baggageDetails != null) {
                        handBaggageValue = baggageDetails.getResolvedShortCodeName();
                    }
                    OlciSelectedSSR handBagSSR = new OlciSelectedSSR(
                            ViewUtils.getResourceValue("Olci_review_hand_baggage"),
                            ViewUtils.getResourceValue("Olci_review_hand_baggage"),
                            handBaggageValue,
                            value.getAmount(), true, 1);
                    list.add(handBagSSR);
                } else if (value.getSsrType().equalsIgnoreCase(baggage)) {
                    baggageDetails = getBaggageDetails(value.getCodeType());
                    if (baggageDetails != null && baggageDetails.getResolvedShortCodeName() != null) {
                        // Quantity is prefixed when present, so qty "2" and short name "23kg" give
                        // "2 x 23kg"; an empty or missing qty shows the short name alone. Entries
                        // without a resolved short name add no row.
                        baggageInfo = baggageDetails.getQty() != null && !baggageDetails.getQty().isEmpty() ? String.format("%s %s %s", baggageDetails.getQty().trim(), "x", baggageDetails.getResolvedShortCodeName().trim()) : baggageDetails.getResolvedShortCodeName();
                        OlciSelectedSSR chekedBagSSR = new OlciSelectedSSR(
                                ViewUtils.getResourceValue("Olci_review_checked_baggage"),
                                ViewUtils.getResourceValue("Olci_review_checked_baggage"),
                                baggageInfo,
                                value.getAmount(), true, 2);
                        list.add(chekedBagSSR);
                    }
                } else if (value.getSsrType().equalsIgnoreCase(meal)) {
                    mealName = Utils.getMealNameFromMealList(value.getCodeType());
                    // A meal code with no name in the meal list, or passenger type 5, adds no row.
                    if (!TextUtils.isEmpty(mealName) && !(passenger.getPassengerType().equals(5))) {
                        OlciSelectedSSR mealSSR = new OlciSelectedSSR(
                                ViewUtils.getResourceValue("Olci_review_meals"),
                                ViewUtils.getResourceValue("Olci_review_meals"),
                                mealName,
                                value.getAmount(), true, 6);
                        list.add(mealSSR);
                    }
                } else if (value.getSsrType().equalsIgnoreCase("ASSIST")) {
                    String assistTitle = ViewUtils.getResourceValue("Extras_assist_title");
                    String assistSlotFrom = value.getAssistSlotFrom();
                    String assistSlotTo = value.getAssistSlotTo();
                    String assistQtyLabel;
                    Boolean assistOpted = value.getAssistOpted();

                    // Label choice: opted false gives the not-opted text; opted set with both
                    // slots gives "from - to" exactly as stored; a missing slot gives the included
                    // text; opted null with both slots gives an empty label.
                    if (assistOpted != null && !assistOpted) {
                        assistQtyLabel = ViewUtils.getResourceValue("Olci_assist_Not_Opted");
                    } else if (assistOpted != null && !StringUtils.isNullOrEmpty(assistSlotFrom) && !StringUtils.isNullOrEmpty(assistSlotTo)) {
                        assistQtyLabel = String.format("%s - %s", assistSlotFrom, assistSlotTo);
                    } else if (StringUtils.isNullOrEmpty(assistSlotFrom) || StringUtils.isNullOrEmpty(assistSlotTo)) {
                        assistQtyLabel = ViewUtils.getResourceValue("Olci_assist_included");
                    } else {
                        assistQtyLabel = "";
                    }

                    // Whatever the label, the ASSIST row is included, priced 0.0 and ranked 8.
                    OlciSelectedSSR assistSelectedSSR = new OlciSelectedSSR("ASSIST",
                            assistTitle,
                            assistQtyLabel,
                            0.0,
                            true,
                            8);
                    list.add(assistSelectedSSR);
                } else if (value.getSsrType().equalsIgnoreCase(others) && value.getCodeType().equalsIgnoreCase(insu)) {
                    OlciSelectedSSR insuranceSSR = new OlciSelectedSSR(
                            ViewUtils.getResourceValue("Olci_review_insurance"),
                            ViewUtils.getResourceValue("Olci_review_insurance"),
                            "",
                            value.getAmount(), true, 4);
                    list.add(insuranceSSR);
                } else if (value.getSsrType().equalsIgnoreCase(seat)) {
                    baggageInfo = "";
                    String row = value.getRow();
                    // The column is prefixed with a space, so row "12" and column "C" give "12 C";
                    // a null row leaves the text empty and no seat row is added.
                    String column = " " + value.getColumn();

                    if (row != null) {
                        baggageInfo = row + column;
                    }
                    if (!TextUtils.isEmpty(baggageInfo)) {
                        OlciSelectedSSR seatSelectedSSR = new OlciSelectedSSR(
                                ViewUtils.getResourceValue("Olci_review_seat"),
                                ViewUtils.getResourceValue("Olci_review_seat"),
                                baggageInfo,
                                value.getAmount(), true, 5);
                        list.add(seatSelectedSSR);
                    }

                } else if (value.getSsrType().equalsIgnoreCase(ife)) {
                    // Entertainment shows the code name of its code-type entry and is skipped when
                    // the code id has no match.
                    baggageDetails = getBaggageDetails(value.getCodeType());
                    if (baggageDetails != null) {
                        OlciSelectedSSR inFlightSelectedSSR = new OlciSelectedSSR(
                                ViewUtils.getResourceValue("Olci_review_inflight_entertainment"),
                                ViewUtils.getResourceValue("Olci_review_inflight_entertainment"),
                                baggageDetails.getCodeName(),
                                value.getAmount(), true, 7);
                        list.add(inFlightSelectedSSR);
                    }

                }
            }

        }
        // Second pass: SSRs chosen for this leg and passenger. Baggage and seat rows are not
        // included, so their price is shown; ASSIST stays included.
        List<OlciSelectedSSRList> ssrSelectedList = getSelectedSSRForPax();
        if (!CollectionUtil.isNullOrEmpty(ssrSelectedList)) {
            for (OlciSelectedSSRList value : ssrSelectedList) {
                // Added baggage does not remove the included checked-baggage row; both appear,
                // ranked 2 and 3, with the same quantity formatting.
                if (value.getSsrType().equalsIgnoreCase(baggage)) {
                    baggageInfo = "";
                    baggageDetails = getBaggageDetails(value.getCodeType());
                    if (baggageDetails != null && baggageDetails.getResolvedShortCodeName() != null) {

                        baggageInfo = baggageDetails.getQty() != null && !baggageDetails.getQty().isEmpty() ? String.format("%s %s %s", baggageDetails.getQty().trim(), "x", baggageDetails.getResolvedShortCodeName().trim()) : baggageDetails.getResolvedShortCodeName();
                        OlciSelectedSSR baggageSSR = new OlciSelectedSSR(
                                ViewUtils.getResourceValue("Olci_review_additional_checked_baggage"),
                                ViewUtils.getResourceValue("Olci_review_additional_checked_baggage"),
                                baggageInfo,
                                value.getAmount(), false, 3);
                        list.add(baggageSSR);
                    }
                } else if (value.getSsrType().equalsIgnoreCase(seat)) {
                    baggageInfo = "";
                    // Row must be a positive number and a seat letter present; row 14 and seat "A"
                    // give "14 A".
                    if (value.getRow() != null && value.getRow() > 0 && value.getSeat() != null) {
                        baggageInfo = String.format("%s %s", value.getRow(), value.getSeat());
                    }
                    if (!TextUtils.isEmpty(baggageInfo)) {
                        // A chosen seat replaces the included seat row, matched by its resolved
                        // seat title, which is also the row's type.
                        removeExistingInstances(ViewUtils.getResourceValue("Olci_review_seat"), list);
                        // The price is the delta amount when present, so a seat costing 20 with
                        // delta 5 shows 5; getSelectedSSRTotal likewise prefers the delta for SSRs
                        // typed Seat.
                        OlciSelectedSSR seatSelectedSSR = new OlciSelectedSSR(
                                ViewUtils.getResourceValue("Olci_review_seat"),
                                ViewUtils.getResourceValue("Olci_review_seat"),
                                baggageInfo,
                                value.getDeltaAmount() != null ? value.getDeltaAmount() : value.getAmount(), false, 5);

                        list.add(seatSelectedSSR);
                    }
                } else if (value.getSsrType().equalsIgnoreCase("ASSIST")) {
                    String assistQtyLabel;
                    //Populate label based on assist slot time and opted status
                    Boolean assistOpted = value.getAssistOpted();
                    // Unlike the included-extras pass, slot times here are reformatted to hours
                    // and minutes before display.
                    if (assistOpted != null && !assistOpted) {
                        assistQtyLabel = ViewUtils.getResourceValue("Olci_assist_Not_Opted");
                    } else if (assistOpted != null && !StringUtils.isNullOrEmpty(value.getAssistSlotFrom()) && !StringUtils.isNullOrEmpty(value.getAssistSlotTo())) {
                        String slotFrom = DateUtils.getDate(value.getAssistSlotFrom(), SLOT_DATE_FORMAT_API, SLOT_TIME_FORMAT);
                        String slotTo = DateUtils.getDate(value.getAssistSlotTo(), SLOT_DATE_FORMAT_API, SLOT_TIME_FORMAT);
                        assistQtyLabel = String.format("%s - %s", slotFrom, slotTo);
                    } else if (!StringUtils.isNullOrEmpty(value.getAssistSlotFrom()) && !StringUtils.isNullOrEmpty(value.getAssistSlotTo())) {
                        //Slots present but opted status missing
                        assistQtyLabel = "";
                    } else {
                        //Do not display slot time if slot is missing
                        assistQtyLabel = ViewUtils.getResourceValue("Olci_assist_included");
                    }
                    //Remove existing instance of ASSIST
                    removeExistingInstances("ASSIST", list);
                    // The replacement keeps the ASSIST type so that isSSRPresentInTheList finds it
                    // and addAssistSSRIfEligible adds no second row.
                    String assistTitle = ViewUtils.getResourceValue("Extras_assist_title");
                    OlciSelectedSSR assistSelectedSSR = new OlciSelectedSSR("ASSIST",
                            assistTitle,
                            assistQtyLabel,
                            0.0,
                            true,
                            8);
                    list.add(assistSelectedSSR);
                }
            }


            // Sorting only happens when chosen SSRs exist; otherwise rows keep included-extras
            // order. Collections.sort is stable, so equal record numbers keep insertion order.
            if (!CollectionUtil.isNullOrEmpty(list)) {
                Collections.sort(list, getSortByRecordNumberComparator());
            }

        }
        // Runs after sorting; because ASSIST has the highest record number, appending keeps the
        // rows in order.
        addAssistSSRIfEligible(list);

        return list;
    }

    /**
     * Returns the ArrayList of OlciSelectedSSRList, filters out records for current pager position and passenger
     */
    private List<OlciSelectedSSRList> getSelectedSSRForPax() {
        // Keeps SSRs whose physical flight id matches the current leg's (case-insensitive) and
        // whose resPaxId equals the passenger's; if the leg or its flight id is null, nothing is
        // kept.
        List<OlciSelectedSSRList> list = new ArrayList<>();

        for (OlciSelectedSSRList value : this.checkinResponse.getSelectedSSRList()) {
            if (!CollectionUtil.isNullOrEmpty(legList) && legList.get(pagerPosition) != null
                    && legList.get(pagerPosition).getPhysicalFlightID() != null) {
                if (legList.get(pagerPosition).getPhysicalFlightID().equalsIgnoreCase(value.getPhysicalFlightID())) {
                    if (passenger.getResPaxId() != null && passenger.getResPaxId().equals(value.getResPaxId())) {
                        list.add(value);
                    }
                }
            }
        }

        return list;
    }

    /**
     * Get total of selected ssr.
     */
    private double getSelectedSSRTotal() {
        // Sums prices of SSRs chosen for this leg: a Seat with a delta adds the delta, any other
        // SSR adds its amount, and a null amount adds nothing. Seat amount 20 with delta 5 plus
        // baggage 30 gives 35. Included extras never count.
        double total = 0D;
        List<OlciSelectedSSRList> ssrList = getSelectedSSRForPax();
        if (!CollectionUtil.isNullOrEmpty(ssrList)) {
            for (OlciSelectedSSRList ssr : ssrList) {
                if (ssr.getDeltaAmount() != null && "Seat".equalsIgnoreCase(ssr.getSsrType())) {
                    total += ssr.getDeltaAmount();
                } else if (ssr.getAmount() != null) {
                    total += ssr.getAmount();
                }
            }
        }
        return total;
    }

    /**
     * Comparator to Sort [SSR] List based on RecordNo
     *
     * @return Comaparator<SelectedSsr>
     */
    private Comparator getSortByRecordNumberComparator() {
        // Ascending record number: hand bag 1, checked bag 2, added bag 3, insurance 4, seat 5,
        // meal 6, entertainment 7, ASSIST 8.
        return new Comparator<OlciSelectedSSR>() {
            @Override
            public int compare(final OlciSelectedSSR object1, final OlciSelectedSSR object2) {
                return Integer.compare(object1.getRecordNo(), object2.getRecordNo());
            }
        };
    }

    /**
     * Linear search of the cached code-type master file, read afresh on each call, for the entry
     * whose code id equals the given id; null if the file or the id is missing. getSSRList calls
     * it once per baggage, hand-bag or entertainment SSR.
     */
    public CodeTypeList getBaggageDetails(String id) {

        Object codeTypeListObject = FileUtils.readObjectFromFile(MasterResourceFile.CODE_TYPE_LIST.getFileName());

        if (codeTypeListObject != null) {
            CodeTypeListResponse codeTypeListResponse = (CodeTypeListResponse) codeTypeListObject;
            List<CodeTypeList> codeTypeList = codeTypeListResponse.getCodeTypeList();
            for (int i = 0; i < codeTypeList.size(); i++) {
                if (codeTypeList.get(i).getCodeID() != null && codeTypeList.get(i).getCodeID().equals(id))
                    return codeTypeList.get(i);
            }
        }
        return null;
    }

    /**
     * Validates if passenger is assist eligible
     *
     * @return true if Passenger eligible for Assist (Validates using paxRestrictions value)
     */
    private boolean isPassengerAssistEligible() {
        // The first flight is only checked for null; eligibility itself comes from the current
        // leg's entry for this passenger.
        List<OlciCheckInFlight> flightList = this.checkinResponse.getFlights();
        OlciCheckInFlight flight = flightList.get(0);
        if (flight != null && legList.get(pagerPosition) != null) {
            for (Pax pax : legList.get(pagerPosition).getPax()) {
                if (pax != null && pax.getResPaxId() != null) {
                    // A passenger without a pax journey id, or a leg entry without restrictions,
                    // is skipped, so such a passenger counts as not eligible.
                    if (passenger.getPaxJourneyId() != null && pax.getPaxRestrictions() != null) {
                        if (pax.getResPaxId().equals(passenger.getResPaxId())) {
                            //Get Restriction
                            PaxRestrictions paxRestriction = pax.getPaxRestrictions();
                            // A null eligibility flag counts as false.
                            return (paxRestriction != null
                                    && paxRestriction.getAssistEligibility() != null
                                    && paxRestriction.getAssistEligibility());
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Helper method to check if SSR is present in the list
     *
     * @param ssrType : SSR Type
     * @param ssrList : list of SSR
     * @return true if SSR is present in the list, else false
     */
    private boolean isSSRPresentInTheList(String ssrType, List<OlciSelectedSSR> ssrList) {
        // Matches case-insensitively and ignores entries with a null type.
        if (!CollectionUtil.isNullOrEmpty(ssrList)) {
            for (OlciSelectedSSR ssr : ssrList) {
                if (ssr.getSsrType() != null && ssrType.equalsIgnoreCase(ssr.getSsrType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Helper method to remove existing instances of a particular SSR type (Like ASSIST, SEAT etc) from the list
     *
     * @param ssrType : SSR type
     * @param ssrList : list of SSR
     */
    private void removeExistingInstances(String ssrType, List<OlciSelectedSSR> ssrList) {
        if (!CollectionUtil.isNullOrEmpty(ssrList)) {
            // Removing through the iterator avoids a ConcurrentModificationException during the
            // scan.
            Iterator<OlciSelectedSSR> iter = ssrList.iterator();
            while (iter.hasNext()) {
                OlciSelectedSSR ssr = iter.next();
                if (ssr.getSsrType().equalsIgnoreCase(ssrType)) {
                    iter.remove();
                }
            }
        }
    }

    /**
     * Label text for the class line, resolved from resources.
     */
    private void setCms() {
        checkClass.setText(ViewUtils.getResourceValue("OLCI_PaxList_Pax_class"));
    }

    /**
     * Collects the legs of all flights of the check-in response
     */
    private void setLegList() {
        // Recreated on each call; requires a non-null flight list.
        legList = new ArrayList<>();
        for (OlciCheckInFlight flight : checkinResponse.getFlights()) {
            legList.addAll(flight.getLegs());
        }
    }


    private void setSSrListView() {
        // Without legs or a passenger id no rows are drawn, so render must have stored the
        // passenger first.
        if (CollectionUtil.isNullOrEmpty(legList) ||
                passenger == null ||
                passenger.getResPaxId() == null) {
            return;
        }

        List<OlciSelectedSSR> mSSRList = getSSRList();
        TextView[] ssrTypeName = new TextView[mSSRList.size()];
        TextView[] ssrQuantity = new TextView[mSSRList.size()];
        TextView[] includeTV = new TextView[mSSRList.size()];
        TextView[] ssrAmount = new TextView[mSSRList.size()];

        for (int i = 0; i < mSSRList.size(); i++) {
            OlciSelectedSSR selectedSSR = mSSRList.get(i);

            // Inflated with its parent for layout parameters but not attached, then added
            // explicitly at the end of the iteration; the tag holds its list index.
            final View listItem = LayoutInflater.from(context).inflate(R.layout.layout_olci_review_pax_ssr_item, selectedSSRListLL, false);
            listItem.setTag(i);

            ssrTypeName[i] = listItem.findViewById(R.id.ssrType);
            ssrQuantity[i] = listItem.findViewById(R.id.ssrQuantity);
            includeTV[i] = listItem.findViewById(R.id.includedTV);
            ssrAmount[i] = listItem.findViewById(R.id.ssrAmount);

            ssrTypeName[i].setText(selectedSSR.getSsrTitle());
            ssrQuantity[i].setText(selectedSSR.getSelectedSsrString());
            // A null amount is formatted as 0 in the booking currency.
            String formattedAmount = Utils.getFormattedFareBasedOnCurrency(checkinResponse.getBookingCurrency(), selectedSSR.getAmount() != null ? selectedSSR.getAmount() : 0);
            ssrAmount[i].setText(formattedAmount);

            // Included rows show the included label and drop the price (GONE); chosen rows hide
            // the label but keep its space (INVISIBLE) and show the price.
            includeTV[i].setVisibility(selectedSSR.isIncluded() ? View.VISIBLE : View.INVISIBLE);
            ssrAmount[i].setVisibility(selectedSSR.isIncluded() ? View.GONE : View.VISIBLE);


            selectedSSRListLL.addView(listItem);
        }

    }

    private void setTotalView() {
        // The total covers only SSRs chosen for this leg, as computed by getSelectedSSRTotal.
        paxSSRTotalAmountTV.setText(Utils.getFormattedFareBasedOnCurrency(checkinResponse.getBookingCurrency(), getSelectedSSRTotal()));

    }

    @Override
    public void render(Object item) {
        // Anything but an OlciPaxList fails the cast. The passenger is stored before the header,
        // total and rows are built, since each filters by it.
        this.passenger = (OlciPaxList) item;
        setCms();
        setViews();
        setSSrListView();
    }

    @Override
    public void setAdapter(BasePagerAdapter adapter) {
        // Anything but an OlciReviewPagerAdapter fails the cast.
        this.adapter = (OlciReviewPagerAdapter) adapter;
    }

    /**
     * Set View Data
     */

    private void setViews() {
        // Prefix of the status line, joined as "label: status".
        final String status = ViewUtils.getResourceValue("OLCI_PaxList_Pax_status");
        setTotalView();
        if (!CollectionUtil.isNullOrEmpty(legList) && legList.get(pagerPosition) != null) {
            // Any exception while filling the header is caught and printed, leaving the views it
            // had not yet reached unchanged.
            try {
                if (legList.size() - 1 >= pagerPosition) {

                    if (legList.get(pagerPosition) != null) {

                        String citySrc = getAirportCity(legList.get(pagerPosition).getOrigin());
                        String cityDest = getAirportCity(legList.get(pagerPosition).getDestination());
                        cityDest = citySrc + " to " + cityDest;
                        // Carrier code and flight number are concatenated, so carrier "XY", flight
                        // "101", and cities A and B give "XY101 - A to B".
                        final String finalCityDest = legList.get(pagerPosition).getOperatingCarrier() + legList.get(pagerPosition).getFlightNum() + " - " + cityDest;
                        ((TextView) rootView.findViewById(R.id.flightDestin)).setText(finalCityDest);

                        String checkinStatus = getCheckInStatus();
                        // The raw status string is used as a resource key, so the displayed text
                        // is its localised label.
                        checkinStatus = ViewUtils.getResourceValue(checkinStatus);
                        ((TextView) rootView.findViewById(R.id.checkinStatus)).setText(String.format("%s: %s", status, checkinStatus));

                        FareBrand flightFare = null;
                        // The fare name comes from the leg's web fare type when the leg has a
                        // fare, otherwise from the first fare of the first flight.
                        boolean isLegsListNotEmpty = (legList.get(pagerPosition) != null && legList.get(pagerPosition).getFare() != null);

                        if (isLegsListNotEmpty) {
                            String fareTypeName = legList.get(pagerPosition).getFare().getWebFareType();
                            flightFare = Utils.getFareDetails(fareTypeName);
                        } else {
                            String fareTypeName = checkinResponse.getFlights().get(0).getFlightFares().get(0).getFareTypeName();
                            //get the fare details for the current fare.
                            flightFare = Utils.getFareDetails(fareTypeName);
                        }

                        // When no fare details resolve, the cabin class and fare name keep their
                        // previous text.
                        if (flightFare != null) {
                            if (legList.get(pagerPosition) != null) {
                                //Setting value to the view.
                                String travelClass = Utils.getFirstLetterUpperCaseString(legList.get(pagerPosition).getCabinClass());
                                String fareName = flightFare.getName();
                                ((TextView) rootView.findViewById(R.id.cabinClass)).setText(travelClass);

                                ((TextView) rootView.findViewById(R.id.selectedFare)).setText("(" + fareName + ")");

                            }
                        }

                    } else {
                        ((TextView) rootView.findViewById(R.id.cabinClass)).setText("");
                        ((TextView) rootView.findViewById(R.id.selectedFare)).setText("");
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
