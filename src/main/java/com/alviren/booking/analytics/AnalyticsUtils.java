/*
 * Builds the Android Bundles of parameters for the booking, manage and check-in analytics events.
 * Booking events share checkoutBundle (one item per selected flight), the cart events add up
 * passenger extras through cartBundle, and the check-in events share olciBundle. Each event that
 * carries a value also gets value_usd from putUsdValue, which reads the conversion rate that
 * AlviRenApp holds at the moment the event is built. The getFlow overloads decide whether the
 * "flow" parameter is "create" or "manage".
 */
package com.alviren.booking.analytics;

import android.os.Bundle;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameters of the e-commerce analytics events (items, value, currency, flow) of the booking,
 * manage and check-in journeys. Values are also given in USD when the conversion value is known.
 */
public final class AnalyticsUtils {

    /**
     * The only two flow values these methods produce; events of a change to an existing booking
     * carry "manage".
     */
    private static final String FLOW_CREATE = "create";
    private static final String FLOW_MANAGE = "manage";

    private AnalyticsUtils() {
    }

    // ---- flow

    /** "manage" while a change of a booking is in progress, else "create". */
    public static String getFlow(PaxDetailsResponse paxDetails) {
        // A blank or whitespace-only change marker counts as no change, so the flow stays
        // "create".
        return paxDetails != null && !StringUtils.isNullOrEmptyWhileTrim(paxDetails.getCurrentChangeInProgress()) ? FLOW_MANAGE : FLOW_CREATE;
    }

    /**
     * Here only the presence of a retrieved booking decides the flow.
     */
    public static String getFlow(RetrievePnrResponse retrievePnrResponse, SelectExtrasResponse selectExtrasResponse) {
        return retrievePnrResponse != null ? FLOW_MANAGE : FLOW_CREATE;
    }

    /**
     * Checked in order: a retrieved booking, then a change marker on the fare confirmation, then
     * the passenger details; the first match gives "manage".
     */
    public static String getFlow(RetrievePnrResponse retrievePnrResponse, PaxDetailsResponse paxDetails, FareConfirmationResponse fareConfirmation) {
        if (retrievePnrResponse != null) {
            return FLOW_MANAGE;
        }
        if (fareConfirmation != null && !StringUtils.isNullOrEmptyWhileTrim(fareConfirmation.getCurrentChangeInProgress())) {
            return FLOW_MANAGE;
        }
        return getFlow(paxDetails);
    }

    /**
     * Same order as the fare confirmation overload, with the extras response's change marker as
     * the second check.
     */
    public static String getFlow(RetrievePnrResponse retrievePnrResponse, PaxDetailsResponse paxDetails, SelectExtrasResponse selectExtras) {
        if (retrievePnrResponse != null) {
            return FLOW_MANAGE;
        }
        if (selectExtras != null && !StringUtils.isNullOrEmptyWhileTrim(selectExtras.getCurrentChangeInProgress())) {
            return FLOW_MANAGE;
        }
        return getFlow(paxDetails);
    }

    // ---- booking events

    public static Bundle getParamForBeginCheckout(List<Flight> flights, AvailabilityRequest request, InsuranceResponse insurance, String flow) {
        // The step number becomes "checkout_step"; begin checkout is step 1, and the later steps
        // pass 2, 3 and 4.
        return checkoutBundle(flights, request, insurance, flow, 1);
    }

    public static Bundle getParamForCheckoutProgress2(List<Flight> flights, AvailabilityRequest request, InsuranceResponse insurance, String flow) {
        return checkoutBundle(flights, request, insurance, flow, 2);
    }

    public static Bundle getParamForCheckoutProgress4(List<Flight> flights, AvailabilityRequest request, InsuranceResponse insurance, String flow) {
        return checkoutBundle(flights, request, insurance, flow, 4);
    }

