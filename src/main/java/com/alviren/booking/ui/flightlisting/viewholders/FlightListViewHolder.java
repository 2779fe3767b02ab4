/*
 * Binds one Flight search result to a list row. render stores the flight and deduplicates its
 * legs, then setViews fills the route, stop and connection summary, times, duration, flight
 * number, fare, seats left, operator note, day-shift badge and promo icons. Carrier lookups read a
 * carrier list taken from the application when the holder is built. Currency conversion, strict
 * mode and the click listener come from the FlightListAdapter passed to setAdapter. setAdapter
 * must run before any click or before rendering a bookable flight, because getListener
 * dereferences the adapter.
 */
package com.alviren.booking.ui.flightlisting.viewholders;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alviren.booking.AlviRenApp;
import com.alviren.booking.R;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.Carrier;
import com.alviren.booking.api.models.Fare;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.PaxFare;
import com.alviren.booking.api.models.PointsRedemption;
import com.alviren.booking.api.models.Stops;
import com.alviren.booking.api.responses.CarrierListResponse;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.flightlisting.adapters.FlightListAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.viewholders.BaseFireBaseViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.LegUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Acts as its own row click listener. The context field and logEvent it uses are inherited from
 * BaseFireBaseViewHolder.
 */
public class FlightListViewHolder extends BaseFireBaseViewHolder implements View.OnClickListener {

    /**
     * Parsing pattern for API timestamps; the next constant reformats them to a 24-hour
     * hour:minute display, so an afternoon time prints as 14:30.
     */
    public static final String ARRIVAL_DEPARTURE_API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String ARRIVAL_DEPARTURE_DATE_FORMAT = "HH:mm";
    /**
     * Analytics event names; showFlightItenary logs the first and chooseFares logs the second.
     */
    private String fsr_itinerary_show = "flight_search_results_itinerary_show";
    private String fsr_choose_fares = "flight_search_results_choose_fares";
    /**
     * Set through setAdapter and cast to FlightListAdapter for strict mode and currency
     * conversion; it also supplies the click listener.
     */
    private BaseAdapter adapter;
    /**
     * setViews gives this view either the accrual or the redemption promo icon, depending on the
     * global fare type.
     */
    @BindView(R.id.skywardsPromoIV)
    ImageView skywardsPromoIV;
    @BindView(R.id.promoLL)
    LinearLayout promoLL;
    @BindView(R.id.promoTV)
    TextView promoTV;
    @BindView(R.id.originTV)
    TextView originTV;
    @BindView(R.id.destinationTV)
    TextView destinationTV;
    @BindView(R.id.departureTimeTV)
    TextView departureTimeTV;
    @BindView(R.id.seatsLeftTV)
    TextView seatsLeftTV;
    @BindView(R.id.flightNumberTV)
    TextView flightNumberTV;
    @BindView(R.id.fareTV)
    TextView fareTV;
    /**
     * Shows the pre-discount fare, struck through by setViews; only the cash path with a
     * before-discount value makes it visible.
     */
    @BindView(R.id.oldFareTV)
    TextView oldFareTV;
    @BindView(R.id.arrivalTimeTV)
    TextView arrivalTimeTV;
    @BindView(R.id.stopsNumberTV)
    TextView stopsNumberTV;
    @BindView(R.id.totalDurationTV)
    TextView totalDurationTV;
    @BindView(R.id.fromTV)
    TextView fromTV;
    @BindView(R.id.flightOperatorTV)
    TextView flightOperatorTV;
    @BindView(R.id.chooseFaresTV)
    TextView chooseFaresTV;
    /**
     * Shows "(+N days)" when the day count between departure and arrival is positive.
     */
    @BindView(R.id.arrivalDelayTV)
    TextView arrivalDelayTV;
    /**
     * Emptied on each render and refilled with one tail image per unique leg.
     */
    @BindView(R.id.tileImageContainer)
    LinearLayout tileImageContainer;
    /**
     * The flight of the current row, replaced on every render; every helper below reads it.
     */
    private Flight flightItem;
    /**
     * The flight's legs after passing through the set from LegUtils.getSet; used for the flight
     * number, tail images and operator messages.
     */
    private List<Leg> uniqueLegs;
    /**
     * Carrier list read once at construction, so a recycled holder keeps this snapshot;
     * getTailImageURL and getTileIconDetails tolerate it being null.
     */
    private CarrierListResponse carrierListResponse;

