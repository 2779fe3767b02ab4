/*
 * Builds a fare breakdown for each flight in a list and adds it to a LinearLayout supplied by the
 * caller. setUpPassengerFareDetails clears the container and calls getView once per flight.
 * getView inflates a row, stores its child views in fields, and fills them through
 * setDepartureFlightPassengerViews, which uses setFareText and setPromoViews for the total and
 * discount lines. The presenter works out the per-category amounts, and the static
 * Flight.isFareTypeCash() picks cash or points formatting for every row.
 */
package com.alviren.booking.ui.fareconfirmation.view.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alviren.booking.R;
import com.alviren.booking.api.models.AdultFare;
import com.alviren.booking.api.models.ChildFare;
import com.alviren.booking.api.models.Fare;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.InfantFare;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.ui.fareconfirmation.presenter.interfaces.FareConfirmationPresenter;
import com.alviren.booking.utils.FlightUtils;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.List;

/**
 * Extends no adapter base class; it inflates views itself and adds them directly to the container
 * passed to the constructor.
 */
public class PassengerFareDetailAdapter {

    /**
     * Used only to get a LayoutInflater for each row.
     */
    private Activity context;
    private ConvertCurrencyResponse currencyResponse;
    private LinearLayout passengerFareDetailLayout;
    /**
     * Each column repeats the same child ids (tvTitle, tvCategory1 to tvCategory3), so lookups
     * must be scoped to a column view rather than the row root, or every column would resolve to
     * the same TextView.
     */
    private View departurePassengerTableColumn1;
    private View departurePassengerTableColumn2;
    private View departurePassengerTableColumn3;

    /**
     * These fields are reassigned on every getView call, so they only point at the row being
     * built; once setup finishes they refer to the last row's views.
     */
    private TextView tvDepartureOriginDestination;
    private TextView tvDeparturePassengers;
    private TextView tvDepartureFares;
    private TextView tvDepartureTaxes;
    private TextView tvDepartureAdultCount;
    private TextView tvDepartureAdultFare;
    private TextView tvDepartureAdultTax;
    private TextView tvDepartureChildCount;
    private TextView tvDepartureChildFare;
    private TextView tvDepartureChildTax;
    private TextView tvDepartureInfantCount;
    private TextView tvDepartureInfantFare;
    private TextView tvDepartureInfantTax;
    private TextView tvDepartureTotalText;
    private TextView tvDeparturePassengerTotal;
    private FareConfirmationPresenter presenter;
    private TextView tvDepartureFlightOperatingCarrier;
    private TextView tvDepartureArrivalDelay;
    private TextView tvPromoApplied;
    private TextView tvDiscountAmount;
    private RelativeLayout discountRL;
    /**
     * Besides supplying the rows, the whole list is checked in setFareText, so the total shown on
     * one row depends on every flight in the list.
     */
    private List<Flight> flightList;

    /**
     * Only stores references and builds no views; setUpPassengerFareDetails must be called to fill
     * the container.
     */
    public PassengerFareDetailAdapter(Activity context, List<Flight> flightList, LinearLayout passengerFareDetailLayout,
            FareConfirmationPresenter presenter, ConvertCurrencyResponse currencyResponse) {
        this.context = context;
        this.passengerFareDetailLayout = passengerFareDetailLayout;
        this.presenter = presenter;
        this.flightList = flightList;
        setCurrencyResponse(currencyResponse);
    }

    private ConvertCurrencyResponse getCurrencyResponse() {
        return currencyResponse;
    }