    /**
     * Always "manage", with step 0 so no checkout_step is written.
     */
    public static Bundle getParamForCancelPNREvent(List<Flight> flights, AvailabilityRequest request, InsuranceResponse insurance) {
        return checkoutBundle(flights, request, insurance, FLOW_MANAGE, 0);
    }

    /** The purchase of a booking: its items, value and reference. */
    public static Bundle getParamForEcommercePurchase(List<Flight> flights, AvailabilityRequest request, PnrInformation pnrInformation, InsuranceResponse insurance) {
        // No flow and no step here; the bundle's value and currency from the flights are then
        // replaced by what was actually paid.
        Bundle bundle = checkoutBundle(flights, request, insurance, null, 0);
        if (pnrInformation != null) {
            bundle.putString("transaction_id", pnrInformation.getBookingReference());
            // Overwrites the sum of fares with the amount paid, and value_usd is recomputed from
            // it.
            double paid = Utils.parseDouble(pnrInformation.getTotalAmountPaid());
            bundle.putDouble("value", paid);
            putUsdValue(bundle, paid);
            // When the booking has no currency code, the first flight's currency from
            // checkoutBundle stays.
            if (pnrInformation.getCurrencyCode() != null) {
                bundle.putString("currency", pnrInformation.getCurrencyCode());
            }
        }
        return bundle;
    }

    /** A seat added to the cart: one item per seat of the passengers. */
    public static Bundle getItemsParamForAddToCartSeat(PaxDetailsResponse paxDetails, String flow) {
        Bundle bundle = new Bundle();
        ArrayList<Bundle> items = new ArrayList<>();
        double value = 0d;
        // Null passengers, null seat lists and null seats are skipped, so an empty or missing list
        // gives no items and a value of 0.
        if (paxDetails != null && paxDetails.getPassengerList() != null) {
            for (PassengerList passenger : paxDetails.getPassengerList()) {
                if (passenger != null && passenger.getSelectedSeatInfos() != null) {
                    for (SeatInfo seat : passenger.getSelectedSeatInfos()) {
                        if (seat != null) {
                            // One item per seat with quantity 1, so value is the plain sum; seats
                            // of 15 and 20 give two items and value 35.
                            items.add(item("seat", seat.getCodeType(), Utils.parseDouble(seat.getAmount()), 1));
                            value += Utils.parseDouble(seat.getAmount());
                        }
                    }
                }
            }
        }
        // This method builds the same four keys that cartBundle writes.
        bundle.putParcelableArrayList("items", items);
        bundle.putDouble("value", value);
        putUsdValue(bundle, value);
        bundle.putString("flow", flow);
        return bundle;
    }

    public static Bundle getParamForCheckoutProgress3(List<Flight> flights, AvailabilityRequest request, InsuranceResponse insurance, String flow) {
        return checkoutBundle(flights, request, insurance, flow, 3);
    }

    /** Meals added to the cart: one item per meal of the passengers. */
    public static Bundle getItemsParamForAddToCartMeals(PaxDetailsResponse paxDetails, String flow) {
        ArrayList<Bundle> items = new ArrayList<>();
        double value = 0d;
        if (paxDetails != null && paxDetails.getPassengerList() != null) {
            for (PassengerList passenger : paxDetails.getPassengerList()) {
                if (passenger != null && passenger.getSelectedMealsInfos() != null) {
                    for (MealsInfo meal : passenger.getSelectedMealsInfos()) {
                        if (meal != null) {
                            items.add(item("meal", meal.getCodeType(), Utils.parseDouble(meal.getAmount()), 1));
                            value += Utils.parseDouble(meal.getAmount());
                        }
                    }
                }
            }
        }
        return cartBundle(items, value, flow);
    }