    public FlightListViewHolder(View itemView) {
        super(itemView);
        // Only the row itself is wired here; the fare and itinerary views get their own handlers
        // from the @OnClick methods.
        itemView.setOnClickListener(this);
        // Fills every @BindView field and wires the @OnClick methods; no view field is usable
        // before this call.
        ButterKnife.bind(this, this.itemView);
        carrierListResponse = AlviRenApp.getCarrierData();
    }

    /**
     * Computes the type through FlightUtils and stores it back on the flight, so the Flight object
     * carries the value after rendering. setViews calls this up to three times per render.
     */
    private String getAircraftType() {
        String value = FlightUtils.getAircraftType(flightItem);
        flightItem.setAircraftType(value);
        return value;
    }

    /**
     * Linear, case-sensitive scan by carrier code. Returns the name of the first match, or null
     * when no carrier has that code.
     */
    private String getCarrierName(String carrierCode) {
        for (Carrier carrier : carrierListResponse.getCarriers()) {
            if (carrierCode.equals(carrier.getCarrierCode())) {
                return carrier.getCarrierName();
            }
        }
        return null;
    }

    /*
     * get the number of stops which are not connections.
     */

    private int getConnectionCount() {
        int count = 0;
        for (Stops stop : flightItem.getStops()) {
            if (stop.getNotConnection()) {
                count++;
            }
        }
        return count;
    }


    /**
     * setViews calls this three times for the arrival badge: once for visibility, once for the
     * number and once for the plural form.
     */
    private int getDifferenceBetweenDays() {
        return DateUtils.getDaysBetweenDates(flightItem.getDepartureTime(), flightItem.getArrivalTime());
    }

    /*
    Join the marketing carrier and flight number of each unique leg, separated by " / ".
     */

    private String getInterlineOrCodeShareFlightNumber() {
        // Example: legs marketed as XX 101 and YY 202 produce "XX 101 / YY 202"; a single leg
        // gives just "XX 101".
        StringBuilder carrierWithFlightNum = new StringBuilder();
        for (Leg leg : uniqueLegs) {
            if (carrierWithFlightNum.toString().isEmpty()) {
                carrierWithFlightNum.append(leg.getMarketingCarrier());
            } else {
                carrierWithFlightNum.append(" / ");
                carrierWithFlightNum.append(leg.getMarketingCarrier());
            }
            carrierWithFlightNum.append(" ");
            carrierWithFlightNum.append(leg.getMarketingFlightNum());
        }
        return carrierWithFlightNum.toString();
    }

    /**
     * Looks for the first fare type whose fare and first adult fare exist and whose per-passenger
     * fare matches the flight's lowest total fare, compared as text ignoring case. It returns that
     * fare's redemption, or null if none matches. The caller must ensure the lowest total fare is
     * non-null; setFareText returns early when it is blank.
     */
    private PointsRedemption getPointsRedemption() {
        PointsRedemption pointsRedemption = null;
        if (flightItem != null && flightItem.getFareTypes() != null && flightItem.getFareTypes().size() > 0) {
            for (int i = 0; i < flightItem.getFareTypes().size(); i++) {
                FareType fareType = flightItem.getFareTypes().get(i);
                if(fareType.getFare()!=null&&fareType.getFareInformation() != null && fareType.getFareInformation().getAdultFares() != null
                        && fareType.getFareInformation().getAdultFares().size() > 0
                        && flightItem.getLowestTotalFare().equalsIgnoreCase(fareType.getFareInformation().getAdultFares().get(0).getFarePerPax())) {
                    PaxFare fare = fareType.getFareInformation().getAdultFares().get(0);
                    if (fare.getPointsRedemption() != null) {
                        return fare.getPointsRedemption();
                    }
                }
            }
        }
        return pointsRedemption;
    }

