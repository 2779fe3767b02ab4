/*
 * Builds the maps of event values for the AppsFlyer events of the booking journey from the search
 * request, passengers and chosen flights, and logs some events directly. The static getters
 * compose shared helpers: putSearch for route, dates and class, putPassengers for counts, and
 * putFlights for revenue and currency. A logging method needs an instance because
 * AppsFlyerLib.logEvent needs a Context. Keys are AppsFlyer's predefined parameter names plus a
 * few custom "af_" keys.
 */
package com.alviren.booking.analytics.appsflyer;

import android.content.Context;

import com.alviren.booking.analytics.models.CurrencyInfo;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.utils.Utils;
import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The event values of the AppsFlyer events of the booking journey; an instance (the app's, see
 * AlviRenApp.getAppsFlyerUtil()) logs the events that have no screen of their own.
 */
public final class AppsFlyerUtil {

    /**
     * The application context is kept rather than the one passed in, so an instance can outlive
     * the activity that made it; a null context throws in the constructor.
     */
    private final Context context;

    public AppsFlyerUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The user opened the app from a push notification of that type (title). */
    public void logNotificationClickEvent(String type, String subscriptionSeatFeeValue) {
        Map<String, Object> event = new HashMap<>();
        event.put(AFInAppEventParameterName.CONTENT_TYPE, type);
        // An empty fee string leaves the price out instead of sending an empty value.
        if (subscriptionSeatFeeValue != null && !subscriptionSeatFeeValue.isEmpty()) {
            event.put(AFInAppEventParameterName.PRICE, subscriptionSeatFeeValue);
        }
        // Logs through AppsFlyerLib.getInstance() directly, not through AppsFlyerAnalytics.
        AppsFlyerLib.getInstance().logEvent(context, "af_notification_click", event);
    }