    /** Entertainment added to the cart: one item per package of the passengers. */
    public static Bundle getItemsParamForAddToCartIFE(PaxDetailsResponse paxDetails, String flow) {
        ArrayList<Bundle> items = new ArrayList<>();
        double value = 0d;
        if (paxDetails != null && paxDetails.getPassengerList() != null) {
            for (PassengerList passenger : paxDetails.getPassengerList()) {
                if (passenger != null && passenger.getSelectedIfeInfos() != null) {
                    for (IfeInfo ife : passenger.getSelectedIfeInfos()) {
                        if (ife != null) {
                            items.add(item("ife", ife.getCodeType(), Utils.parseDouble(ife.getAmount()), 1));
                            value += Utils.parseDouble(ife.getAmount());
                        }
                    }
                }
            }
        }
        return cartBundle(items, value, flow);
    }

    /** Travel insurance added to the cart. */
    public static Bundle getItemsParamForAddToCartInsurance(PaxDetailsResponse paxDetails, InsuranceResponse insurance, String flow) {
        ArrayList<Bundle> items = new ArrayList<>();
        // The insurance price is used once as the value and is not multiplied by the passenger
        // count given as the item's quantity.
        double value = insurance == null ? 0d : Utils.parseDouble(insurance.getPrice());
        // Falls back to 1 passenger when no list is known, so the item never has quantity 0 from
        // missing data.
        int passengers = paxDetails == null || paxDetails.getPassengerList() == null ? 1 : paxDetails.getPassengerList().size();
        items.add(item("insurance", null, value, passengers));
        return cartBundle(items, value, flow);
    }