    /**
     * Returns "" rather than null when the code is empty, the list is missing or nothing matches.
     * Codes are compared ignoring case and the first match wins.
     */
    private String getTailImageURL(String carrierCode) {
        String imageUrl = "";
        if (!TextUtils.isEmpty(carrierCode) && carrierListResponse != null) {
            List<Carrier> carriers = carrierListResponse.getCarriers();
            if (carriers != null) {
                for (Carrier carrier : carriers) {
                    if (carrierCode.equalsIgnoreCase(carrier.getCarrierCode())) {
                        imageUrl = carrier.getTailImage();
                        break;
                    }
                }
            }
        }
        return imageUrl;
    }

    /**
     * Uses the same matching rule as getPointsRedemption but returns the first non-null tax per
     * passenger, or null.
     */
    private String getTaxPerAdult() {
        String tax = null;
        if (flightItem != null && flightItem.getFareTypes() != null && flightItem.getFareTypes().size() > 0) {
            for (int i = 0; i < flightItem.getFareTypes().size(); i++) {
                FareType fareType = flightItem.getFareTypes().get(i);
                if(fareType.getFare()!=null&&fareType.getFareInformation() != null && fareType.getFareInformation().getAdultFares() != null
                        && fareType.getFareInformation().getAdultFares().size() > 0
                        && flightItem.getLowestTotalFare().equalsIgnoreCase(fareType.getFareInformation().getAdultFares().get(0).getFarePerPax())) {
                    PaxFare fare = fareType.getFareInformation().getAdultFares().get(0);
                    if (fare.getTaxPerPax() != null) {
                        return fare.getTaxPerPax();
                    }
                }
            }
        }
        return tax;
    }

    /**
     * Matches codes exactly, with case, and returns the whole Carrier; null when there is no list
     * or no match.
     */
    private Carrier getTileIconDetails(String carrierCode) {
        if (carrierListResponse != null) {
            List<Carrier> carriers = carrierListResponse.getCarriers();
            for (int i = 0; i < carriers.size(); i++) {
                Carrier carrier = carriers.get(i);
                if (carrier.getCarrierCode().equals(carrierCode)) {
                    return carrier;
                }
            }
        }
        return null;
    }

    /*
        Return true if the flight has a promo discount.
         */
    private boolean hasPromoDiscount() {
        return flightItem != null && flightItem.isHasPromoDiscount();
    }