    /** An event of the payment page (payment info added, purchase). */
    public void logPaymentPageEvent(String eventName, Map<String, Object> eventValues) {
        // The name and values are passed through unchanged, so the caller builds the map, for
        // example with getAddPaymentInfoEventObject.
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues);
    }

    private static void putSearch(Map<String, Object> event, AvailabilityRequest request) {
        // A missing request or an empty criteria list adds nothing, so the event simply lacks
        // route and dates.
        if (request == null || request.getSearchCriteria() == null || request.getSearchCriteria().isEmpty()) {
            return;
        }
        List<SearchCriterium> criteria = request.getSearchCriteria();
        // Route keys come from the first criterion only; the last one is used just for the second
        // date.
        SearchCriterium first = criteria.get(0);
        SearchCriterium last = criteria.get(criteria.size() - 1);
        event.put(AFInAppEventParameterName.DESTINATION_A, first.getOrigin());
        event.put(AFInAppEventParameterName.DESTINATION_B, first.getDest());
        event.put(AFInAppEventParameterName.DATE_A, first.getDate());
        // Only a search with more than one criterion, such as a return trip, gets DATE_B: outbound
        // date as DATE_A, return date as DATE_B.
        if (criteria.size() > 1) {
            event.put(AFInAppEventParameterName.DATE_B, last.getDate());
        }
        // Overwrites any CLASS already in the map with the request's cabin class.
        event.put(AFInAppEventParameterName.CLASS, request.getCabinClass());
    }

    private static void putPassengers(Map<String, Object> event, PaxInfo paxInfo) {
        if (paxInfo != null) {
            // All three counts are written when paxInfo exists; nothing is written when it is
            // null.
            event.put(AFInAppEventParameterName.NUM_ADULTS, paxInfo.getAdultCount());
            event.put(AFInAppEventParameterName.NUM_CHILDREN, paxInfo.getChildCount());
            event.put(AFInAppEventParameterName.NUM_INFANTS, paxInfo.getInfantCount());
        }
    }

    private static void putFlights(Map<String, Object> event, List<Flight> flights, CurrencyInfo currencyInfo) {
        // Sums the selected fares of all flights, skipping flights without one: 250 and 300 give
        // 550.
        double revenue = 0d;
        if (flights != null) {
            for (Flight flight : flights) {
                if (flight != null && flight.getSelectedFare() != null) {
                    revenue += Utils.parseDouble(flight.getSelectedFare().getTotalFare());
                }
            }
        }
        // PRICE is always written, as 0 when there are no flights or fares.
        event.put(AFInAppEventParameterName.PRICE, revenue);
        if (currencyInfo != null) {
            event.put(AFInAppEventParameterName.CURRENCY, currencyInfo.getFareCurrency());
        }
    }

    /**
     * putSearch runs after CLASS is set, so when the request has criteria its cabin class replaces
     * the cabinClass argument.
     */
    public static Map<String, Object> getFlightSearchEventObject(String journeyType, String cabinClass, boolean isRepeatBooking, boolean isMultiCity,
                                                                 String promoCode, PaxInfo paxInfo, AvailabilityRequest request) {
        Map<String, Object> event = new HashMap<>();
        event.put(AFInAppEventParameterName.CONTENT_TYPE, journeyType);
        event.put(AFInAppEventParameterName.CLASS, cabinClass);
        event.put("af_repeat_booking", isRepeatBooking);
        event.put("af_multi_city", isMultiCity);
        event.put(AFInAppEventParameterName.COUPON_CODE, promoCode);
        putPassengers(event, paxInfo);
        putSearch(event, request);
        return event;
    }

    public static Map<String, Object> getContentViewEventObject(String journeyType, String cabinClass, boolean isModify, boolean isMultiCity,
                                                                String promoCode, PaxInfo paxInfo, AvailabilityRequest request, String milesEarnedType) {
        // Starts from the search event with repeat booking always false, then adds the modify flag
        // and miles type.
        Map<String, Object> event = getFlightSearchEventObject(journeyType, cabinClass, false, isMultiCity, promoCode, paxInfo, request);
        event.put("af_modify", isModify);
        event.put("af_miles_type", milesEarnedType);
        return event;
    }

    public static Map<String, Object> getChooseFareEventObject(Flight flight, FareType fareType, AvailabilityRequest request, String route,
                                                               String flow, String currencyCode) {
        Map<String, Object> event = new HashMap<>();
        putSearch(event, request);
        event.put(AFInAppEventParameterName.CONTENT_ID, route);
        event.put(AFInAppEventParameterName.DESCRIPTION, fareType == null ? null : fareType.getFareTypeName());
        // 0 when no fare type is given, so PRICE is always a number.
        event.put(AFInAppEventParameterName.PRICE, fareType == null ? 0d : Utils.parseDouble(fareType.getTotalFare()));
        event.put(AFInAppEventParameterName.CURRENCY, currencyCode);
        event.put("af_flight", flight == null ? null : flight.getFlightNum());
        event.put("af_flow", flow);
        return event;
    }

    /**
     * Shared by the initiate checkout, passenger details and select extras events, which therefore
     * carry the same keys.
     */
    public static Map<String, Object> getInitiateCheckoutEventObject(String flow, AvailabilityRequest request, List<Flight> flights, CurrencyInfo currencyInfo) {
        Map<String, Object> event = new HashMap<>();
        putSearch(event, request);
        putPassengers(event, request == null ? null : request.getPaxInfo());
        putFlights(event, flights, currencyInfo);
        event.put("af_flow", flow);
        return event;
    }

    /**
     * Same values as the initiate checkout event; only the event name that the caller logs
     * differs.
     */
    public static Map<String, Object> getPassengerDetailsEventObject(String flow, AvailabilityRequest request, List<Flight> flights, CurrencyInfo currencyInfo) {
        return getInitiateCheckoutEventObject(flow, request, flights, currencyInfo);
    }

    public static Map<String, Object> getSelectExtrasEventObject(String flow, AvailabilityRequest request, List<Flight> flights, CurrencyInfo currencyInfo) {
        return getInitiateCheckoutEventObject(flow, request, flights, currencyInfo);
    }

    /**
     * Only success and flow; the caller can pass the result to logPaymentPageEvent.
     */
    public static Map<String, Object> getAddPaymentInfoEventObject(String flow, boolean success) {
        Map<String, Object> event = new HashMap<>();
        event.put(AFInAppEventParameterName.SUCCESS, success);
        event.put("af_flow", flow);
        return event;
    }

    /** The first purchase of the user: the booking and what was paid. */
    public static Map<String, Object> getFirstPurchaseEventObject(String reference, PaymentConfirmationResponse confirmation) {
        Map<String, Object> event = new HashMap<>();
        // The receipt id is written even when the confirmation is null, so the event always has
        // its reference.
        event.put(AFInAppEventParameterName.RECEIPT_ID, reference);
        if (confirmation != null && confirmation.getPnrInformation() != null) {
            // Revenue is the amount actually paid, not the sum of fares used by the checkout
            // events.
            event.put(AFInAppEventParameterName.REVENUE, Utils.parseDouble(confirmation.getPnrInformation().getTotalAmountPaid()));
            event.put(AFInAppEventParameterName.CURRENCY, confirmation.getPnrInformation().getCurrencyCode());
        }
        if (confirmation != null) {
            putSearch(event, confirmation.getSearchRequest());
        }
        return event;
    }
}