    /**
     * items, value, value_usd (when a rate is known) and flow; flow is written even when null.
     */
    private static Bundle cartBundle(ArrayList<Bundle> items, double value, String flow) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("items", items);
        bundle.putDouble("value", value);
        putUsdValue(bundle, value);
        bundle.putString("flow", flow);
        return bundle;
    }

    // ---- check-in events

    public static Bundle getParamForReviewPage(OlciCheckinResponse checkinResponse, String flow) {
        return olciBundle(checkinResponse, flow);
    }


    public static Bundle getItemsParamForOlciAddToCartSeat(OlciCheckinResponse checkinResponse, OlciSelectExtrasResponse extras, String flow) {
        Bundle bundle = olciBundle(checkinResponse, flow);
        // Counts the seat quotes offered, 0 when the extras or their quotes are missing.
        bundle.putInt("seat_quotes", extras == null || extras.getSeatQuotes() == null ? 0 : extras.getSeatQuotes().size());
        return bundle;
    }

    public static Bundle getOlciParamForContinueToCheckin(OlciCheckinResponse checkinResponse, String flow) {
        return olciBundle(checkinResponse, flow);
    }

    public static Bundle getOlciParamForCheckoutProgress2(OlciCheckinResponse checkinResponse, String flow) {
        Bundle bundle = olciBundle(checkinResponse, flow);
        // Check-in steps reuse the "checkout_step" key of the booking events.
        bundle.putInt("checkout_step", 2);
        return bundle;
    }

    public static Bundle getOlciParamForCheckoutProgress3(OlciCheckinResponse checkinResponse, String flow) {
        Bundle bundle = olciBundle(checkinResponse, flow);
        bundle.putInt("checkout_step", 3);
        return bundle;
    }

    public static Bundle getParamForOlciConfirmation(OlciCheckinResponse checkinResponse, String flow) {
        return olciBundle(checkinResponse, flow);
    }

    public static Bundle getParamForOlciEcommercePurchase(OlciCheckinResponse checkinResponse, String flow, String amount) {
        Bundle bundle = olciBundle(checkinResponse, flow);
        // The value comes only from the amount string; the check-in items themselves carry price
        // 0.
        double value = Utils.parseDouble(amount);
        bundle.putDouble("value", value);
        putUsdValue(bundle, value);
        if (checkinResponse != null) {
            bundle.putString("transaction_id", checkinResponse.getConfirmationNumber());
        }
        return bundle;
    }

    // ---- helpers

    private static Bundle checkoutBundle(List<Flight> flights, AvailabilityRequest request, InsuranceResponse insurance, String flow, int step) {
        Bundle bundle = new Bundle();
        ArrayList<Bundle> items = new ArrayList<>();
        double value = 0d;
        String currency = null;
        // Adults, children and infants together; 2 adults and 1 infant give quantity 3 on every
        // flight item, and 1 is used when the request or its passenger info is missing.
        int passengers = request == null || request.getPaxInfo() == null ? 1
                : request.getPaxInfo().getAdultCount() + request.getPaxInfo().getChildCount() + request.getPaxInfo().getInfantCount();
        if (flights != null) {
            for (Flight flight : flights) {
                if (flight == null) {
                    continue;
                }
                FareType fare = flight.getSelectedFare();
                // A flight without a selected fare still gets an item, priced 0 and with a null
                // variant.
                double price = fare == null ? 0d : Utils.parseDouble(fare.getTotalFare());
                // The item id is origin and destination joined by "-", so a return trip gives
                // "A-B" and "B-A".
                items.add(item(flight.getOrigin() + "-" + flight.getDest(), fare == null ? null : fare.getFareTypeName(), price, passengers));
                // Prices are added once per flight, not multiplied by the passenger quantity:
                // fares of 250 and 300 give value 550.
                value += price;
                // The first non-null flight decides the currency; later flights are assumed to
                // share it.
                if (currency == null) {
                    currency = flight.getCurrencyCode();
                }
            }
        }
        bundle.putParcelableArrayList("items", items);
        bundle.putDouble("value", value);
        putUsdValue(bundle, value);
        // May be null when there are no flights.
        bundle.putString("currency", currency);
        bundle.putBoolean("insurance", insurance != null);
        if (request != null) {
            bundle.putString("journey_type", request.getJourneyType());
            bundle.putString("cabin_class", request.getCabinClass());
        }
        // A null flow, as from the purchase event, leaves the key out instead of writing null.
        if (flow != null) {
            bundle.putString("flow", flow);
        }
        // Step 0 means the event has no checkout step.
        if (step > 0) {
            bundle.putInt("checkout_step", step);
        }
        return bundle;
    }

    private static Bundle olciBundle(OlciCheckinResponse checkinResponse, String flow) {
        Bundle bundle = new Bundle();
        ArrayList<Bundle> items = new ArrayList<>();
        if (checkinResponse != null && checkinResponse.getFlights() != null) {
            // Each flight item gets the whole passenger count as quantity, 0 when no passenger
            // list is given.
            int passengers = checkinResponse.getPaxList() == null ? 0 : checkinResponse.getPaxList().size();
            for (OlciCheckInFlight flight : checkinResponse.getFlights()) {
                if (flight != null) {
                    items.add(item(flight.getOrigin() + "-" + flight.getDestination(), "check-in", 0d, passengers));
                }
            }
            // Currency is only written when the response and its flights are present, so it may be
            // absent from the bundle.
            bundle.putString("currency", checkinResponse.getBookingCurrency());
        }
        bundle.putParcelableArrayList("items", items);
        bundle.putString("flow", flow);
        return bundle;
    }

    /**
     * Builds one item Bundle with the id, variant, price and quantity keys that every items list
     * here uses.
     */
    private static Bundle item(String id, String variant, double price, int quantity) {
        Bundle item = new Bundle();
        item.putString("item_id", id);
        item.putString("item_variant", variant);
        item.putDouble("price", price);
        // Stored as a long although passed as int.
        item.putLong("quantity", quantity);
        return item;
    }

    /**
     * Adds "value_usd" as value times the rate held in AlviRenApp; with a value of 120 and a rate
     * of 1.41 it writes 169.2.
     */
    private static void putUsdValue(Bundle bundle, double value) {
        double rate = Utils.parseDouble(AlviRenApp.getConversionValue());
        // A rate that parses to 0 or less, as before any rate has been fetched if parsing gives 0,
        // leaves value_usd out rather than writing a wrong amount.
        if (rate > 0) {
            bundle.putDouble("value_usd", value * rate);
        }
    }
}