    /**
     * True only when some fare is a promo or has a promo code and the flight has no promo
     * discount. setViews ORs this with hasPromoDiscount, so the promo banner shows when either
     * condition holds, including when both do.
     */
    private boolean hasPromoFare() {
        if (isPromoFare()) {
            if (flightItem != null && flightItem.isHasPromoDiscount()) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /*
        Return true if the adapter is in strict combinability mode.
         */
    private boolean isCombinabilityStrictMode() {
        // Assumes the adapter is a FlightListAdapter; any other BaseAdapter subclass throws
        // ClassCastException here.
        return adapter != null && ((FlightListAdapter) adapter).isCombinabilityStrictMode();
    }

    /*
        Return true if the flight is not available.
         */
    private boolean isFlightNotAvailable(Flight flight) {
        // A null flight counts as unavailable, so callers can pass flightItem without checking it
        // first.
        return flight == null || !flight.getAvailabile() || !flight.isCombinableAvailable();
    }

    /*
    Return true if any fare is a promo fare or has a promo code applied.
     */

    private boolean isPromoFare() {
        // Expects a non-null fare type list and a non-null Fare in every entry. The first promo
        // fare or applied promo code ends the scan.
        List<FareType> fareTypes = flightItem.getFareTypes();
        for (int i = 0; i < fareTypes.size(); i++) {
            Fare fare = fareTypes.get(i).getFare();
            if (fare.getPromoFare() || fare.getPromoCodeApplied()) {
                return true;
            }
        }
        return false;
    }

    /*
    Return true if any fare's points redemption qualifies for the redemption promo.
     */
    private boolean isRedemptionPromoNeeded() {
        if (flightItem != null && flightItem.getFareTypes() != null && flightItem.getFareTypes().size() > 0) {
            for (int i = 0; i < flightItem.getFareTypes().size(); i++) {
                if(flightItem.getFareTypes().get(i)!=null && flightItem.getFareTypes().get(i).getFare()!=null && flightItem.getFareTypes().get(i).getFare().getPointsRedemption() != null){
                    // The first fare whose points redemption passes Utils.isRedeemMilesLessOf
                    // makes the icon appear; entries without a redemption are skipped.
                    if (Utils.isRedeemMilesLessOf(flightItem.getFareTypes().get(i).getFare().getPointsRedemption())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /*
        Return true if any fare is an accrual promo fare.
         */
    private boolean isSkywardPromoNeeded() {
        if (flightItem != null && flightItem.getFareTypes() != null && flightItem.getFareTypes().size() > 0) {
            for (int i = 0; i < flightItem.getFareTypes().size(); i++) {
                // The Boolean is null-checked before it is unboxed, so a missing accrual flag
                // counts as false.
                if (flightItem.getFareTypes().get(i).getFare() != null && flightItem.getFareTypes().get(i).getFare().getAccuralPromoFare() != null && flightItem.getFareTypes().get(i).getFare().getAccuralPromoFare()) {
                        return true;
                }
            }
        }
        return false;
    }

    private void setFareText() {
        String formattedFare;
        // A null flight, an unavailable or non-combinable flight, or a blank lowest fare shows the
        // "not available" text and hides the old-fare view.
        if (isFlightNotAvailable(flightItem) || StringUtils.isNullOrEmptyWhileTrim(flightItem.getLowestTotalFare())) {
            fareTV.setText(ViewUtils.getResourceValue("Aavilability_not_available"));
            oldFareTV.setVisibility(View.GONE);
            return;
        }

        // In modify mode the fare shows the signed change cost of the first fare type's first
        // adult fare. Commas are removed before parsing, so "1,250.50" becomes 1250.5 and prints
        // as "+ CUR ...". Zero also takes the plus branch.
        if (getListener().isModify()) {
            double diff = Utils.parseDouble(StringUtils.removeComma(flightItem.getFareTypes().get(0).getFareInformation().getAdultFares().get(0).getChangeCost()));
            if(diff>=0.0){
                String farePerPax=NumberUtils.getFormattedDecimalValue(diff);
                formattedFare = String.format("+ %s %s", flightItem.getCurrencyCode(),farePerPax);
            }else{
                String farePerPax=NumberUtils.getFormattedDecimalValue(diff);
                // For a negative difference such as -300, the minus is stripped from the formatted
                // number and replaced by the leading "- ", so the output is "- CUR" followed by
                // the digits.
                formattedFare = String.format("- %s %s", flightItem.getCurrencyCode(),farePerPax.replace("-", ""));
            }
        } else {
            // Flight.isFareTypeCash is static, so one setting decides cash or points display for
            // every row.
            if (Flight.isFareTypeCash()) {
                formattedFare = Utils.getFormattedFareBasedOnCurrency(flightItem.getCurrencyCode(), flightItem.getLowestTotalFare(),getCurrencyResponse());
                // When a pre-discount fare exists, the struck-through old fare is shown and the
                // main fare shrinks to fourteen_sp; otherwise it is sixteen_sp and the old fare is
                // hidden.
                if (!StringUtils.isNullOrEmpty(flightItem.getLowestTotalFareBeforeDiscount())) {
                    oldFareTV.setVisibility(View.VISIBLE);
                    fareTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.fourteen_sp));
                    String formattedOldFare = Utils.getFormattedFareBasedOnCurrency(flightItem.getCurrencyCode(), flightItem.getLowestTotalFareBeforeDiscount(),getCurrencyResponse());
                    oldFareTV.setText(formattedOldFare);
                } else {
                    fareTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.sixteen_sp));
                    oldFareTV.setVisibility(View.GONE);
                }
            } else {
                // Points display: the miles from the matched redemption are formatted, and %S
                // upper-cases that string. The result reads "POINTS label + CUR tax", using the
                // per-adult tax found by getTaxPerAdult.
                String points = NumberUtils.getDecimalFormattedValue(String.valueOf(Utils.getMilesFrom(getPointsRedemption())));
                formattedFare = String.format("%S %s + %s %s", points, ViewUtils.getResourceValue("SKY_Availability_points"), flightItem.getCurrencyCode(),getTaxPerAdult());
            }
        }

        fareTV.setText(formattedFare);
    }

    private void setSeatsLeftText() {
        // A null or empty value hides the view. A non-numeric value makes parseInt throw
        // NumberFormatException.
        if (flightItem.getSeatsLeft() == null || flightItem.getSeatsLeft().isEmpty()) {
            seatsLeftTV.setVisibility(View.GONE);
            return;
        }

        int cellVal = Integer.parseInt(flightItem.getSeatsLeft());

        // A count of exactly one uses the singular "seat left" resource; larger counts use "seats
        // left".
        if (cellVal == 1) {
            seatsLeftTV.setText(flightItem.getSeatsLeft() + " " + ViewUtils.getResourceValue("seat left"));
        } else if (cellVal > 1) {
            seatsLeftTV.setText(flightItem.getSeatsLeft() + " " + ViewUtils.getResourceValue("seats left"));
        }
        seatsLeftTV.setVisibility(View.VISIBLE);
    }

    /*
        Add a tail image view for each unique leg.
     */

    private void setTileIcons() {
        // The holder is recycled, so the images of the previous flight are removed before the new
        // ones are added.
        tileImageContainer.removeAllViews();
        for (int i = 0; i < uniqueLegs.size(); i++) {
            Leg leg = uniqueLegs.get(i);
            AppCompatImageView imageView = new AppCompatImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Converts dp to pixels: 25×12 dp with a 1 dp margin becomes 75×36 px with a 3 px
            // margin at density 3.0.
            int widthPixels = (int) (25 * context.getResources().getDisplayMetrics().density);
            int heightPixels = (int) (12 * context.getResources().getDisplayMetrics().density);
            int margin = (int) (1 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(widthPixels, heightPixels));
            // addView with these params replaces the params set on the view just above, so this
            // margin-bearing set is the one that applies.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthPixels, heightPixels);
            params.setMargins(margin, margin, margin, margin);
            String tailImage = getTailImageURL(leg.getOperatingCarrier());
            // Without a URL the view is still added, empty, so images stay in leg order with one
            // slot per leg.
            if (tailImage != null && tailImage.length() > 0) {
                String absoluteImageURL = AppURLHelper.getAbsoluteImageURLFor(tailImage);
                Glide.with(context).load(absoluteImageURL).into(imageView);
            }
            tileImageContainer.addView(imageView, params);
        }
    }

    /**
     * Expects "hours:minutes", for example "3:45", which becomes "3" plus the hour label, a space,
     * then "45" plus the minute label. Input without a colon throws
     * ArrayIndexOutOfBoundsException.
     */
    private String setTotalDuration(String duration) {
        String[] arr = duration.split(":");
        return arr[0] + ViewUtils.getResourceValue("Aavilability_h") + " " + arr[1] + ViewUtils.getResourceValue("Aavilability_min");
    }

    private void setUniqueLegs() {
        // The set returned by LegUtils.getSet decides which legs count as duplicates and the order
        // of uniqueLegs.
        Set<Leg> legSet = LegUtils.getSet();
        legSet.addAll(flightItem.getLegs());
        uniqueLegs = new ArrayList<>(legSet);
    }

    private void setViews() {
        chooseFaresTV.setText(ViewUtils.getResourceValue("Aavilability_Choose_Fare"));
        fromTV.setText(ViewUtils.getResourceValue("Aavilability_from"));
        promoTV.setText(ViewUtils.getResourceValue("campaign_promo_text"));
        // ORing the strike-through flag keeps the other paint flags, and reapplying it on every
        // render has no further effect.
        oldFareTV.setPaintFlags(oldFareTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        promoLL.setVisibility(hasPromoFare() || hasPromoDiscount() ? View.VISIBLE : View.GONE);
        originTV.setText(flightItem.getOrigin());
        destinationTV.setText(flightItem.getDest());
        List<Stops> nonConnection = new ArrayList<>();
        List<Stops> connection = new ArrayList<>();
        // Splits stops into those flagged as not connections (counted as stops) and the rest
        // (counted as connections).
        for (Stops stops : flightItem.getStops()) {
            if (stops.notConnection) {
                nonConnection.add(stops);
            } else {
                connection.add(stops);
            }
        }
        String stopsText;
        // Only connections leave the stop text empty so the connection phrase stands alone. Any
        // real stop gives "N" plus the Stop label, and neither gives the No_Stop label.
        if (nonConnection.size() == 0 && connection.size() > 0) {
            stopsText = "";
        } else if (nonConnection.size() > 0) {
            stopsText = nonConnection.size() + " " + ViewUtils.getResourceValue("Aavilability_Stop");
        } else {
            stopsText = ViewUtils.getResourceValue("Aavilability_No_Stop");
        }
        // Connections are appended after a comma, or used alone when the text is empty, with "#"
        // replaced by the count. Example: one stop and two connections give "1 <Stop>,<connections
        // text with 2>".
        if (connection.size() != 0) {
            if (connection.size() > 1) {
                if (stopsText.length() == 0) {
                    stopsText = ViewUtils.getResourceValue("Aavilability_connections").replace("#", String.format("%s", connection.size()));
                } else {
                    stopsText = (stopsText + "," + ViewUtils.getResourceValue("Aavilability_connections").replace("#", String.format("%s", connection.size())));
                }
            } else {
                if (stopsText.length() == 0) {
                    stopsText = ViewUtils.getResourceValue("Aavilability_connection").replace("#", String.format("%s", connection.size()));
                } else {
                    stopsText = (stopsText + "," + ViewUtils.getResourceValue("Aavilability_connection").replace("#", String.format("%s", connection.size())));
                }
            }
        }

        // Needs uniqueLegs, which render sets before calling setViews.
        setTileIcons();

        //Get the displayable flight number.
        String carrier_with_flightNumber;
        if (flightItem.getInterline() || flightItem.getCodeShare()) {
            carrier_with_flightNumber = getInterlineOrCodeShareFlightNumber();
        } else {
            carrier_with_flightNumber = getInterlineOrCodeShareFlightNumber();
        }
        // The whole summary is underlined; an empty string gives an empty span.
        SpannableString content = new SpannableString(stopsText);
        content.setSpan(new UnderlineSpan(), 0, stopsText.length(), 0);
        stopsNumberTV.setText(content);
        arrivalTimeTV.setText(DateUtils.getDate(flightItem.getArrivalTime(), ARRIVAL_DEPARTURE_API_DATE_FORMAT, ARRIVAL_DEPARTURE_DATE_FORMAT));
        departureTimeTV.setText(DateUtils.getDate(flightItem.getDepartureTime(), ARRIVAL_DEPARTURE_API_DATE_FORMAT, ARRIVAL_DEPARTURE_DATE_FORMAT));
        totalDurationTV.setText(setTotalDuration(flightItem.getTotalDuration()));

        // A known aircraft type is appended with spaced parentheses, such as "XX 101 ( T1 )";
        // otherwise only the flight number is shown.
        if (getAircraftType() != null && !getAircraftType().equals("")) {
            flightNumberTV.setText(String.format("%s %s %s %s", carrier_with_flightNumber, "(", getAircraftType(), ")"));
        } else {
            flightNumberTV.setText(carrier_with_flightNumber);
        }
        setFareText();
        // INVISIBLE rather than GONE keeps the layout space, so unavailable rows stay aligned with
        // the others.
        chooseFaresTV.setVisibility(isFlightNotAvailable(flightItem) ? View.INVISIBLE : View.VISIBLE);
        fromTV.setVisibility(!isFlightNotAvailable(flightItem) && flightItem.getLowestTotalFare() != null ? View.VISIBLE : View.INVISIBLE);
        setSeatsLeftText();
        // Interline is checked first, so a flight that is both interline and code-share gets the
        // interline message.
        if ((flightItem.isInterline() || flightItem.isCodeShare())) {
            flightOperatorTV.setVisibility(View.VISIBLE);
            flightOperatorTV.setText(flightItem.isInterline() ? getInterlineOperatorMessage() : getCodeShareOperatorMessage());
        } else {
            flightOperatorTV.setVisibility(View.GONE);
        }

        arrivalDelayTV.setVisibility(getDifferenceBetweenDays() > 0 ? View.VISIBLE : View.GONE);
        arrivalDelayTV.setText(String.format("(+%s %s)", getDifferenceBetweenDays(), context.getResources().getQuantityString(R.plurals.days_count, getDifferenceBetweenDays())));

        // Cash mode shows the accrual promo icon; points mode shows the redemption promo icon.
        // Each uses its own qualifying check.
        if(Flight.isFareTypeCash()){
            skywardsPromoIV.setVisibility(isSkywardPromoNeeded() ? View.VISIBLE : View.GONE);
            ViewUtils.setAccrualPromoIcon(skywardsPromoIV);
        } else {
            skywardsPromoIV.setVisibility(isRedemptionPromoNeeded() ? View.VISIBLE : View.GONE);
            ViewUtils.setRedemptionPromoIcon(skywardsPromoIV);
        }

    }

    /**
     * Bound to both the fare text and the choose-fares text.
     */
    @OnClick({R.id.fareTV, R.id.chooseFaresTV})
    public void chooseFares() {
        // The Handler, created without a looper, posts to the calling thread's looper, normally
        // the main thread. The posted task then starts a new thread for logging. The listener call
        // below does not wait for the log.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread th = new Thread() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        logEvent(fsr_choose_fares, bundle);
                    }
                };
                th.start();
            }
        });