    /**
     * Inflates with attachToRoot false so the caller controls when the row is added; the container
     * is passed only for layout params. All lookups must run before
     * setDepartureFlightPassengerViews, which writes through the fields.
     */
    private View getView(final Flight flightModel) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_total_fare_expand_item, passengerFareDetailLayout, false);
        departurePassengerTableColumn1 = view.findViewById(R.id.passengerTableColumn1);
        departurePassengerTableColumn2 = view.findViewById(R.id.passengerTableColumn2);
        departurePassengerTableColumn3 = view.findViewById(R.id.passengerTableColumn3);
        tvDepartureOriginDestination = view.findViewById(R.id.tvOriginDestinationAirport);
        // Same tvTitle id in each column, resolved per column to get the passenger, fare and tax
        // headers.
        tvDeparturePassengers = departurePassengerTableColumn1.findViewById(R.id.tvTitle);
        tvDepartureFares = departurePassengerTableColumn2.findViewById(R.id.tvTitle);
        tvDepartureTaxes = departurePassengerTableColumn3.findViewById(R.id.tvTitle);
        tvDepartureAdultCount = departurePassengerTableColumn1.findViewById(R.id.tvCategory1);
        tvDepartureAdultFare = departurePassengerTableColumn2.findViewById(R.id.tvCategory1);
        tvDepartureAdultTax = departurePassengerTableColumn3.findViewById(R.id.tvCategory1);
        tvDepartureChildCount = departurePassengerTableColumn1.findViewById(R.id.tvCategory2);
        tvDepartureChildFare = departurePassengerTableColumn2.findViewById(R.id.tvCategory2);
        tvDepartureChildTax = departurePassengerTableColumn3.findViewById(R.id.tvCategory2);
        tvDepartureInfantCount = departurePassengerTableColumn1.findViewById(R.id.tvCategory3);
        tvDepartureInfantFare = departurePassengerTableColumn2.findViewById(R.id.tvCategory3);
        tvDepartureInfantTax = departurePassengerTableColumn3.findViewById(R.id.tvCategory3);
        // The total and discount views sit on the row root, not inside a column.
        tvDeparturePassengerTotal = view.findViewById(R.id.tvTotalPassengerFare);
        tvDepartureTotalText = view.findViewById(R.id.tvTotalText);
        tvPromoApplied = view.findViewById(R.id.tvPromoApplied);
        tvDiscountAmount = view.findViewById(R.id.tvDiscountAmount);
        discountRL = view.findViewById(R.id.discountRL);

        // Fills the freshly bound fields before the view is returned and added.
        setDepartureFlightPassengerViews(flightModel);
        return  view;
    }


    private void setCurrencyResponse(ConvertCurrencyResponse currencyResponse) {
        this.currencyResponse = currencyResponse;
    }

    /**
     * A null flight returns at once, so its row is still added but keeps the inflated layout's
     * default text.
     */
    private void setDepartureFlightPassengerViews(Flight flight) {
        if (flight == null) {
            return;
        }

        // May be null; every section below checks it before reading fare data, and the total then
        // shows "-".
        FareType fareInfo = flight.getSelectedFare();

        tvDepartureOriginDestination.setText(String.format("%s - %s", flight.getOrigin(), flight.getDest()));
        tvDeparturePassengers.setText(ViewUtils.getResourceValue("Confirm_passenger"));
        // The fare column header changes between cash and points mode; the tax header does not.
        tvDepartureFares.setText(ViewUtils.getResourceValue(Flight.isFareTypeCash() ? "Confirm_fares" : "SKY_Confirm_fares_points"));
        tvDepartureTaxes.setText(ViewUtils.getResourceValue("Confirm_tax"));
        tvPromoApplied.setText(ViewUtils.getResourceValue("campaign_promo_applied_text"));

        // Only the first adult fare entry is read. This block has no else branch, so with no adult
        // fares the adult cells keep their layout defaults and stay visible, while child and
        // infant cells are hidden.
        if (fareInfo != null && fareInfo.getFareInformation() != null && fareInfo.getFareInformation().getAdultFares() != null
                && !CollectionUtil.isNullOrEmpty(fareInfo.getFareInformation().getAdultFares())) {
            AdultFare adultFare = fareInfo.getFareInformation().getAdultFares().get(0);
            // The count label picks the plural resource only above one, e.g. paxCount 2 gives "2 X
            // " plus the Confirm_adults text and 1 uses Confirm_adult.
            tvDepartureAdultCount.setText(String.format("%s X %s", adultFare.getPaxCount(), adultFare.getPaxCount() > 1 ? ViewUtils.getResourceValue("Confirm_adults") : ViewUtils.getResourceValue("Confirm_adult")));
            double adultFareCharge = presenter.calculateAdultFareOrTax(adultFare.getBaseFarePerPax(), adultFare.getPaxCount());
            //if fare has discount apply add discount to adult fare
            if (FlightUtils.isDiscountAvailable(fareInfo.getFare()) && !StringUtils.isNullOrEmpty(adultFare.getDiscountPerPax())) {
                // The value returned by calculateDiscountFare is added to the base charge, so the
                // displayed fare is base plus that value whenever the fare reports a discount and
                // the per-passenger discount string is non-empty.
                adultFareCharge = adultFareCharge + presenter.calculateDiscountFare(adultFare.getDiscountPerPax(), adultFare.getPaxCount());
            }
            double adultTaxCharge = presenter.calculateAdultFareOrTax(adultFare.getTaxPerPax(), adultFare.getPaxCount());
            // Cash formatting passes the currency response for conversion; in points mode the tax
            // uses the overload without it.
            if (Flight.isFareTypeCash()) {
                tvDepartureAdultFare.setText(Utils.getFormattedFareBasedOnCurrency(fareInfo.getCurrencyCode(), adultFareCharge, getCurrencyResponse()));
                tvDepartureAdultTax.setText(Utils.getFormattedFareBasedOnCurrency(fareInfo.getCurrencyCode(), adultTaxCharge, getCurrencyResponse()));
            } else {
                // Adult points are the fare's total miles multiplied by the passenger count, e.g.
                // 10000 × 2 gives 20000, decimal-formatted and followed by the points label; child
                // and infant points come from the presenter instead.
                int mile = Utils.getTotalMiles(fareInfo);
                int adultMiles = mile * adultFare.getPaxCount();
                tvDepartureAdultFare.setText(String.format("%s %s", NumberUtils.getDecimalFormattedValue(Integer.toString(adultMiles)), ViewUtils.getResourceValue("SKY_Confirm_points")));
                tvDepartureAdultTax.setText(Utils.getFormattedFareBasedOnCurrency(fareInfo.getCurrencyCode(), adultTaxCharge));
            }
        }

        // Child amounts use calculateChildAndInfantFareOrTax rather than the adult calculation,
        // and only the first child fare entry is read.
        if (fareInfo != null && fareInfo.getFareInformation() != null && !CollectionUtil.isNullOrEmpty(fareInfo.getFareInformation().getChildFares())) {
            ChildFare childFare = fareInfo.getFareInformation().getChildFares().get(0);
            double childFareCharge = presenter.calculateChildAndInfantFareOrTax(childFare.getBaseFarePerPax(), childFare.getPaxCount());
            double childTaxCharge = presenter.calculateChildAndInfantFareOrTax(childFare.getTaxPerPax(), childFare.getPaxCount());
            //if fare has discount apply add discount to child fare
            if (FlightUtils.isDiscountAvailable(fareInfo.getFare()) && !StringUtils.isNullOrEmpty(childFare.getDiscountPerPax())) {
                childFareCharge = childFareCharge + presenter.calculateDiscountFare(childFare.getDiscountPerPax(), childFare.getPaxCount());
            }
            // Both strings are built in each branch first, then set together after the if.
            String formattedChildFare;
            String formattedChildTax;
            if (Flight.isFareTypeCash()) {
                formattedChildFare = Utils.getFormattedFareBasedOnCurrency(fareInfo.getCurrencyCode(), childFareCharge, getCurrencyResponse());
                formattedChildTax = Utils.getFormattedFareBasedOnCurrency(fareInfo.getCurrencyCode(), childTaxCharge, getCurrencyResponse());
            } else {
                int totalChildPoints = presenter.getTotalChildPoints(childFare, childFare.getPaxCount());
                formattedChildFare = String.format("%s %s", NumberUtils.getDecimalFormattedValue(Integer.toString(totalChildPoints)), ViewUtils.getResourceValue("SKY_Confirm_points"));
                formattedChildTax = Utils.getFormattedFareBasedOnCurrency(fareInfo.getCurrencyCode(), childTaxCharge);
            }
            tvDepartureChildFare.setText(formattedChildFare);
            tvDepartureChildTax.setText(formattedChildTax);
            // Same singular or plural rule as adults, using the child resources.
            tvDepartureChildCount.setText(String.format("%s X %s", childFare.getPaxCount(), childFare.getPaxCount() > 1 ? ViewUtils.getResourceValue("Confirm_children") : ViewUtils.getResourceValue("Confirm_child")));
        } else {
            // The "-" text only shows if something later makes these views visible again; GONE
            // also collapses the space they take.
            tvDepartureChildCount.setText("-");
            tvDepartureChildFare.setText("-");
            tvDepartureChildTax.setText("-");
            tvDepartureChildCount.setVisibility(View.GONE);
            tvDepartureChildFare.setVisibility(View.GONE);
            tvDepartureChildTax.setVisibility(View.GONE);
        }

        // Infant handling follows the child block step for step, with the infant presenter methods
        // and resources.
        if (fareInfo != null && fareInfo.getFareInformation() != null && !CollectionUtil.isNullOrEmpty(fareInfo.getFareInformation().getInfantFares())) {
            InfantFare infantFare = fareInfo.getFareInformation().getInfantFares().get(0);
            double infantFareCharge = presenter.calculateChildAndInfantFareOrTax(infantFare.getBaseFarePerPax(), infantFare.getPaxCount());
            double infantTaxCharge = presenter.calculateChildAndInfantFareOrTax(infantFare.getTaxPerPax(), infantFare.getPaxCount());
            //if fare has discount apply add discount to infant fare
            if (FlightUtils.isDiscountAvailable(fareInfo.getFare()) && !StringUtils.isNullOrEmpty(infantFare.getDiscountPerPax())) {
                infantFareCharge = infantFareCharge + presenter.calculateDiscountFare(infantFare.getDiscountPerPax(), infantFare.getPaxCount());
            }
            String formattedInfantFare;
            String formattedInfantTax;
            if (Flight.isFareTypeCash()) {
                formattedInfantFare = Utils.getFormattedFareBasedOnCurrency(fareInfo.getCurrencyCode(), infantFareCharge, getCurrencyResponse());
                formattedInfantTax = Utils.getFormattedFareBasedOnCurrency(fareInfo.getCurrencyCode(), infantTaxCharge, getCurrencyResponse());
            } else {
                int totalInfantPoints = presenter.getTotalInfantPoints(infantFare, infantFare.getPaxCount());
                formattedInfantFare = String.format("%s %s", NumberUtils.getDecimalFormattedValue(Integer.toString(totalInfantPoints)), ViewUtils.getResourceValue("SKY_Confirm_points"));
                formattedInfantTax = Utils.getFormattedFareBasedOnCurrency(fareInfo.getCurrencyCode(), infantTaxCharge);
            }
            tvDepartureInfantFare.setText(formattedInfantFare);
            tvDepartureInfantTax.setText(formattedInfantTax);
            // Count label, e.g. paxCount 1 gives "1 X " plus the Confirm_infant text.
            tvDepartureInfantCount.setText(String.format("%s X %s", infantFare.getPaxCount(), infantFare.getPaxCount() > 1 ? ViewUtils.getResourceValue("Confirm_infants") : ViewUtils.getResourceValue("Confirm_infant")));
        } else {
            tvDepartureInfantCount.setText("-");
            tvDepartureInfantFare.setText("-");
            tvDepartureInfantTax.setText("-");
            tvDepartureInfantCount.setVisibility(View.GONE);
            tvDepartureInfantFare.setVisibility(View.GONE);
            tvDepartureInfantTax.setVisibility(View.GONE);
        }

        // The total is set after the category rows; setFareText also decides whether the discount
        // line is shown.
        setFareText(fareInfo, tvDeparturePassengerTotal, flight);
        String value = ViewUtils.getResourceValue("Confirm_total");
        tvDepartureTotalText.setText(value);
    }

    /**
     * Shows a points total only when the app is in points mode and no flight in the whole list is
     * interline or codeshare; otherwise it shows the converted cash total, even in points mode.
     * setPromoViews is called only in the cash branch, so in the points branch the discount view
     * keeps its inflated visibility.
     */
    private void setFareText(FareType fareInfo, TextView tvTotal, Flight flightModel) {
        String formattedFareText;
        if (fareInfo != null) {
            if (!Flight.isFareTypeCash() && !FlightUtils.checkIfAnyFlightIsInterlineOrCodeShare(flightList)) {
                int basePoints = Utils.getTotalMilesFromFare(fareInfo);
                String formattedBasePoints = NumberUtils.getDecimalFormattedValue(Integer.toString(basePoints));
                String miles = ViewUtils.getResourceValue("SKY_Confirm_points");
                // Produces text such as "12,000" plus the points label, then "+" and the formatted
                // tax for points, built from the fare's total miles and getTaxForPoints.
                formattedFareText = String.format("%s %s + %s", formattedBasePoints, miles, Utils.getFormattedFareBasedOnCurrency(fareInfo.getCurrencyCode(), fareInfo.getTaxForPoints()));
            } else {
                // Reads getFare() with no null check here, unlike setPromoViews, which checks its
                // argument.
                formattedFareText = Utils.getFormattedFareBasedOnCurrency(fareInfo.getCurrencyCode(), fareInfo.getFare().getTotalFare(), getCurrencyResponse());
                //promo views
                setPromoViews(fareInfo.getFare());
            }
            tvTotal.setText(formattedFareText);
        } else {

            // Without a selected fare the total is shown as a dash.
            tvTotal.setText("-");
        }
    }

    /**
     * The discount line is shown only when a pre-discount total is present; its amount is the
     * fare's discount value, converted with the stored currency response.
     */
    private void setPromoViews(Fare fare) {
        if (fare != null && !StringUtils.isNullOrEmpty(fare.getTotalFareBeforeDiscount())) {
            discountRL.setVisibility(View.VISIBLE);
            String discount = Utils.getFormattedFareBasedOnCurrency(fare.getCurrencyCode(), fare.getDiscount(), getCurrencyResponse());
            // Builds "- " followed by the formatted discount, e.g. "- " plus the formatted 50.00
            // amount, so the sign is always added here.
            tvDiscountAmount.setText(String.format("%s %s", "-", discount));
        } else {
            discountRL.setVisibility(View.GONE);
        }
    }

    /**
     * View PassengerFare Detail
     */
    public void setUpPassengerFareDetails() {
        // Clearing first lets this be called again without duplicating rows; a null list leaves
        // the container empty.
        passengerFareDetailLayout.removeAllViews();
        if(flightList == null){
            return;
        }
        // One inflated view per list element, in list order, including elements that are null.
        for (int i = 0; i < flightList.size(); i++) {
            Flight passengerFareDetailModel = flightList.get(i);
            passengerFareDetailLayout.addView(getView(passengerFareDetailModel));
        }
    }

}