        FlightListViewHolderListener listener = getListener();
        if (listener != null) {
            // For an unavailable flight the click is still logged but is not passed on to the
            // listener.
            if (!isFlightNotAvailable(flightItem)) {
                listener.onChooseFareClicked(itemView, flightItem);
            }
        }
    }

    /*
    Return the "operated by" message for legs whose operating carrier differs from the marketing carrier.
     */
    public String getCodeShareOperatorMessage() {
        // Covers only legs whose operating carrier differs from the marketing carrier. Example: XX
        // 101 operated by YY gives "XX 101 <operated by> <YY name>", and later legs add "/ZZ 202
        // ...". An unknown operator code is shown as the raw code. If every leg is self-operated,
        // the result is empty.
        StringBuilder message = new StringBuilder();
        for (Leg leg : uniqueLegs) {
            if (!leg.getOperatingCarrier().equals(leg.getMarketingCarrier())) {
                if (message.toString().isEmpty()) {
                    message.append(leg.getMarketingCarrier() + " ");
                } else {
                    message.append("/" + leg.getMarketingCarrier() + " ");
                }
                message.append(leg.getMarketingFlightNum());
                message.append(String.format(" %s ", ViewUtils.getResourceValue("Aavilability_operated_by")));
                String value = getCarrierName(leg.getOperatingCarrier());
                String carrierId = leg.getOperatingCarrier();
                if (value != null) {
                    carrierId = getCarrierName(carrierId);
                }
                message.append(carrierId);
            }
        }
        return message.toString();
    }

    /**
     * Null when no adapter is set; the fare formatter receives that null as-is.
     */
    public ConvertCurrencyResponse getCurrencyResponse() {
        return adapter == null ? null : ((FlightListAdapter) adapter).getCurrencyResponse();
    }

    /*
    Return the "operated by" message for legs not operated by FZ.
     */
    public String getInterlineOperatorMessage() {
        // Uses the same format as the code-share message, but includes every leg whose operating
        // carrier is not "FZ", compared ignoring case.
        StringBuilder message = new StringBuilder();
        for (Leg leg : uniqueLegs) {
            if (!leg.getOperatingCarrier().equalsIgnoreCase("FZ")) {
                if (message.toString().isEmpty()) {
                    message.append(leg.getMarketingCarrier() + " ");
                } else {
                    message.append("/" + leg.getMarketingCarrier() + " ");
                }
                message.append(leg.getMarketingFlightNum());
                message.append(String.format(" %s ", ViewUtils.getResourceValue("Aavilability_operated_by")));
                String value = getCarrierName(leg.getOperatingCarrier());
                String carrierId = leg.getOperatingCarrier();
                if (value != null) {
                    carrierId = getCarrierName(carrierId);
                }
                message.append(carrierId);
            }
        }
        return message.toString();
    }

    /**
     * Throws NullPointerException before setAdapter has run, and ClassCastException if the
     * adapter's listener does not implement FlightListViewHolderListener.
     */
    private FlightListViewHolderListener getListener() {
        return (FlightListViewHolderListener) adapter.getOnListItemClickListener();
    }

    @Override
    public void onClick(View view) {
        FlightListViewHolderListener listener = getListener();
        if (listener != null) {
            // getAdapterPosition can return NO_POSITION (-1) while the list is being laid out; it
            // is passed on unchanged.
            listener.onListItemClicked(flightItem, getAdapterPosition());
        }
    }

    @Override
    public void render(Object item) {
        // Order matters: uniqueLegs must be rebuilt for the new flight before setViews reads it.
        this.flightItem = (Flight) item;
        setUniqueLegs();
        setViews();
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Intentionally empty: the row click is wired in the constructor and the view clicks by
     * ButterKnife.
     */
    @Override
    public void setListeners() {

    }

    /**
     * Bound to the stop summary and the departure time; it logs the itinerary event the same way
     * chooseFares does.
     */
    @OnClick({R.id.stopsNumberTV, R.id.departureTimeTV})
    public void showFlightItenary() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Thread th = new Thread() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        logEvent(fsr_itinerary_show, bundle);
                    }
                };
                th.start();
            }
        });


        FlightListViewHolderListener listener = getListener();
        if (listener != null) {
            // Unlike chooseFares, this forwards the click even when the flight is unavailable.
            listener.onItineraryClicked(flightItem);
        }
    }


    /**
     * The adapter's click listener must implement this interface. isModify switches the fare text
     * to the change cost, and onChooseFareClicked is only called for available flights.
     */
    public interface FlightListViewHolderListener extends OnListItemClickListener {

        boolean isModify();

        void onChooseFareClicked(View itemView, Flight item);

        void onItineraryClicked(Flight item);
    }
}
